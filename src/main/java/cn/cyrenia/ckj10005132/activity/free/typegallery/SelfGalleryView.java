package cn.cyrenia.ckj10005132.activity.free.typegallery;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.activity.ISelfView;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfGalleryItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfGalleryItemVo;

import java.util.ArrayList;

/**
 * 自运营-类型-画廊-10(图片轮播，带指示点)
 */
public class SelfGalleryView extends RelativeLayout implements ISelfView{

	private Context context;
	private SelfGalleryItemVo vo;
	private ArrayList<SelfGalleryItem2Vo> itemArr;
	/**
	 * Created with the view, so it runs on the looper of the thread that builds the view, and
	 * every auto-play step happens there.
	 */
	private PublicHandler handler = new PublicHandler(this);
	private boolean isStop = false;//是否停止轮播
	private int currentIndex = 0;//当前显示的是第几张图
	private FlingGallery gallery;//一次滑动一张的画廊
	private LinearLayout pointLL;//指示点布局
	FreePageVo pageVo;
	
	final static int WHAT_AUTO_PLAY = 1;//自动播放
	final static int WHAT_CLICK_ITEM = 2;//点击图片，arg1为图片的index
	
	// 供监听器访问的静态方法
	public static ArrayList getItemArr(SelfGalleryView view) {
		return view.itemArr;
	}

	public static Handler getHandler(SelfGalleryView view) {
		return view.handler;
	}

	public static void setCurrentIndex(SelfGalleryView view, int index) {
		view.currentIndex = index;
	}

	public static int getCurrentIndex(SelfGalleryView view) {
		return view.currentIndex;
	}
	
	public SelfGalleryView(Context context, FreePageVo pageVo, SelfGalleryItemVo vo, ArrayList<SelfGalleryItem2Vo> itemArr) {
		super(context);
		this.context = context;
		this.pageVo = pageVo;
		this.vo = vo;
		this.itemArr = itemArr;
		
		// With a null or empty list init is skipped: no gallery, dots or auto play, but the
		// background below is still applied. vo must be non-null either way.
		if(this.itemArr != null && this.itemArr.size() > 0){
			init();
		}
		
		FunctionPublic.setBackground(this, vo.getStyle_bgType(), vo.getStyle_bgPic(), vo.getStyle_bgColor(), vo.getStyle_bgAlpha());
	}

	@Override
	public void init() {
		gallery = new FlingGallery(this, context);
		gallery.setSpacing(0);
		gallery.setAdapter(new GalleryAdapter(this, context));
		gallery.setOnItemSelectedListener(new GalleryItemSelectedListener(this));
		gallery.setOnItemClickListener(new GalleryItemClickListener(this));
		this.addView(gallery, new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		//底部居中的指示点，每张图一个
		pointLL = new LinearLayout(context);
		pointLL.setGravity(Gravity.CENTER);
		// Each dot is pointSize square with half a dot of margin on each side, so 6 dp dots take
		// 12 dp apiece and 5 items need 60 dp.
		int pointSize = HQCHApplication.dip2px(6);
		for (int i = 0; i < itemArr.size(); i++) {
			LinearLayout.LayoutParams pointParams = new LinearLayout.LayoutParams(pointSize, pointSize);
			pointParams.setMargins(pointSize / 2, 0, pointSize / 2, 0);
			pointLL.addView(new View(context), pointParams);
		}
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		// Lifts the dots one dot size above the bottom edge.
		params.bottomMargin = pointSize;
		this.addView(pointLL, params);
		// Marks the first dot before any selection event arrives.
		changePoint(0);
		
		//自动轮播：每隔style_playDuration毫秒显示下一张
		if("1".equals(vo.getStyle_autoPlayFlag()) && FunctionPublic.str2int(vo.getStyle_playDuration()) > 0){
			// Only reached for a positive duration, so a value of 0 or less turns auto play off
			// even with the flag set.
			handler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY, FunctionPublic.str2int(vo.getStyle_playDuration()));
		}
	}
	
	/**
	 * 当前图片的指示点为白色，其余为灰色
	 * @param index 当前图片的index
	 */
	public void changePoint(int index) {
		// An index outside 0 to count-1 leaves every dot gray.
		for (int i = 0; i < pointLL.getChildCount(); i++) {
			GradientDrawable point = new GradientDrawable();
			point.setShape(GradientDrawable.OVAL);
			point.setColor(i == index ? Color.WHITE : Color.GRAY);
			pointLL.getChildAt(i).setBackgroundDrawable(point);
		}
	}
	
	/**
	 * Static, so it holds the view only through owner.
	 */
	public static class PublicHandler extends Handler {
		final SelfGalleryView owner;
		protected PublicHandler(SelfGalleryView owner){
			this.owner = owner;
		}

		@Override
		public void handleMessage(Message msg){
			super.handleMessage(msg);
			switch(msg.what){
			case WHAT_AUTO_PLAY:
				if(!owner.isStop){
					//适配器无限循环，直接选中下一张
					owner.gallery.setSelection(owner.gallery.getSelectedItemPosition() + 1);
					// Each handled message schedules the next, so the one message sent in init
					// keeps auto play running.
					sendEmptyMessageDelayed(WHAT_AUTO_PLAY, FunctionPublic.str2int(owner.vo.getStyle_playDuration()));
				}
				break;
			case WHAT_CLICK_ITEM:
				// arg1 indexes itemArr directly, so senders must pass a wrapped index.
				HQCHApplication.mainActivity.pageGroup.goNextPage(owner.pageVo.getSys_pageID(), 
						owner.itemArr.get(msg.arg1).getnPageId(),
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
		//停止轮播
		isStop = true;
		// Removing the queued message breaks the chain; isStop makes any WHAT_AUTO_PLAY still
		// handled do nothing.
		handler.removeMessages(WHAT_AUTO_PLAY);
	}

	@Override
	public boolean isOnMethod() {
		return true;
	}

}
