// Stand-in for the WeChat SDK's IWXAPI, written for this project: the app's link to WeChat.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
	/** Intent extras of a reply from WeChat: the result code (int) and the request's transaction. */
	String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
	String EXTRA_TRANSACTION = "_wxapi_baseresp_transaction";

	boolean registerApp(String appId);

	/** Hands a reply carried by the intent to handler.onResp; false when the intent has none. */
	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

	boolean sendReq(BaseReq req);
}
