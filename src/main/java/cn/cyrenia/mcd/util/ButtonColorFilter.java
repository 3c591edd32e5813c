package cn.cyrenia.mcd.util;

import android.graphics.ColorMatrixColorFilter;
import android.view.MotionEvent;
import android.view.View;

/**
 * 按钮按下时背景变暗，抬起恢复
 */
public class ButtonColorFilter {
	/**
	 * The color matrix scales R, G and B by 0.7 and keeps alpha, darkening the background by 30%.
	 */
	private static final float[] PRESSED = { 0.7F, 0, 0, 0, 0, 0, 0.7F, 0, 0, 0, 0, 0, 0.7F, 0, 0, 0, 0, 0, 1, 0 };

	public static void setButtonFocusChanged(View view) {
		view.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (v.getBackground() != null) {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						v.getBackground().setColorFilter(new ColorMatrixColorFilter(PRESSED));
					} else if (event.getAction() == MotionEvent.ACTION_UP
							|| event.getAction() == MotionEvent.ACTION_CANCEL) {
						// CANCEL also clears the filter, so a touch that slides off the view does
						// not leave it dark.
						v.getBackground().clearColorFilter();
					}
				}
				// Returning false lets click handling still receive the event.
				return false;
			}
		});
	}
}
