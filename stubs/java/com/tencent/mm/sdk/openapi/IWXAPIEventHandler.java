// Stand-in for the WeChat SDK's IWXAPIEventHandler, written for this project: receives requests
// and replies that WeChat hands back through an intent.
package com.tencent.mm.sdk.openapi;

public interface IWXAPIEventHandler {
	void onReq(BaseReq req);

	void onResp(BaseResp resp);
}
