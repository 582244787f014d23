/*
 * Stand-in for the channel SDK (sign-in and billing service), which is not in this project and
 * is not rebuilt: a local guest account, and payments that always answer unpaid.
 */
package com.oasissdk.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.oasissdk.model.LoginMessageinfo;
import com.oasissdk.model.PaymentInfo;

import java.util.Arrays;

public class OasisSDK {
	private static final String TAG = "OasisSDK";
	private static int initAppid;
	private static String uid;
	private static int logins;
	private static UserApiListenerInfo userListener;

	public static void initInterface(Activity activity, int appid, String appkey, InitListener listener) {
		if (appid <= 0 || TextUtils.isEmpty(appkey)) {
			listener.fail("init failed: appid " + appid + ", appkey empty: " + TextUtils.isEmpty(appkey));
			return;
		}
		initAppid = appid;
		listener.Success("appid " + appid);
	}

	public static void setUserListener(UserApiListenerInfo listener) {
		userListener = listener;
	}

	public static void login(Activity activity, int appid, String appkey, ApiListenerInfo listener) {
		if (initAppid == 0 || initAppid != appid) {
			listener.onSuccess(null);
			return;
		}
		if (uid != null && userListener != null) {
			userListener.onLogout(uid);
		}
		uid = "guest" + appid + "_" + ++logins;
		listener.onSuccess(new LoginMessageinfo("1", "guest login", "" + System.currentTimeMillis() / 1000, uid));
	}

	public static void setExtData(Activity activity, String... data) {
		Log.i(TAG, "setExtData " + Arrays.toString(data));
	}

	public static void payment(Activity activity, PaymentInfo info, ApiListenerInfo listener) {
		listener.onSuccess(uid == null ? null : "bill " + info.getBillno() + ", amount " + info.getAmount()
				+ ", product " + info.getProductid() + ": unpaid");
	}

	public static void exit(Activity activity, ExitListener listener) {
		new AlertDialog.Builder(activity).setMessage("Leave the game?")
				.setPositiveButton("Exit", (dialog, which) -> listener.ExitSuccess("exit"))
				.setNegativeButton("Cancel", (dialog, which) -> listener.fail("cancel")).show();
	}

	private static void log(String call, Object what) {
		Log.i(TAG, call + " " + what);
	}

	/** A new game activity starts a new session: nothing is initialised or signed in. */
	public static void onCreate(Activity activity) {
		initAppid = 0;
		uid = null;
		log("onCreate", activity);
	}

	public static void onStart(Activity activity) { log("onStart", activity); }
	public static void onResume(Activity activity) { log("onResume", activity); }
	public static void onPause(Activity activity) { log("onPause", activity); }
	public static void onStop(Activity activity) { log("onStop", activity); }
	public static void onRestart(Activity activity) { log("onRestart", activity); }
	public static void onDestroy(Activity activity) { log("onDestroy", activity); }
	public static void onNewIntent(Intent intent) { log("onNewIntent", intent); }

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		log("onActivityResult", requestCode + " " + resultCode + " " + data);
	}
}
