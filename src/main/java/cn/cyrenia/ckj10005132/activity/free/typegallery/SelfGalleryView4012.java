/*
 * Shows a gallery of items two at a time, with a caption for the left and right image,
 * previous/next controls, optional auto-play, and a jump to the page linked to a tapped image.
 * init builds one ViewPager page for each pair of items, fills the first page and wires the
 * listeners. The separate adapter, listener and auto-play classes are given this view and reach
 * its private state through the static accessors. All navigation goes through setImageView, which
 * takes a target index, wraps it at either end, loads the images and captions for the resulting
 * screen and moves the pager there. PublicHandler turns the message codes into a one-screen step
 * or a page jump, and onDestroy raises the stop flag and drops the handler.
 */
package cn.cyrenia.ckj10005132.activity.free.typegallery;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.R;
import cn.cyrenia.ckj10005132.activity.ISelfView;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.util.MyAlphaAnima;
import cn.cyrenia.mcd.vo.base.FreePageVo;
import cn.cyrenia.mcd.vo.free.SelfGalleryItem2Vo;
import cn.cyrenia.mcd.vo.free.SelfGalleryItemVo;

import java.util.ArrayList;

/**
 * 自运营-类型-画廊-4012(两张大图)
 */
public class SelfGalleryView4012 extends LinearLayout implements ISelfView{

	private Context context;
	/**
	 * Supplies the background style, the auto-play flag and the page type and module type passed
	 * on when an image is tapped.
	 */
	private SelfGalleryItemVo vo;	
	/**
	 * Created with the view. onDestroy sets it to null, so getHandler returns null after that.
	 */
	private PublicHandler handler = new PublicHandler(this);
	private ArrayList<SelfGalleryItem2Vo> itemArr;
	private boolean isStop = false;//是否停止线程轮播
	/**
	 * Index in itemArr of the image on the left of the current screen. The click handlers and
	 * auto-play step change it together with currentScreen, so it stays twice currentScreen
	 * (screen 2 shows items 4 and 5).
	 */
	int currentIndex = 0;//当前显示的是第几张图
	int currentScreen = 0;//当前显示的是第几个ViewPage
	private RelativeLayout rel;
	private ViewPager viewPager;//放ImageView的ViewPager
	private ArrayList<View> viewList = new ArrayList<View>();//装两个ImageView的LinearLayout的集合
	private LinearLayout view_ll;//装两个ImageView的LinearLayout
	private ArrayList<ImageView> leftIVList = new ArrayList<ImageView>();//左边ImageView的集合
	private ArrayList<ImageView> rightIVList = new ArrayList<ImageView>();//右边ImageView的集合
	private ImageView leftIV;//左边大图
	private ImageView rightIV;//右边大图
	private LinearLayout preLL;//上一页布局
	private LinearLayout nextLL;//下一页布局
	private TextView leftTV;//左边大图文字介绍
	private TextView rightTV;//右边大图文字介绍
	private int downX;//按下时的位置
	private int upX;//抬起时的位置
	/**
	 * Set only when itemArr is non-empty. It stays 0 otherwise, and then init never runs.
	 */
	private int size;//一共有多少个图
	
	private ScrollView parentScroll;//滚动时父对象，如果点击时需要让父对象重新获取点击事件
	FreePageVo pageVo;
	
	final static int WHAT_AUTO_PLAY = 1;//自动播放
	final static int WHAT_CLICK_LEFT_IV = 2;//点击左边大图
	final static int WHAT_CLICK_RIGHT_IV = 3;//点击右边大图
	
	// 供监听器访问的静态方法
	public static ScrollView getParentScroll(SelfGalleryView4012 view) {
		return view.parentScroll;
	}

	public static int getCurrentIndex(SelfGalleryView4012 view) {
		return view.currentIndex;
	}

	public static void setCurrentIndex(SelfGalleryView4012 view, int index) {
		view.currentIndex = index;
	}

	public static void setCurrentScreen(SelfGalleryView4012 view, int screen) {
		view.currentScreen = screen;
	}

	public static void setDownX(SelfGalleryView4012 view, int x) {
		view.downX = x;
	}

	public static int getDownX(SelfGalleryView4012 view) {
		return view.downX;
	}

	public static void setUpX(SelfGalleryView4012 view, int x) {
		view.upX = x;
	}

	public static int getUpX(SelfGalleryView4012 view) {
		return view.upX;
	}

	public static int getSize(SelfGalleryView4012 view) {
		return view.size;
	}

	public static ArrayList getItemArr(SelfGalleryView4012 view) {
		return view.itemArr;
	}

	public static Handler getHandler(SelfGalleryView4012 view) {
		return view.handler;
	}

	public static SelfGalleryItemVo getVo(SelfGalleryView4012 view) {
		return view.vo;
	}

