package cn.cyrenia.ckj10005132.activity.free.self;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.R;
import cn.cyrenia.ckj10005132.activity.ISelfView;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;
import cn.cyrenia.mcd.widget.RemoteImageView;
import cn.cyrenia.mcd.widget.SimpleMatrixZoomImageView;

//imageview控件
public class SelfImageView extends RelativeLayout implements ISelfView {
	private RemoteImageView imageView;
	/**
	 * A new dialog replaces this one each time showBigPic runs.
	 */
	private Dialog dialog;
	//按下时提亮图片的颜色矩阵
	private float[] floatSel = {1.0F, 0.0F, 0.0F, 0.0F, 50.0F, 0.0F, 1.0F, 0.0F, 0.0F, 50.0F, 0.0F, 0.0F, 1.0F, 0.0F,
			50.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
	private SelfDefineItemVo vo;
	private Context context;
	private FreePageVo pageVo;
	public SelfImageView(Context context,SelfDefineItemVo vo,FreePageVo pageVo){
		super(context);
		this.vo = vo;
		this.pageVo = pageVo;
		this.context = context;
		init();
	}

	@Override
	public void init(){
		RelativeLayout.LayoutParams layoutParams = null;
		// Sizes are config units times the app scale, truncated to int; for example, sys_w 200 at
		// a scale of 1.5 gives 300 px.
		int widthPX = (int)(vo.getSys_w()*HQCHApplication.scaleUnite);
		int heightPX = (int)(vo.getSys_h()*HQCHApplication.scaleUnite);
		
		//当前页与客户端配置的页面一致时
		if(HQCHApplication.mainActivity.clientBaseVo.getnPageId().equals(pageVo.getSys_pageID())){

			//判断当前组件的高是否为0，如果为0就整屏显示
			if(heightPX == 0){
				// On the configured page a zero height means fill the screen: the height becomes
				// the screen height and the width matches the parent.
				heightPX = HQCHApplication.screenHeight;
				layoutParams  = new LayoutParams(LayoutParams.MATCH_PARENT, heightPX);
			}else {
				layoutParams  = new LayoutParams(widthPX, heightPX);
			}

		}else{
			// On any other page the configured height is ignored and the image fills the parent
			// vertically.
			layoutParams  = new LayoutParams(widthPX, LayoutParams.MATCH_PARENT);
		}
		
		
		
		imageView = new RemoteImageView(context);
		
		//http开头为网络图片，否则为本地模板图片
		if(vo.getData_pic() != null && vo.getData_pic().startsWith("http://")){
			imageView.setImageUrl(vo.getData_pic()); 
		}else {
			FunctionPublic.setBackground(vo.getData_pic(), imageView);
		}
		
		// A value other than 0, 1 or 2 matches no case, so the image gets no touch or click
		// listener.
		switch(FunctionPublic.str2int(vo.getStyle_eventType())){
			case 0://无事件
				imageView.setOnTouchListener(new OnTouchListener() {
					
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						return false;
					}
				});
				break;
			case 1://有事件
				imageView.setOnTouchListener(new OnTouchListener() {
					
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if(event.getAction() == MotionEvent.ACTION_DOWN){//按下提亮
							((ImageView) v).setColorFilter(new ColorMatrixColorFilter(floatSel));
						}else if(event.getAction() == MotionEvent.ACTION_UP){//抬起恢复并查看大图
							((ImageView) v).clearColorFilter();
							showBigPic();
						}else if(event.getAction() == MotionEvent.ACTION_CANCEL){
							((ImageView) v).clearColorFilter();
						}
						// Consuming DOWN keeps the gesture here, so UP or CANCEL arrives later to
						// clear the press tint.
						return true;
					}
				});
				break;
			case 2://跳转事件
				imageView.setOnTouchListener(new OnTouchListener() {
					
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if(event.getAction() == MotionEvent.ACTION_DOWN){//按下提亮
							((ImageView) v).setColorFilter(new ColorMatrixColorFilter(floatSel));
						}else if(event.getAction() == MotionEvent.ACTION_UP
								|| event.getAction() == MotionEvent.ACTION_CANCEL){
							((ImageView) v).clearColorFilter();
						}
						// Returning false leaves the event to the view's normal handling, which is
						// what fires the click listener set below.
						return false;
					}
				});
				
