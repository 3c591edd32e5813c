/*
 * Shows a screen for sharing text or a picture to a Weixin chat session through the Weixin SDK.
 * onCreate registers with the SDK, reads the "content" and "imgpath" extras, and initWidget fills
 * the edit box, remaining-character counter and preview image from them. A share click is checked
 * by MyBtnClickListener before weixinShare sends a request. The SDK's reply comes back through
 * handleIntent, from onCreate or onNewIntent, into onResp, which shows a toast for the result
 * code.
 */
package cn.cyrenia.ckj10005132.activity.more;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.ckj10005132.R;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.more.WeixinUtil;

import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;

import java.io.File;

public class WeixinHaoyouShareAct extends Activity implements IWXAPIEventHandler{
	private Button btn_return;
	private Button btn_share;
	private EditText et_content;
	private TextView tv_wordnum;
	private ProgressBar progress;
	private ImageView img;
	/**
	 * Both start as "" from the constructor. onCreate overwrites them with the extras, which are
	 * null when a key is missing.
	 */
	private String content;
	private String imgpath;
	private IWXAPI api;

	/**
	 * The thumbnail is scaled to this square whatever the source's aspect ratio, so 600 by 300
	 * becomes 150 by 150.
	 */
	private static final int THUMB_SIZE = 150;
	public WeixinHaoyouShareAct(){
		content = "";
		imgpath = "";
	}

	/**
	 * Static accessors let the nested listener reach the private views.
	 */
	public static EditText getContentEditText(WeixinHaoyouShareAct act){
		return act.et_content;
	}

	public static TextView getWordNumView(WeixinHaoyouShareAct act){
		return act.tv_wordnum;
	}

	/**
	 * One class serves both buttons and chooses the action by view id.
	 */
	static class MyBtnClickListener implements OnClickListener{

		final WeixinHaoyouShareAct act;

