package cn.cyrenia.ckj10005132.activity.free.self;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.activity.ISelfView;
import cn.cyrenia.mcd.vo.free.Self720ItemVo;

/**
 * 720度全景：全景图按控件高度缩放，左右拖动平移，到头后首尾相接
 *
 */
public class Self720View extends View implements ISelfView {
	private Context context;
	private Self720ItemVo vo;
	private ScrollView parentScroll;//拖动时不让父ScrollView拦截
	private Bitmap bitmap;//全景图
	private Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private RectF rect = new RectF();
	private float lastX;

	public Self720View(Context context, Self720ItemVo vo, ScrollView parentScroll) {
		super(context);
		this.context = context;
		this.vo = vo;
		this.parentScroll = parentScroll;
		init();
	}

	@Override
	public void init() {
		bitmap = HQCHApplication.getInstance().getCachedBitmap(vo.getData_pic());
	}

	//图片按控件高度缩放后的宽度
	private int getPicWidth() {
		if (bitmap == null || bitmap.getHeight() == 0) {
			return 0;
		}
		// For example, a 4000x1000 panorama in a view 500 pixels tall is drawn 2000 wide. The
		// result is 0 when there is no bitmap or its height is 0.
		return bitmap.getWidth() * getHeight() / bitmap.getHeight();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int picWidth = getPicWidth();
		if (picWidth <= 0) {
			return;
		}
		// 画布已按scrollX平移，从scrollX所在的那一张开始接着画，直到铺满控件
		for (int x = getScrollX() / picWidth * picWidth; x < getScrollX() + getWidth(); x += picWidth) {
			rect.set(x, 0, x + picWidth, getHeight());
			canvas.drawBitmap(bitmap, null, rect, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int picWidth = getPicWidth();
		if (picWidth <= 0) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastX = event.getX();
			parentScroll.requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_MOVE:
			int dx = (int) (lastX - event.getX());//向左拖为正
			// lastX moves only by the whole pixels used, so fractional drag carries into the next
			// move.
			lastX -= dx;
			int x = getScrollX() + dx;
			// For example, with picWidth 2000 and scrollX 50, a 100-pixel drag to the right gives
			// -50, which wraps to 1950.
			scrollTo((x % picWidth + picWidth) % picWidth, 0);//超出两端时接到另一端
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