				/**当前页与客户端配置的页面一致时，延迟后自动跳转**/
				if(HQCHApplication.mainActivity.clientBaseVo.getnPageId().equals(pageVo.getSys_pageID())){
					//延迟1500毫秒后跳转
					new JumpHandler().sendEmptyMessageDelayed(0, 1500L);
					// This break skips the click listener, so on the configured page only the
					// timer triggers the jump.
					break;
				}
				imageView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						//如果跳转页不为自身的pageid 或者未跳转到本页
						if (!HQCHApplication.mainActivity.clientBaseVo.getnPageId().equals(pageVo.getSys_pageID())) {
							// The page comparison runs again on each click, so no jump happens if
							// this page is now the client's configured page.
							HQCHApplication.mainActivity.pageGroup.goNextPage(pageVo.getSys_pageID(),
									vo.getnPageId(),true,vo.getnPageType(),vo.getnPageModuleType());
						}
					}
				});

				break;
		
		}
		// The image is added before the watermark, so the watermark draws on top of it.
		addView(imageView,layoutParams);
		
		
		//显示水印
		if(HQCHApplication.mainActivity.clientBaseVo.getnPageId().equals(pageVo.getSys_pageID())&&!"0".equals(HQCHApplication.mHelper.getShowWaterMarker())){
			// The watermark is 100 by 19 dp, centred horizontally, with its top 100 px above the
			// screen height; a setting of "0" hides it.
			layoutParams = new LayoutParams(HQCHApplication.dip2px(100), HQCHApplication.dip2px(19));
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			layoutParams.topMargin  = HQCHApplication.screenHeight - 100;
			ImageView imgWater = new ImageView(context);
			FunctionPublic.setBackground("copyright.png",imgWater);
			addView(imgWater, layoutParams);	
		}
	}


	/**
	 * Shows the dialog only when the big picture is already in the app's bitmap cache; on a cache
	 * miss the dialog is built but never shown.
	 */
	private void showBigPic(){
    	dialog = new Dialog(HQCHApplication.mainActivity,R.style.Dialog_Fullscreen);
    	
    	View dialogView = HQCHApplication.mainActivity.getLayoutInflater().inflate(R.layout.self_bigpic,null);
    	dialog.setContentView(dialogView);
    	dialog.setCanceledOnTouchOutside(true);
    	

		RelativeLayout relative_bigPic = (RelativeLayout)dialogView.findViewById(R.id.selfbigpic_relative_bigpic);
		relative_bigPic.getLayoutParams().height = HQCHApplication.screenHeight;
		relative_bigPic.getLayoutParams().width = HQCHApplication.screenWidth;
		relative_bigPic.setGravity(Gravity.CENTER);
    	
    	Bitmap bitmap = HQCHApplication.getInstance().getCachedBitmap(vo.getStyle_bigPic());
    	if (bitmap != null) {
    		SimpleMatrixZoomImageView img = new SimpleMatrixZoomImageView(context);
    		img.center(bitmap.getWidth(), bitmap.getHeight());
    		img.setImageBitmap(bitmap);
    		relative_bigPic.addView(img,new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
    		dialog.show();
		}
    	

	}

	//定时跳转到下一页
	private class JumpHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			// Any message triggers the jump, with the same five arguments as the click path; the
			// handler posts to the looper of the thread that ran init.
			HQCHApplication.mainActivity.pageGroup.goNextPage(pageVo.getSys_pageID(),
					vo.getnPageId(),true,vo.getnPageType(),vo.getnPageModuleType());
		}
	}


	@Override
    public void onDestroy(){

    }

	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {

	}

	@Override
	public boolean isOnMethod() {
		return false;
	}

}
