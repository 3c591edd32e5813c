// Stand-in for the Baidu map SDK's MapView, written for this project: a plain map surface (no
// tiles) that keeps overlays, projects GeoPoints to pixels around the controller's centre and
// zoom, places child views at map points, and hands taps to the overlays.
package com.baidu.mapapi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {
	private MapController controller = new MapController(this);
	private List<Overlay> overlays = new ArrayList<Overlay>();
	private boolean builtInZoomControls;
	private boolean drawOverlayWhenZooming;
	private float downX, downY;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
	}

	/**
	 * This stub only stores the flag and shows no zoom buttons, while the SDK's MapView shows its
	 * own zoom controls when this is on.
	 */
	public void setBuiltInZoomControls(boolean on) {
		builtInZoomControls = on;
	}

	public void setDrawOverlayWhenZooming(boolean on) {
		drawOverlayWhenZooming = on;
	}

	public MapController getController() {
		return controller;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	/** pixels per microdegree: 256 pixels span the world at zoom 0, doubling with each level */
	private double scale() {
		return 256.0 * Math.pow(2, controller.getZoom()) / 360e6;
	}

	/** The pixel (in this view) of a point; the centre sits in the middle of the view. */
	public Point toPixels(GeoPoint p) {
		GeoPoint c = controller.getCenter();
		double s = scale();
		return new Point((int) Math.round(getWidth() / 2.0 + (p.getLongitudeE6() - c.getLongitudeE6()) * s),
				(int) Math.round(getHeight() / 2.0 - (p.getLatitudeE6() - c.getLatitudeE6()) * s));
	}

	public GeoPoint fromPixels(int x, int y) {
		GeoPoint c = controller.getCenter();
		double s = scale();
		return new GeoPoint((int) Math.round(c.getLatitudeE6() - (y - getHeight() / 2.0) / s),
				(int) Math.round(c.getLongitudeE6() + (x - getWidth() / 2.0) / s));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
		measureChildren(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			if (!(child.getLayoutParams() instanceof LayoutParams)) {
				child.layout(0, 0, r - l, b - t);
				continue;
			}
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			Rect out = new Rect();
			if (lp.point == null) {
				// the alignment places the child inside the view, as a Gravity does
				Gravity.apply(lp.alignment, w, h, new Rect(0, 0, r - l, b - t), out);
			} else {
				// the alignment says which part of the child sits on the point
				Point p = toPixels(lp.point);
				int hg = lp.alignment & Gravity.HORIZONTAL_GRAVITY_MASK;
				int vg = lp.alignment & Gravity.VERTICAL_GRAVITY_MASK;
				int x = hg == Gravity.LEFT ? p.x : hg == Gravity.RIGHT ? p.x - w : p.x - w / 2;
				int y = vg == Gravity.TOP ? p.y : vg == Gravity.BOTTOM ? p.y - h : p.y - h / 2;
				out.set(x, y, x + w, y + h);
			}
			child.layout(out.left, out.top, out.right, out.bottom);
		}
	}

	/**
	 * This stub draws only a flat background and the overlays, while the SDK's MapView draws map
	 * tiles under the overlays.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(0xFFEAE6DC);
		for (Overlay o : overlays)
			o.draw(canvas, this, false);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			return true;
		case MotionEvent.ACTION_UP:
			int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
			if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
				GeoPoint p = fromPixels((int) event.getX(), (int) event.getY());
				// the overlay added last is on top and is asked first
				for (int i = overlays.size() - 1; i >= 0; i--) {
					if (overlays.get(i).onTap(p, this))
						break;
				}
			}
			return true;
		default:
			return true;
		}
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		/** the child's bottom centre sits on the point */
		public static final int BOTTOM_CENTER = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

		public GeoPoint point;
		public int alignment;

		/** With a null point, alignment places the child inside the view (a Gravity value). */
		public LayoutParams(int width, int height, GeoPoint point, int alignment) {
			super(width, height);
			this.point = point;
			this.alignment = alignment;
		}
	}
}
