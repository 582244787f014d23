// Stand-in for the channel SDK's user callback (the real SDK is not in this project).
package com.oasissdk.common;

public class UserApiListenerInfo {
	public void onLogout(Object result) {
	}
}