		MyBtnClickListener(WeixinHaoyouShareAct act){
			this.act = act;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.weixin_hy_share_act_btn_return:
					act.finish();
					break;
				case R.id.weixin_hy_share_act_btn_share:
					// Only text whose trimmed length is 1 to 140 reaches weixinShare. Empty or
					// longer input only sets an error on the field and sends nothing.
					if ("".equals(getContentEditText(act).getText().toString().trim())) {
						getContentEditText(act).setError("\u8bf7\u8f93\u5165\u5206\u4eab\u5185\u5bb9");
					} else if(getContentEditText(act).getText().toString().trim().length() > 140){
						getContentEditText(act).setError("\u60a8\u8f93\u5165\u7684\u5206\u4eab\u5185\u5bb9\u8d85\u51fa\u957f\u5ea6\u9650\u5236");
					}else{
						act.weixinShare();
					}
					break;
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The SDK is set up and handed the launch intent so that a reply intent starting this
		// activity is routed to onReq or onResp.
		api = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID", false);
		api.registerApp("YOUR_WEIXIN_APP_ID");
		api.handleIntent(getIntent(), this);
		setContentView(R.layout.weixin_haoyou_share_act);
		try{
			Intent it = getIntent();
			Bundle bundle = null;
			if(it != null){
				bundle = it.getExtras(); // 得到传过来的bundle
			}
			if(bundle != null){
				content = bundle.getString("content");
				imgpath = bundle.getString("imgpath");
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		initWidget();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the reply intent rather than the launch
		// one.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	/**
	 * 
	 * 方法用途: 初始化控件<br>
	 */
	private void initWidget(){
		btn_share = (Button)findViewById(R.id.weixin_hy_share_act_btn_share);
		btn_return = (Button)findViewById(R.id.weixin_hy_share_act_btn_return);
		et_content = (EditText)findViewById(R.id.weixin_hy_share_act_et_content);
		tv_wordnum = (TextView)findViewById(R.id.weixi_hy_share_act_tv_remain);
		img = (ImageView)findViewById(R.id.weixin_hy_share_act_head);
		progress = (ProgressBar) findViewById(R.id.weixin_hy_share_act_progress);
		progress.setVisibility(View.GONE);
		btn_return.setOnClickListener(new MyBtnClickListener(this));
		btn_share.setOnClickListener(new MyBtnClickListener(this));
		ButtonColorFilter.setButtonFocusChanged(btn_return);
		ButtonColorFilter.setButtonFocusChanged(btn_share);
		// The watcher is added before setText, so the initial content also goes through it.
		ContentTextWatcher textWatcher = new ContentTextWatcher(this);
		et_content.addTextChangedListener(textWatcher);
		et_content.setText(content);
		// The count uses the trimmed length, so "  hello " leaves 135.
		tv_wordnum.setText("\u8fd8\u53ef\u8f93\u5165"+(140 - et_content.getText().toString().trim().length())+"\u5b57");
		// A null or empty path leaves the layout's own image in place.
		if (null != imgpath && !"".equals(imgpath)) {
			File file = new File(imgpath);
			img.setImageURI(Uri.fromFile(file));
		}
	}
	/**
	 * 
	 * 方法用途: 微信分享<br>
	 */
	final void weixinShare(){
		// Any non-empty path that does not end in "/" and decodes to a picture is sent as an image,
		// and then the typed text is not sent. Otherwise the text branch sends what is currently in
		// the edit box.
		Bitmap bmp = null;
		// The path checks come first, so decodeFile runs only on a path with a non-empty last
		// segment. The decoded bitmap is assigned inside the condition for use in the branch.
		if (imgpath != null && !imgpath.equals("") && !imgpath.substring(imgpath.lastIndexOf("/") + 1).equals("")
				&& (bmp = BitmapFactory.decodeFile(imgpath)) != null) {
			WXImageObject imageObject = new WXImageObject();
			imageObject.setImagePath(imgpath);
			WXMediaMessage msg = new WXMediaMessage();
			msg.mediaObject = imageObject;
			Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
			// The full-size bitmap is recycled straight after scaling, because only the thumbnail
			// is kept. A 150 by 150 source comes back as the thumbnail itself and is kept.
			if (thumbBmp != bmp) {
				bmp.recycle();
			}
			// The message holds the image by path and carries only the scaled thumbnail as bytes.
			msg.thumbData = WeixinUtil.bmpToByteArray(thumbBmp, true);
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = buildTransaction("img");
			req.message = msg;
			// WXSceneSession addresses a chat session.
			req.scene = SendMessageToWX.Req.WXSceneSession;
			api.sendReq(req);
		}else if(et_content.getText().length () != 0){
			WXTextObject textObj = new WXTextObject();
			textObj.text = et_content.getText().toString();
			WXMediaMessage msg = new WXMediaMessage();
			msg.mediaObject = textObj;
			msg.description = textObj.text;
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = buildTransaction("content");
			req.message = msg;
			req.scene = SendMessageToWX.Req.WXSceneSession;
			api.sendReq(req);
		}
	}

	public void showToast(int txtId) {
		Toast.makeText(this, txtId, Toast.LENGTH_SHORT).show();
	}

	public void showShortToast(String txt) {
		Toast.makeText(this, txt, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Any reply hides the progress bar, whatever its code.
		progress.setVisibility(View.GONE);
		// Codes other than the three matched below fall back to the unknown-error string.
		int txtId = R.string.errcode_unknown;
		switch(resp.errCode){
				case BaseResp.ErrCode.ERR_AUTH_DENIED:
					txtId = R.string.errcode_auth_denied;
					break;
				case BaseResp.ErrCode.ERR_USER_CANCEL:
					txtId = R.string.errcode_cancel;
					break;
				case BaseResp.ErrCode.ERR_OK:
					txtId = R.string.errcode_success;
					break;
			default:
				break;
		}
		showToast(txtId);
	}
	/**
	 * 
	 * 方法用途: 构建一个唯一标识<br>
	 */
	private String buildTransaction(final String type) {
		// The type is prefixed to the current milliseconds, so "img" at 1234 ms gives "img1234". A
		// null type gives just "1234".
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}
}
