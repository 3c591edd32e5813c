// Stand-in for the WeChat SDK's WXAPIFactory, written for this project. There is no WeChat app
// here: the API keeps what is sent (see sent()) and reads replies from intent extras.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WXAPIFactory {
	private static final List<BaseReq> SENT = Collections.synchronizedList(new ArrayList<BaseReq>());

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new StandInApi(appId);
	}

	/** The requests sent through any API so far (a live list: clear it to start over). */
	public static List<BaseReq> sent() {
		return SENT;
	}

	private static class StandInApi implements IWXAPI {
		private String appId;

		StandInApi(String appId) {
			this.appId = appId;
		}

		public boolean registerApp(String appId) {
			this.appId = appId;
			return true;
		}

		public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
			if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE))
				return false;
			SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
			resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
			resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
			handler.onResp(resp);
			return true;
		}

		/**
		 * Always true, unlike the WeChat SDK, which gives false when WeChat cannot take it.
		 */
		public boolean sendReq(BaseReq req) {
			SENT.add(req);
			return true;
		}
	}
}
