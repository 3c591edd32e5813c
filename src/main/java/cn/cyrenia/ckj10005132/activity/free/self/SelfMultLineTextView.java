package cn.cyrenia.ckj10005132.activity.free.self;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.cyrenia.ckj10005132.activity.ISelfView;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;

/**
 * 多行textview控件，文字超出时可在页面的scrollview中上下滚动
 *
 */
public class SelfMultLineTextView extends TextView implements ISelfView {

	protected SelfDefineItemVo vo;
	private ScrollView parentScroll;

	public SelfMultLineTextView(Context context, SelfDefineItemVo vo, ScrollView parentScroll) {
		super(context);
		this.vo = vo;
		this.parentScroll = parentScroll;
		// The background is set here rather than in init, so subclasses that override init still
		// get it.
		FunctionPublic.setBackground(this, vo.getStyle_bgType(), vo.getStyle_bgPic(), vo.getStyle_bgColor());
		init();
	}

	@Override
	public void init() {
		FunctionPublic.setTextStyle(this, vo.getStyle_textSize(), vo.getStyle_textColor(), vo.getStyle_textBold());
		this.setText(vo.getData_text());
		//文字位置(0:左,1:中,2:右)
		switch (FunctionPublic.str2int(vo.getStyle_textAlign())) {
		case 0: // 左
			this.setGravity(Gravity.LEFT);
			break;

		case 1: // 中
			this.setGravity(Gravity.CENTER_HORIZONTAL);
			break;

		case 2: // 右
			this.setGravity(Gravity.RIGHT);
			break;
		}

		//文字可滚动
		this.setVerticalScrollBarEnabled(true);
		this.setMovementMethod(ScrollingMovementMethod.getInstance());
		this.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				//文字超出时，滚动期间不让父scrollview拦截
				boolean canScroll = v.canScrollVertically(1) || v.canScrollVertically(-1);
				if (parentScroll != null) {
					parentScroll.requestDisallowInterceptTouchEvent(canScroll
							&& event.getAction() != MotionEvent.ACTION_UP
							&& event.getAction() != MotionEvent.ACTION_CANCEL);
				}
				// Returning false still lets the movement method scroll the text.
				return false;
			}
		});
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
