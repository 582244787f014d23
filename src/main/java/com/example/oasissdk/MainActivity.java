/*
 * Wires a demo screen's five buttons to the OasisSDK: initialization, login, sending role data, a
 * payment request and exit, each reporting back through a listener that logs or shows a toast. The
 * same appid and appkey fields feed initialization, login and the payment request. Each Activity
 * lifecycle callback shown, plus activity results and new intents, is forwarded to the matching
 * OasisSDK static method after the superclass call. The back key is routed into the SDK exit flow
 * instead of the default handling.
 */
package com.example.oasissdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.lz.hfzr.R;
import com.oasissdk.common.ApiListenerInfo;
import com.oasissdk.common.ExitListener;
import com.oasissdk.common.InitListener;
import com.oasissdk.common.OasisSDK;
import com.oasissdk.common.UserApiListenerInfo;
import com.oasissdk.model.LoginMessageinfo;
import com.oasissdk.model.PaymentInfo;

public class MainActivity extends Activity implements View.OnClickListener {
	public Button mBtnexit;
	public Button mBtninfo;
	public Button mBtninit;
	public Button mBtnlogin;
	public Button mBtnpay;
	/**
	 * Shared by initInterface, login and the PaymentInfo built on the pay button, so changing it
	 * here changes all three requests.
	 */
	private int appid =100528;
	private String appkey="YOUR_APP_KEY";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// OasisSDK.onCreate runs before initView attaches the click listeners, so the SDK has seen
		// this activity before any button can call into it.
		OasisSDK.onCreate(this);
		initView ();
		OasisSDK.setUserListener(new UserApiListenerInfo() {
			
			@Override
			public void onLogout(Object result) {
				super.onLogout(result);
				// The toast text is the result's toString() followed by the logout label.
				Toast.makeText(MainActivity.this, result.toString()+"登出",Toast.LENGTH_LONG).show();
			}
		});
	}
	/**
	 * Looks up the five buttons by id and points all of them at this activity, so onClick must
	 * tell them apart by view id.
	 */
	private void initView (){
		mBtninit = findViewById(com.hfzr.oasis.huawei.R.id.initbt);
		mBtnlogin = findViewById(com.hfzr.oasis.huawei.R.id.loginbt);
		mBtninfo = findViewById(com.huawei.ads.R.id.info);
		mBtnpay = findViewById(com.hfzr.oasis.huawei.R.id.paybt);
		mBtnexit = findViewById(R.id.exitbt);
		mBtninit.setOnClickListener(this);
		mBtnlogin.setOnClickListener(this);
		mBtninfo.setOnClickListener(this);
		mBtnpay.setOnClickListener(this);
		mBtnexit.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// Each branch compares the clicked view's id with an id used in initView; a click whose id
		// matches none of them does nothing.
		if (view.getId()==com.hfzr.oasis.huawei.R.id.initbt){
			OasisSDK.initInterface(MainActivity.this, appid, appkey, new InitListener() {
				
				@Override
				public void fail(String result) {
					Log.i("oasis",result);
				}
				
				@Override
				public void Success(String result) {
					Log.i("oasis","初始化成功"+result);
				}
			});
		}else if (view.getId()==com.hfzr.oasis.huawei.R.id.loginbt){
			OasisSDK.login(MainActivity.this, appid, appkey, new ApiListenerInfo() {
				@Override
				public void onSuccess(Object obj) {
					if(obj!=null){
						// The SDK hands back a plain Object; a non-null value is cast to
						// LoginMessageinfo, so a value of any other type would throw
						// ClassCastException here.
						LoginMessageinfo messageinfo = (LoginMessageinfo) obj;
						// gametoken and sessid are credentials and are kept out of the log
						Log.i("oasis","登录结果:"+messageinfo.getResult()+"|msg"+messageinfo.getMsg()+"|time"+messageinfo.getTime()+"|uid"+messageinfo.getUid());
					}
				}
			});
		}else if (view.getId()==com.huawei.ads.R.id.info){
			// Sends a fixed set of sample strings under the event name enterServer; no listener is
			// passed, so no result comes back to this screen.
			OasisSDK.setExtData(MainActivity.this, 
					"enterServer", 
					"11", 
					"王者", 
					"99", 
					"1", 
					"1区", 
					"80", 
					"8", 
					"逍遥", 
					"21322222", 
					"54456588");
		}else if (view.getId()==com.hfzr.oasis.huawei.R.id.paybt){
			// Built fresh on every tap; setIstest gets "1", the amount is "1", and agent and uid
			// are left empty.
			PaymentInfo mPayparams = new PaymentInfo();
			mPayparams.setAppid(appid);
			mPayparams.setAppKey(appkey);
			mPayparams.setAgent("");
			mPayparams.setAmount("1");
			mPayparams.setBillno(""+System.currentTimeMillis());//时间戳保证唯一性
			// Reads the clock a second time, so it usually equals the bill number but can be one
			// millisecond later.
			mPayparams.setExtrainfo(""+System.currentTimeMillis());
			mPayparams.setSubject("元宝");
			mPayparams.setIstest("1");
			mPayparams.setRoleid("1111");
			mPayparams.setRolename("wz");
			mPayparams.setRolelevel("100");
			mPayparams.setServerid("8888");
			mPayparams.setProductid("302");
			mPayparams.setUid("");
			// The success callback logs the returned object's text only when it is non-null.
			OasisSDK.payment(MainActivity.this, mPayparams , new ApiListenerInfo() {
				@Override
				public void onSuccess(Object obj) {
					super.onSuccess(obj);
					if(obj!=null){
						Log.i("oasis","充值界面关闭"+obj.toString());
					}
				}
			});
		}else if (view.getId()==R.id.exitbt){
			// On ExitSuccess the process is ended with System.exit(0); a fail result is ignored
			// and the app keeps running.
			OasisSDK.exit(MainActivity.this, new ExitListener() {
				
				@Override
				public void fail(String result) {
					
				}
				
				@Override
				public void ExitSuccess(String result) {
					 System.exit(0);
					 MainActivity.this.finish();
				}
			});
		}
	}
	@Override
	 protected void onActivityResult(final int requestCode, final int resultCode,
			 final Intent data) {
	 super.onActivityResult(requestCode, resultCode, data);
	 // Every result is passed to the SDK unfiltered, whatever its requestCode.
	 OasisSDK.onActivityResult(this,requestCode, resultCode, data);
	 }
	@Override
	protected void onDestroy() {
		super.onDestroy();
		OasisSDK.onDestroy(this);
	}


	@Override
	protected void onPause() {
		super.onPause();
		OasisSDK.onPause(this);
	}


	@Override
	protected void onStart() {
		super.onStart();
		OasisSDK.onStart(this);
	}


	@Override
	protected void onRestart() {
		super.onRestart();
		OasisSDK.onRestart(this);
	}


	@Override
	protected void onResume() {
		super.onResume();
		OasisSDK.onResume(this);
	}
	
	
	@Override
	protected void onStop() {
		super.onStop();
		OasisSDK.onStop(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		OasisSDK.onNewIntent(intent);
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is intercepted; returning true consumes it, so the default handling
		// does not finish the activity and closing is left to ExitSuccess.
		if (keyCode == KeyEvent.KEYCODE_BACK){
			   OasisSDK.exit(MainActivity.this, new ExitListener() {
					
					@Override
					public void fail(String result) {

					}
					
					@Override
					public void ExitSuccess(String result) {
						 MainActivity.this.finish();
						 System.exit(0); 
					}
				}); 
			   return true;
		}
		 // Every other key keeps the default Activity behaviour.
		 return super.onKeyDown(keyCode, event);
	}
}
