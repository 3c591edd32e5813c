package cn.cyrenia.ckj10005132.activity.free.typegallery;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.activity.ISelfView;
import cn.cyrenia.ckj10005132.adapter.SelfGalleryViewAdapter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfGalleryItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfGalleryItemVo;

import java.util.ArrayList;

/**
 * 自运营-类型-画廊-4011(全屏图，带页码)
 */
public class SelfGalleryView4011 extends RelativeLayout implements ISelfView{

	private Context context;
	private SelfGalleryItemVo vo;
	private ArrayList<SelfGalleryItem2Vo> itemArr;
	/**
	 * Created with the view, so messages from the auto-play thread are handled on the looper of
	 * the thread that built the view.
	 */
	private PublicHandler handler = new PublicHandler(this);
	private boolean isStop = false;//是否停止线程轮播
	private int currentIndex = 0;//当前显示的是第几张图
	private int currentScreen = 0;//画廊当前选中的位置(适配器无限循环)
	private Gallery gallery;
	private TextView pageText;//页码 k/n
	FreePageVo pageVo;
	
	final static int WHAT_AUTO_PLAY = 1;//自动播放
	
	// 供监听器访问的静态方法
	public static boolean isStop(SelfGalleryView4011 view) {
		return view.isStop;
	}

	public static SelfGalleryItemVo getVo(SelfGalleryView4011 view) {
		return view.vo;
	}

	public static Handler getHandler(SelfGalleryView4011 view) {
		return view.handler;
	}

	public static void setCurrentIndex(SelfGalleryView4011 view, int index) {
		view.currentIndex = index;
	}

	public static void setCurrentScreen(SelfGalleryView4011 view, int screen) {
		view.currentScreen = screen;
	}

	public static int getCurrentIndex(SelfGalleryView4011 view) {
		return view.currentIndex;
	}

	public static ArrayList getItemArr(SelfGalleryView4011 view) {
		return view.itemArr;
	}

	public static TextView getPageText(SelfGalleryView4011 view) {
		return view.pageText;
	}

	/**
	 * 重新显示第index张图
	 */
	public static void refreshImage(SelfGalleryView4011 view, int index) {
		// The selected view is cast to ImageView, so the adapter's views must be ImageViews; index
		// must lie within itemArr.
		String pic = view.itemArr.get(index).getData_pic();
		if (view.gallery.getSelectedView() != null) {
			FunctionPublic.setImageDrawable(pic, (ImageView) view.gallery.getSelectedView());
		}
	}
	
	public SelfGalleryView4011(Context context, FreePageVo pageVo, SelfGalleryItemVo vo, ArrayList<SelfGalleryItem2Vo> itemArr) {
		super(context);
		this.context = context;
		this.pageVo = pageVo;
		this.vo = vo;
		this.itemArr = itemArr;
		
		// With a null or empty list init is skipped, so no gallery, page text or auto-play thread
		// exists; vo must still be non-null for the background.
		if(this.itemArr != null && this.itemArr.size() > 0){
			init();
		}
		
		FunctionPublic.setBackground(this, vo.getStyle_bgType(), vo.getStyle_bgPic(), vo.getStyle_bgColor(), vo.getStyle_bgAlpha());
	}

	@Override
	public void init() {
		gallery = new Gallery(context);
		gallery.setSpacing(0);
		gallery.setAdapter(new SelfGalleryViewAdapter(context, itemArr));
		// No item-click listener is set, so this view opens no page on a tap.
		gallery.setOnItemSelectedListener(new Gallery4011ItemSelectedListener(this));
		this.addView(gallery, new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		//右下角页码
		pageText = new TextView(context);
		pageText.setTextColor(Color.WHITE);
		// Black at alpha 0x66, about 40% opaque.
		pageText.setBackgroundColor(0x66000000);
		int padding = HQCHApplication.dip2px(4);
		// Side padding is twice the vertical, e.g. 8 dp at the sides and 4 dp top and bottom when
		// padding is 4 dp.
		pageText.setPadding(padding * 2, padding, padding * 2, padding);
		// Shown before the first selection arrives.
		pageText.setText("1/" + itemArr.size());
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params.setMargins(0, 0, padding * 2, padding * 2);
		this.addView(pageText, params);
		
		if("1".equals(vo.getStyle_autoPlayFlag())){//自动轮播为真
			//开启线程，轮播图片
			new Thread(new Gallery4011AutoPlay(this)).start();
		}
	}
	
	public static class PublicHandler extends Handler {
		final SelfGalleryView4011 owner;
		protected PublicHandler(SelfGalleryView4011 owner){
			this.owner = owner;
		}

		@Override
		public void handleMessage(Message msg){
			super.handleMessage(msg);
			switch(msg.what){
			case WHAT_AUTO_PLAY:
				//选中画廊的下一个位置
				owner.gallery.setSelection(owner.currentScreen + 1);
				break;
			}
		}
	}

	@Override
	public void onResume() {
		
	}

	@Override
	public void onPause() {
		
	}

	@Override
	public void onDestroy() {
		//通知轮播线程停止
		isStop = true;
		// Drops a WHAT_AUTO_PLAY already sent but not yet handled.
		handler.removeMessages(WHAT_AUTO_PLAY);
	}

	@Override
	public boolean isOnMethod() {
		return true;
	}

}
