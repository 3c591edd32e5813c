package cn.cyrenia.ckj10005132.activity.free.self;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ScrollView;

import cn.cyrenia.ckj10005132.activity.ISelfView;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.free.Self360Item2Vo;
import cn.cyrenia.mcd.vo.free.Self360ItemVo;

import java.util.ArrayList;

/**
 * 360度展示：左右拖动依次切换物体各角度的图片
 *
 */
public class Self360View extends ImageView implements ISelfView {
	private Context context;
	private Self360ItemVo vo;
	private ArrayList<Self360Item2Vo> itemArr;
	private ScrollView parentScroll;//拖动时不让父ScrollView拦截
	private int currentIndex = 0;//当前显示的图片
	private float lastX;//上次换图时的位置

	public Self360View(Context context, Self360ItemVo vo, ArrayList<Self360Item2Vo> itemArr, ScrollView parentScroll) {
		super(context);
		this.context = context;
		this.vo = vo;
		this.itemArr = itemArr;
		this.parentScroll = parentScroll;
		init();
	}

	@Override
	public void init() {
		if (itemArr != null && itemArr.size() > 0) {
			FunctionPublic.setBackground(itemArr.get(0).getData_pic(), this);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (itemArr == null || itemArr.size() == 0) {
			// With no images the touch is not consumed, so it goes on to the parent.
			return false;
		}
		// 拖过整个控件宽度转一圈
		int step = Math.max(1, getWidth() / itemArr.size());
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastX = event.getX();
			parentScroll.requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_MOVE:
			int count = (int) ((lastX - event.getX()) / step);//向左拖为正
			if (count != 0) {
				// Only whole steps are used up and the rest carries into the next move. For
				// example, width 600 and 12 images give a step of 50, so a 130-pixel drag advances
				// 2 and keeps 30.
				lastX -= count * step;
				// The double modulo keeps the index in 0..size-1 when count is negative, e.g.
				// index 0 minus 1 of 12 gives 11.
				currentIndex = ((currentIndex + count) % itemArr.size() + itemArr.size()) % itemArr.size();
				FunctionPublic.setBackground(itemArr.get(currentIndex).getData_pic(), this);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			parentScroll.requestDisallowInterceptTouchEvent(false);
			break;
		}
		return true;
	}

	@Override
	public void onDestroy() {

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
