package cn.cyrenia.ckj10005132.activity.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyrenia.ckj10005132.AppTestCase;
import cn.cyrenia.ckj10005132.Main;
import cn.cyrenia.ckj10005132.R;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXTextObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;

/** ShareAct hands its text and picture on to the WeChat friends share screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WeixinShareTest.ShadowFileUriImageView.class)
public class WeixinShareTest extends AppTestCase {
	/** Robolectric cannot decode a file: URI through ImageDecoder; read the file itself. */
	@Implements(ImageView.class)
	public static class ShadowFileUriImageView extends ShadowView {
		@Implementation
		protected Drawable getDrawableFromUri(Uri uri) {
			// Drawable.createFromPath decodes the file at the URI's path directly.
			return Drawable.createFromPath(uri.getPath());
		}
	}

	private ActivityController<WeixinHaoyouShareAct> screen;
	private EditText text;

	@Before
	public void clearSent() {
		// The sent list outlives each test, so it is emptied first.
		WXAPIFactory.sent().clear();
	}

	private WeixinHaoyouShareAct open(String content, String imgpath) {
		// Opens ShareAct and then the screen it starts.
		return open(new Intent(RuntimeEnvironment.getApplication(), ShareAct.class)
				.putExtra("content", content).putExtra("imgpath", imgpath));
	}

	private WeixinHaoyouShareAct open(Intent in) {
		ShareAct share = Robolectric.buildActivity(ShareAct.class, in).setup().get();
		// The controller is kept so tests can hand the screen a new intent.
		screen = Robolectric.buildActivity(WeixinHaoyouShareAct.class, shadowOf(share).getNextStartedActivity()).setup();
		text = screen.get().findViewById(R.id.weixin_hy_share_act_et_content);
		return screen.get();
	}

	/** A w by h PNG of that name in the resource folder. */
	private File picture(String name, int w, int h) throws Exception {
		File pic = new File(resDir(), name);
		FileOutputStream out = new FileOutputStream(pic);
		// PNG is lossless, so the quality of 100 has no effect.
		Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return pic;
	}

	private SendMessageToWX.Req pressShare() {
		screen.get().findViewById(R.id.weixin_hy_share_act_btn_share).performClick();
		// Null when the screen refused to send.
		return WXAPIFactory.sent().isEmpty() ? null : (SendMessageToWX.Req) WXAPIFactory.sent().get(0);
	}

	@Test
	public void sharesTheEditedTextAndShowsReply() {
		WeixinHaoyouShareAct act = open("hello", null);
		TextView remain = act.findViewById(R.id.weixi_hy_share_act_tv_remain);
		assertEquals("hello", text.getText().toString());
		// 140 characters are allowed: "hello" leaves 140 - 5 = 135.
		assertEquals("还可输入135字", remain.getText().toString());

		text.setText("");
		assertNull(pressShare());
		assertEquals("请输入分享内容", text.getError().toString());

		text.setText("hello there");
		// "hello there" is 11 characters, leaving 129.
		assertEquals("还可输入129字", remain.getText().toString());
		SendMessageToWX.Req req = pressShare();
		assertEquals("hello there", ((WXTextObject) req.message.mediaObject).text);

		// An error code of 0 in the reply intent counts as success.
		screen.newIntent(new Intent().putExtra(IWXAPI.EXTRA_ERR_CODE, 0));
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void overLongTextIsRefused() {
		// 141 characters is one over the limit.
		open(new String(new char[141]).replace('\0', 'a'), null);
		assertNull(pressShare());
		assertEquals("您输入的分享内容超出长度限制", text.getError().toString());
	}

	@Test
	public void pictureNamedByFunction3005IsShownAndSentWithThumbnail() throws Exception {
		File pic = picture("menu_card.png", 300, 200);
		// Function 3005's data_pic names a file in the resource folder.
		writeRes("fun_45.json", "{\"data_text\":\"Our autumn menu\",\"data_url\":\"\",\"data_pic\":\"menu_card.png\"}");
		writeClientBase("1");
		writePage("1", null, null);
		Main main = startMain();
		main.pageGroup.goNextPage("1", "45", true, "1", "3005");
		idle();
		Intent in;
		// Skips the other started activities until ShareAct. If none was started,
		// getNextStartedActivity returns null and the loop throws.
		while (!ShareAct.class.getName().equals((in = shadowOf(main).getNextStartedActivity()).getComponent().getClassName())) {
		}
		WeixinHaoyouShareAct act = open(in);
		assertNotNull(((ImageView) act.findViewById(R.id.weixin_hy_share_act_head)).getDrawable());
		SendMessageToWX.Req req = pressShare();
		assertEquals(pic.getPath(), ((WXImageObject) req.message.mediaObject).imagePath);
		Bitmap thumb = BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.length);
		assertNotNull(thumb);
		// A 300 by 200 picture yields a 150 by 150 thumbnail.
		assertEquals(150, thumb.getWidth());
		assertEquals(150, thumb.getHeight());
		assertTrue(req.transaction.startsWith("img"));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)// decodes real picture files
	public void unreadablePictureSendsTheTextAndASquareOneKeepsItsThumbnail() throws Exception {
		// No such file exists, so only the text goes.
		open("hello", "gone.png");
		assertEquals("hello", ((WXTextObject) pressShare().message.mediaObject).text);

		File pic = picture("square.png", 150, 150);
		// Emptied so the second share is the one read.
		WXAPIFactory.sent().clear();
		open("hello", "square.png");
		SendMessageToWX.Req req = pressShare();
		assertEquals(pic.getPath(), ((WXImageObject) req.message.mediaObject).imagePath);
		assertEquals(150, BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.length).getWidth());
	}
}
