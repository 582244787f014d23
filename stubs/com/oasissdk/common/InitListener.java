// Stand-in for the channel SDK's init callback (the real SDK is not in this project).
package com.oasissdk.common;

public interface InitListener {
	void Success(String result);

	void fail(String result);
}