	public static boolean isStop(SelfGalleryView4012 view) {
		return view.isStop;
	}

	/**
	 * Lets an outside listener run the same wrap-and-display logic that the previous/next buttons
	 * use.
	 */
	public static void refreshImage(SelfGalleryView4012 view, int index) {
		view.setImageView(index);
	}
	
	public SelfGalleryView4012(Context context, FreePageVo pageVo,SelfGalleryItemVo vo,ArrayList<SelfGalleryItem2Vo> itemArr,ScrollView parentScroll) {
		super(context);
		this.pageVo = pageVo;
		this.vo = vo;
		this.context = context;
		this.itemArr = itemArr;
		this.parentScroll = parentScroll;
		
		// A null or empty list skips the whole layout, so the view shows only its background. vo
		// must still be non-null for the background call.
		if(this.itemArr != null && this.itemArr.size()>0){
			this.size = this.itemArr.size();
			init();
		}
		
		FunctionPublic.setBackground(this, vo.getStyle_bgType(), vo.getStyle_bgPic(), vo.getStyle_bgColor(), vo.getStyle_bgAlpha());
	}
	
	@Override
	public void init() {
		LayoutInflater lif = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		rel = (RelativeLayout) lif.inflate(R.layout.gallery_4012_layout, null);
		preLL = (LinearLayout) rel.findViewById(R.id.gallery_4012_preLL);
		nextLL = (LinearLayout) rel.findViewById(R.id.gallery_4012_nextLL);
		preLL.setOnTouchListener(new MyAlphaAnima());//点击有透明度动画
		nextLL.setOnTouchListener(new MyAlphaAnima());//点击有透明度动画
		
		leftTV = (TextView) rel.findViewById(R.id.gallery_4012_tvLeft);
		rightTV = (TextView) rel.findViewById(R.id.gallery_4012_tvRight);
		
		viewPager = (ViewPager)rel.findViewById(R.id.gallery_4012_viewPager);
		
		// One page per pair, rounded up: 4 items give 2 pages, 5 items give 3, and the third
		// page's right image stays empty.
		if(size % 2 == 0){//如果有偶数张图
			for (int i = 0; i < size / 2; i++) {
				view_ll = (LinearLayout) lif.inflate(R.layout.item_gallery_4012, null);
				leftIV = (ImageView) view_ll.findViewById(R.id.item_gallery_4012_iv1);
				rightIV = (ImageView) view_ll.findViewById(R.id.item_gallery_4012_iv2);
				
				viewList.add(view_ll);
				leftIVList.add(leftIV);
				rightIVList.add(rightIV);
			}
		}else{//如果是奇数张图，最后要单独拿出来显示
			for (int i = 0; i < (size + 1) / 2; i++) {
				view_ll = (LinearLayout) lif.inflate(R.layout.item_gallery_4012, null);
				leftIV = (ImageView) view_ll.findViewById(R.id.item_gallery_4012_iv1);
				rightIV = (ImageView) view_ll.findViewById(R.id.item_gallery_4012_iv2);
				
				viewList.add(view_ll);
				leftIVList.add(leftIV);
				rightIVList.add(rightIV);
			}
		}
		
		// The inflated layout fills this LinearLayout. The pages are built first so the adapter
		// below gets the full list.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.FILL_PARENT);
		this.addView(rel, params);
		
		// Each page is a LinearLayout holding the left and right ImageView stored at the same
		// position in leftIVList and rightIVList.
		viewPager.setAdapter(new Gallery4012PagerAdapter(this,viewList));
		//设置默认选中项的索引
		viewPager.setCurrentItem(0);
	    //设置页改变的监听事件
		viewPager.setOnPageChangeListener(new Gallery4012PageChangeListener(this));	
		
		// The first screen always shows items 0 and 1, except when size is 1. In that case the
		// right image and caption are cleared.
		if(size % 2 == 0){//处理偶数张图的显示
			FunctionPublic.setImageDrawable(itemArr.get(0).getData_pic(), leftIVList.get(0));
			FunctionPublic.setImageDrawable(itemArr.get(1).getData_pic(), rightIVList.get(0));
			// leftTV and rightTV belong to the outer layout, not to a page, so one pair of
			// captions is shared by every screen and rewritten on each change.
			if(itemArr.get(0).getData_text() != null){//文字如果不为空，就显示在画廊上
				leftTV.setText(itemArr.get(0).getData_text());
			}else{
				leftTV.setText("");
			}
			if(itemArr.get(1).getData_text() != null){//文字如果不为空，就显示在画廊上
				rightTV.setText(itemArr.get(1).getData_text());
			}else{
				rightTV.setText("");
			}
		}else{//如果是奇数张图，最后要单独拿出来显示
			if(size == 1){//只有一张图
				FunctionPublic.setImageDrawable(itemArr.get(0).getData_pic(), leftIVList.get(0));
				rightIVList.get(0).setImageDrawable(null);
				if(itemArr.get(0).getData_text() != null){//文字如果不为空，就显示在画廊上
					leftTV.setText(itemArr.get(0).getData_text());
				}else{
					leftTV.setText("");
				}
				rightTV.setText("");
			}else{
				FunctionPublic.setImageDrawable(itemArr.get(0).getData_pic(), leftIVList.get(0));
				FunctionPublic.setImageDrawable(itemArr.get(1).getData_pic(), rightIVList.get(0));
				if(itemArr.get(0).getData_text() != null){//文字如果不为空，就显示在画廊上
					leftTV.setText(itemArr.get(0).getData_text());
				}else{
					leftTV.setText("");
				}
				if(itemArr.get(1).getData_text() != null){//文字如果不为空，就显示在画廊上
					rightTV.setText(itemArr.get(1).getData_text());
				}else{
					rightTV.setText("");
				}
			}
		}
		
		// Auto-play runs only when the style flag is exactly "1".
		if("1".equals(vo.getStyle_autoPlayFlag())){//自动轮播为真
			//开启线程，轮播图片
			new Thread(new Gallery4012AutoPlay(this)).start();
		}
		
		//监听上一页布局点击事件
		preLL.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Both counters move together. setImageView then corrects them if they fall off
				// either end.
				currentScreen--;//显示上一屏的图片
				currentIndex -= 2;//上一屏为两张大图
				setImageView(currentIndex);
			}
		});
		
		//监听下一页布局点击事件
		nextLL.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				currentScreen++;//显示下一屏的图片
				currentIndex += 2;//下一屏为两张大图
				setImageView(currentIndex);
			}
		});
		
		//给每个ImageView加上触屏事件
		for (int i = 0; i < leftIVList.size(); i++) {
			leftIVList.get(i).setOnTouchListener(new Gallery4012LeftImageTouchListener(this));
		}
		//给每个ImageView加上触屏事件
		for (int i = 0; i < rightIVList.size(); i++) {
			rightIVList.get(i).setOnTouchListener(new Gallery4012RightImageTouchListener(this));
		}
		
		// Touches on the pager itself are routed to a listener that can reach parentScroll through
		// getParentScroll.
		viewPager.setOnTouchListener(new Gallery4012InterceptTouchListener(this));
		
	}
	
	/**
	 * 根据目标index更新currentIndex与currentScreen，并显示对应的图片
	 * @param index 目标图片的index
	 */
	private void setImageView(int index) {
		if(size % 2 == 0){//偶数张图
			// Wraps backward to the last pair. With size 6: index -2 becomes currentIndex 4 and
			// currentScreen 2.
			if (index < 0) {//当滑动到第一个页面并且继续滑动时，回到最后
				currentIndex = size - 2;
				currentScreen = currentIndex / 2;
				
			} else if (index >= size) {//当滑动到最后一个页面并且继续滑动时，回到第一页
				currentIndex = 0;
				currentScreen = 0;
			}
			
			FunctionPublic.setImageDrawable(itemArr.get(currentIndex).getData_pic(), leftIVList.get(currentScreen));
			FunctionPublic.setImageDrawable(itemArr.get(currentIndex + 1).getData_pic(), rightIVList.get(currentScreen));
			
			if(itemArr.get(currentIndex).getData_text() != null){//文字如果不为空，就显示在画廊上
				leftTV.setText(itemArr.get(currentIndex).getData_text());
			}else{
				leftTV.setText("");
			}
			if(itemArr.get(currentIndex + 1).getData_text() != null){//文字如果不为空，就显示在画廊上
				rightTV.setText(itemArr.get(currentIndex + 1).getData_text());
			}else{
				rightTV.setText("");
			}
		}else{//奇数张图
			// A single item always resets to screen 0 with an empty right image, whatever index
			// was asked for.
			if(size == 1){//只有一张图
				currentIndex = 0;
				currentScreen = 0;
				FunctionPublic.setImageDrawable(itemArr.get(0).getData_pic(), leftIVList.get(0));
				rightIVList.get(0).setImageDrawable(null);	
				
				if(itemArr.get(0).getData_text() != null){//文字如果不为空，就显示在画廊上
					leftTV.setText(itemArr.get(0).getData_text());
				}else{
					leftTV.setText("");
				}
				rightTV.setText("");
			}else{//一张图以上
				// With an odd count, stepping back from the first screen lands on the lone last
				// item. With size 5: index -2 becomes currentIndex 4 and currentScreen 2.
				if(index < 0){//当滑动到第一个页面并且继续滑动时，回到最后
					currentIndex = size - 1;
					currentScreen = currentIndex / 2;
					
					FunctionPublic.setImageDrawable(itemArr.get(currentIndex).getData_pic(), leftIVList.get(currentScreen));
					rightIVList.get(currentScreen).setImageDrawable(null);
					
					if(itemArr.get(currentIndex).getData_text() != null){//文字如果不为空，就显示在画廊上
						leftTV.setText(itemArr.get(currentIndex).getData_text());
					}else{
						leftTV.setText("");
					}
					rightTV.setText("");
				}else if (index == size - 1) {//最后一屏只有一张图，单独显示
					currentIndex = size - 1;
					currentScreen = currentIndex / 2;
					
					FunctionPublic.setImageDrawable(itemArr.get(currentIndex).getData_pic(), leftIVList.get(currentScreen));
					rightIVList.get(currentScreen).setImageDrawable(null);
					
					if(itemArr.get(currentIndex).getData_text() != null){//文字如果不为空，就显示在画廊上
						leftTV.setText(itemArr.get(currentIndex).getData_text());
					}else{
						leftTV.setText("");
					}
					rightTV.setText("");
				}else if (index > size - 1) {//当滑动到最后一个页面并且继续滑动时，回到第一页
					currentIndex = 0;
					currentScreen = 0;
					FunctionPublic.setImageDrawable(itemArr.get(currentIndex).getData_pic(), leftIVList.get(currentScreen));
					FunctionPublic.setImageDrawable(itemArr.get(currentIndex + 1).getData_pic(), rightIVList.get(currentScreen));
					
					if(itemArr.get(currentIndex).getData_text() != null){//文字如果不为空，就显示在画廊上
						leftTV.setText(itemArr.get(currentIndex).getData_text());
					}else{
						leftTV.setText("");
					}
					if(itemArr.get(currentIndex + 1).getData_text() != null){//文字如果不为空，就显示在画廊上
						rightTV.setText(itemArr.get(currentIndex + 1).getData_text());
					}else{
						rightTV.setText("");
					}
				}else{//其余条件
					FunctionPublic.setImageDrawable(itemArr.get(currentIndex).getData_pic(), leftIVList.get(currentScreen));
					FunctionPublic.setImageDrawable(itemArr.get(currentIndex + 1).getData_pic(), rightIVList.get(currentScreen));
					
					if(itemArr.get(currentIndex).getData_text() != null){//文字如果不为空，就显示在画廊上
						leftTV.setText(itemArr.get(currentIndex).getData_text());
					}else{
						leftTV.setText("");
					}
					if(itemArr.get(currentIndex + 1).getData_text() != null){//文字如果不为空，就显示在画廊上
						rightTV.setText(itemArr.get(currentIndex + 1).getData_text());
					}else{
						rightTV.setText("");
					}
				}
			}
		}
		// Moves the pager to match the chosen screen, after wrapping has corrected currentScreen.
		viewPager.setCurrentItem(currentScreen);
	}
	
	/**
	 * Static nested class holding the view in owner. Message codes without a case are ignored.
	 */
	public static class PublicHandler extends Handler {
		final SelfGalleryView4012 owner;   
	    protected PublicHandler(SelfGalleryView4012 owner){
	        this.owner = owner;    
	    }   

	    @Override
	    public void handleMessage(Message msg){
	        super.handleMessage(msg);
	        switch(msg.what){	        
	        // Same forward step as the next button, including the wrap from the last screen to the
	        // first.
	        case WHAT_AUTO_PLAY:
	        	owner.currentScreen++;//显示下一屏的图片
				owner.currentIndex += 2;//下一屏为两张大图
				owner.setImageView(owner.currentIndex);
	        	break;
	        case WHAT_CLICK_LEFT_IV:
	        	// Opens the page linked to the item on the left of the current screen, using this
	        	// page's id and vo's page type and module type.
	        	HQCHApplication.mainActivity.pageGroup.goNextPage(owner.pageVo.getSys_pageID(), 
	        			owner.itemArr.get(owner.currentIndex).getnPageId(),
	        			true,
	        			owner.vo.getnPageType(),
	        			owner.vo.getnPageModuleType());
	        	break;
	        case WHAT_CLICK_RIGHT_IV:
	        	// Uses the item on the right of the current screen, at currentIndex + 1.
	        	HQCHApplication.mainActivity.pageGroup.goNextPage(owner.pageVo.getSys_pageID(), 
	        			owner.itemArr.get(owner.currentIndex + 1).getnPageId(),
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
		// isStop is exposed through the static isStop accessor. The handler is dropped here, so
		// getHandler returns null after destroy.
		isStop = true;
		handler = null;
	}

	@Override
	public boolean isOnMethod() {
		
		// Always reports true.
		return true;
	}

}
