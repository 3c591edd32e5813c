package cn.cyrenia.mcd.util;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * 控件按下时变半透明，抬起恢复
 */
public class MyAlphaAnima implements View.OnTouchListener {

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			startAnima(v, 1.0F, 0.5F);
		} else if (event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_CANCEL) {
			startAnima(v, 0.5F, 1.0F);
		}
		// 返回false，点击事件照常处理
		return false;
	}

	private void startAnima(View v, float from, float to) {
		AlphaAnimation anima = new AlphaAnimation(from, to);
		anima.setDuration(100);
		// FillAfter keeps the end alpha. Without it the view would return to full opacity after
		// 100 ms.
		anima.setFillAfter(true);
		v.startAnimation(anima);
	}
}
