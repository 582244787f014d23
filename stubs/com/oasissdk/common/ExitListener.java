// Stand-in for the channel SDK's exit callback (the real SDK is not in this project).
package com.oasissdk.common;

public interface ExitListener {
	void ExitSuccess(String result);

	void fail(String result);
}
