// Stand-in for the Baidu map SDK's ItemizedOverlay, written for this project: draws its items'
// markers (bottom centre on the point) and maps a tap on a marker to onTap(index).
package com.baidu.mapapi;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
	private Drawable defaultMarker;
	private ArrayList<Item> items = new ArrayList<Item>();

	public ItemizedOverlay(Drawable defaultMarker) {
		this.defaultMarker = defaultMarker;
	}

	protected abstract Item createItem(int i);

	public abstract int size();

	/** Reads the items through size() and createItem(i). */
	protected final void populate() {
		items.clear();
		for (int i = 0; i < size(); i++)
			items.add(createItem(i));
	}

	/** This stand-in draws no focus. */
	public void setFocus(Item item) {
	}

	/** Handles a tap on item index; false by default. */
	protected boolean onTap(int index) {
		return false;
	}

	@Override
	public boolean onTap(GeoPoint p, MapView mapView) {
		Point tap = mapView.toPixels(p);
		// the last item is drawn on top, so it is hit first
		for (int i = items.size() - 1; i >= 0; i--) {
			Rect box = markerBox(items.get(i), mapView);
			if (box != null && box.contains(tap.x, tap.y))
				return onTap(i);
		}
		return false;
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		if (shadow)
			return;
		for (Item item : items) {
			Rect box = markerBox(item, mapView);
			if (box != null) {
				Drawable marker = markerOf(item);
				marker.setBounds(box);
				marker.draw(canvas);
			}
		}
	}

	private Drawable markerOf(Item item) {
		return item.getMarker() != null ? item.getMarker() : defaultMarker;
	}

	/** The marker's pixel box: its bottom centre on the item's point. */
	private Rect markerBox(Item item, MapView mapView) {
		Drawable marker = markerOf(item);
		if (marker == null)
			return null;
		Point p = mapView.toPixels(item.getPoint());
		int w = marker.getIntrinsicWidth();
		int h = marker.getIntrinsicHeight();
		return new Rect(p.x - w / 2, p.y - h, p.x - w / 2 + w, p.y);
	}
}
