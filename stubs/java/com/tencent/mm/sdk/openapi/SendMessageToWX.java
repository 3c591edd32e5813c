// Stand-in for the WeChat SDK's SendMessageToWX, written for this project: the request that shares
// a message and its reply.
package com.tencent.mm.sdk.openapi;

public final class SendMessageToWX {
	public static class Req extends BaseReq {
		/** to a chat with a friend */
		public static final int WXSceneSession = 0;

		public WXMediaMessage message;
		public int scene;
	}

	public static class Resp extends BaseResp {
	}
}
