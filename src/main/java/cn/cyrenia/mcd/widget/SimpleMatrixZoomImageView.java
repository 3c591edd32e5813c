package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.widget.ImageView;

import cn.cyrenia.ckj10005132.HQCHApplication;

/**
 * 查看大图：图片居中显示，单指拖动，双指缩放
 */
public class SimpleMatrixZoomImageView extends ImageView {
	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;

	private Matrix matrix = new Matrix();
	private Matrix savedMatrix = new Matrix();
	private int mode = NONE;
	private PointF start = new PointF();
	private PointF mid = new PointF();
	private float oldDist = 1f;

	public SimpleMatrixZoomImageView(Context context) {
		super(context);
		// MATRIX is required for setImageMatrix to take effect.
		setScaleType(ScaleType.MATRIX);
	}

	/**
	 * 按屏幕大小缩放图片并居中
	 */
	public void center(int bmpWidth, int bmpHeight) {
		if (bmpWidth <= 0 || bmpHeight <= 0) {
			return;
		}
		// The smaller ratio fits the whole image. For a 1080x1920 screen and a 2160x1080 bitmap,
		// the scale is min(0.5, 1.78) = 0.5, giving 1080x540, shifted down by (1920 - 540) / 2 =
		// 690.
		float scale = Math.min((float) HQCHApplication.screenWidth / bmpWidth,
				(float) HQCHApplication.screenHeight / bmpHeight);
		matrix.setScale(scale, scale);
		matrix.postTranslate((HQCHApplication.screenWidth - bmpWidth * scale) / 2,
				(HQCHApplication.screenHeight - bmpHeight * scale) / 2);
		setImageMatrix(matrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:// 单指拖动
			// Moves are applied to the matrix saved at gesture start, not added on each event.
			savedMatrix.set(matrix);
			start.set(event.getX(), event.getY());
			mode = DRAG;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:// 双指缩放
			oldDist = spacing(event);
			// Spacings of 10 px or less are ignored so a near-zero starting distance cannot
			// produce a huge scale.
			if (oldDist > 10f) {
				savedMatrix.set(matrix);
				mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
				mode = ZOOM;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == DRAG) {
				matrix.set(savedMatrix);
				matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
			} else if (mode == ZOOM) {
				float newDist = spacing(event);
				if (newDist > 10f) {
					matrix.set(savedMatrix);
					// The ratio is relative to the starting spacing. Going from 100 px to 150 px
					// gives a scale of 1.5 around the midpoint.
					float scale = newDist / oldDist;
					matrix.postScale(scale, scale, mid.x, mid.y);
				}
			}
			setImageMatrix(matrix);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			mode = NONE;
			break;
		}
		// Consuming every event keeps later move and up events coming to this view.
		return true;
	}

	// 两指间的距离
	private float spacing(MotionEvent event) {
		if (event.getPointerCount() < 2) {
			// With one pointer this returns 0, which stays under the 10 px threshold.
			return 0f;
		}
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}
}
