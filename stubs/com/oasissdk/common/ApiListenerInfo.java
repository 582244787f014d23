// Stand-in for the channel SDK's result callback (the real SDK is not in this project).
package com.oasissdk.common;

public class ApiListenerInfo {
	public void onSuccess(Object obj) {
	}
}
