package cn.cyrenia.ckj10005132.activity.free.typegallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.activity.ISelfView;
import cn.cyrenia.ckj10005132.adapter.SelfGalleryView4013Adapter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfGalleryItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfGalleryItemVo;

import java.util.ArrayList;

/**
 * 自运营-类型-画廊-4013(中间大图带倒影，两侧露出相邻图片)
 */
public class SelfGalleryView4013 extends RelativeLayout implements ISelfView{

	private Context context;
	private SelfGalleryItemVo vo;
	private ArrayList<SelfGalleryItem2Vo> itemArr;
	/**
	 * Created with the view, so the auto-play thread's messages run on the looper of the thread
	 * that built the view.
	 */
	private PublicHandler handler = new PublicHandler(this);
	private boolean isStop = false;//是否停止线程轮播
	private int currentIndex = 0;//当前显示的是第几张图
	private int currentScreen = 0;//画廊当前选中的位置
	private CenterGallery gallery;
	/**
	 * Kept so refreshImage can ask the same adapter for bitmaps.
	 */
	private SelfGalleryView4013Adapter adapter;
	private TextView pageText;//页码 k/n
	FreePageVo pageVo;
	
	final static int WHAT_AUTO_PLAY = 1;//自动播放
	final static int WHAT_CLICK_ITEM = 2;//点击中间图片
	
	// 供监听器访问的静态方法
	public static boolean isStop(SelfGalleryView4013 view) {
		return view.isStop;
	}

	public static SelfGalleryItemVo getVo(SelfGalleryView4013 view) {
		return view.vo;
	}

	public static Handler getHandler(SelfGalleryView4013 view) {
		return view.handler;
	}

	public static CenterGallery getGallery(SelfGalleryView4013 view) {
		return view.gallery;
	}

	public static void setCurrentIndex(SelfGalleryView4013 view, int index) {
		view.currentIndex = index;
	}

	public static void setCurrentScreen(SelfGalleryView4013 view, int screen) {
		view.currentScreen = screen;
	}

	public static int getCurrentIndex(SelfGalleryView4013 view) {
		return view.currentIndex;
	}

	public static ArrayList getItemArr(SelfGalleryView4013 view) {
		return view.itemArr;
	}

	public static TextView getPageText(SelfGalleryView4013 view) {
		return view.pageText;
	}

	/**
	 * 中间的图片重新显示第index张图
	 */
	public static void refreshImage(SelfGalleryView4013 view, int index) {
		// index is used as given and goes to the overriding getBitMap, so the refreshed picture
		// keeps its reflection; only the centre view is redrawn.
		ImageView centerView = view.gallery.getCenterView();
		if (centerView != null) {
			centerView.setImageBitmap(view.adapter.getBitMap(view.context, index));
		}
	}
	
	public SelfGalleryView4013(Context context, FreePageVo pageVo, SelfGalleryItemVo vo, ArrayList<SelfGalleryItem2Vo> itemArr) {
		super(context);
		this.context = context;
		this.pageVo = pageVo;
		this.vo = vo;
		this.itemArr = itemArr;
		
		// With a null or empty list init is skipped: no gallery, adapter, page text or thread. vo
		// must still be non-null for the background.
		if(this.itemArr != null && this.itemArr.size() > 0){
			init();
		}
		
		FunctionPublic.setBackground(this, vo.getStyle_bgType(), vo.getStyle_bgPic(), vo.getStyle_bgColor(), vo.getStyle_bgAlpha());
	}

	@Override
	public void init() {
		//图片都带倒影显示
		adapter = new SelfGalleryView4013Adapter(context, itemArr) {
			@Override
			public Bitmap getBitMap(Context context, int position) {
				return createReflectedImages(super.getBitMap(context, position));
			}
		};
		
		gallery = new CenterGallery(context);
		// Centres the images vertically within the gallery.
		gallery.setGravity(Gravity.CENTER_VERTICAL);
		gallery.setAdapter(adapter);
		gallery.setOnItemSelectedListener(new Gallery4013ItemSelectedListener(this));
		gallery.setOnItemClickListener(new Gallery4013ItemClickListener(this));
		this.addView(gallery, new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		//底部居中页码
		pageText = new TextView(context);
		pageText.setTextColor(Color.WHITE);
		pageText.setBackgroundColor(0x66000000);
		int padding = HQCHApplication.dip2px(4);
		pageText.setPadding(padding * 2, padding, padding * 2, padding);
		pageText.setText("1/" + itemArr.size());
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		// Centred at the bottom, unlike SelfGalleryView4011, which pins its counter to the bottom
		// right corner.
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.bottomMargin = padding * 2;
		this.addView(pageText, params);
		
		if("1".equals(vo.getStyle_autoPlayFlag())){//自动轮播为真
			//开启线程，轮播图片
			new Thread(new Gallery4013AutoPlay(this)).start();
		}
	}
	
	public static class PublicHandler extends Handler {
		final SelfGalleryView4013 owner;
		protected PublicHandler(SelfGalleryView4013 owner){
			this.owner = owner;
		}

		@Override
		public void handleMessage(Message msg){
			super.handleMessage(msg);
			switch(msg.what){
			case WHAT_AUTO_PLAY:
				//下一张，最后一张之后回到第一张
				owner.gallery.setSelection((owner.currentIndex + 1) % owner.itemArr.size());
				break;
			case WHAT_CLICK_ITEM:
				HQCHApplication.mainActivity.pageGroup.goNextPage(owner.pageVo.getSys_pageID(), 
						owner.itemArr.get(owner.currentIndex).getnPageId(),
						true,
						owner.vo.getnPageType(),
						owner.vo.getnPageModuleType());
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
		// The auto-play thread checks isStop only between sleeps, so it exits after its current
		// delay ends.
		handler.removeMessages(WHAT_AUTO_PLAY);
	}

	@Override
	public boolean isOnMethod() {
		return true;
	}

}
