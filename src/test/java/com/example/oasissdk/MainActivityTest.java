/*
 * Drives MainActivity under Robolectric the way a user would: each test launches it through the
 * package's launcher intent, clicks its buttons and then checks what came out. The results are
 * read from log lines under the tags "oasis" and "OasisSDK", the latest toast and the latest alert
 * dialog. Each click is followed by idling the main looper, so callbacks posted by the click run
 * before the assertions. The tests expect each launch to start with nothing initialised or signed
 * in, and their log indices assume each tag's log starts empty in every test.
 */
package com.example.oasissdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;

import com.lz.hfzr.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The launcher intent, kept so a test can check which activity it names.
	 */
	private Intent launch;
	/**
	 * Drives lifecycle steps after the initial setup, such as pause, stop, restart and destroy.
	 */
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	/**
	 * setup() takes the activity through create, start, post-create and resume and makes it
	 * visible, so its buttons can be found and clicked.
	 */
	@Before
	public void launch() {
		Context context = RuntimeEnvironment.getApplication();
		launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
		activity = controller.get();
	}

	/**
	 * Returns only the message texts logged under the tag, in logging order, so tests can index
	 * them (0 is the first) or match them whole.
	 */
	private List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	/**
	 * In Robolectric's paused looper mode, work that the click posts to the main thread would not
	 * run before the assertions without this idle.
	 */
	private void click(int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Also checks that the manifest's launcher entry resolves to MainActivity, and that all five
	 * buttons are shown with non-empty labels.
	 */
	@Test
	public void launcherStartsMainActivityWithFiveButtons() {
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		for (int id : new int[] {R.id.initbt, R.id.loginbt, R.id.info, R.id.paybt, R.id.exitbt}) {
			Button button = activity.findViewById(id);
			assertTrue(button.isShown());
			assertFalse(button.getText().toString().isEmpty());
		}
	}

	@Test
	public void lifecycleCallsReachSdk() {
		// Runs every remaining lifecycle step so that each one is forwarded to the SDK.
		controller.pause().stop().restart().resume().newIntent(new Intent("next"));
		// Called directly with made-up values (result 0 is RESULT_CANCELED, data is null); only
		// the fact that it is forwarded is checked.
		activity.onActivityResult(7, 0, null);
		controller.pause().stop().destroy();
		// Keeps the first word of each OasisSDK log line, drops repeats and sorts them, so order
		// and count don't matter: onPause logged twice still gives one entry.
		String calls = logs("OasisSDK").stream().map(msg -> msg.split(" ")[0]).distinct().sorted()
				.collect(Collectors.joining(","));
		assertEquals("onActivityResult,onCreate,onDestroy,onNewIntent,onPause,onRestart,onResume,onStart,onStop", calls);
	}

	@Test
	public void initLogsSuccessOrFail() throws Exception {
		click(R.id.initbt);
		assertEquals(List.of("初始化成功appid 100528"), logs("oasis"));
		// Empties the private appkey by reflection so that the next init is rejected. The second
		// "oasis" line must then be the failure text.
		java.lang.reflect.Field appkey = MainActivity.class.getDeclaredField("appkey");
		appkey.setAccessible(true);
		appkey.set(activity, "");
		click(R.id.initbt);
		assertTrue(logs("oasis").get(1).startsWith("init failed"));
	}

	@Test
	public void loginIsIgnoredBeforeInitAndLoggedAfter() {
		click(R.id.loginbt);
		// Login before init must leave no "oasis" log line at all.
		assertTrue(logs("oasis").isEmpty());
		click(R.id.initbt);
		click(R.id.loginbt);
		// Index 0 holds the init message, so the login result is index 1. It needs result 1,
		// message "guest login", a number of seconds and a uid of the form guest100528_<n>.
		assertTrue(logs("oasis").get(1).matches("登录结果:1\\|msgguest login\\|time\\d+\\|uidguest100528_\\d+"));
	}

	@Test
	public void secondLoginShowsLogoutToast() {
		click(R.id.initbt);
		click(R.id.loginbt);
		// The greedy pattern strips everything up to the last "|uid", leaving the first login's
		// uid, e.g. guest100528_1.
		String uid = logs("oasis").get(1).replaceAll(".*\\|uid", "");
		click(R.id.loginbt);
		// A second login must first sign out the previous uid, which appears as a toast of that
		// uid followed by 登出.
		assertEquals(uid + "登出", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void roleDataReachesSdk() {
		click(R.id.info);
		// The role data must arrive as exactly these eleven strings, in this order, in the form
		// Arrays.toString prints them.
		assertTrue(logs("OasisSDK").contains("setExtData [enterServer, 11, 王者, 99, 1, 1区, 80, 8, 逍遥, 21322222, 54456588]"));
	}

	@Test
	public void payAnswersUnpaidAfterLoginAndIsIgnoredBefore() {
		click(R.id.paybt);
		// Pay before login logs nothing under "oasis".
		assertTrue(logs("oasis").isEmpty());
		click(R.id.initbt);
		click(R.id.loginbt);
		click(R.id.paybt);
		// After the init and login lines, the pay result is index 2. It may carry any bill number
		// but must show amount 1, product 302 and unpaid.
		assertTrue(logs("oasis").get(2).matches("充值界面关闭bill \\d+, amount 1, product 302: unpaid"));
	}

	/**
	 * Shared by both exit tests: expects an exit dialog to be showing, presses its negative
	 * button, and checks that the dialog closed while the activity is not finishing.
	 */
	private void cancelExitKeepsActivityOpen() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		// Never confirm: ExitSuccess calls System.exit.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void exitButtonAsksAndCancelKeepsActivityOpen() {
		click(R.id.exitbt);
		cancelExitKeepsActivityOpen();
	}

	@Test
	public void backKeyAsksToExitAndOtherKeysKeepDefault() {
		// Keys other than back must fall through: onKeyDown returns false and no dialog is
		// created.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
		// Back is consumed (the call returns true) and must open the same exit dialog as the exit
		// button.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		cancelExitKeepsActivityOpen();
	}
}
