// Stand-in for the Baidu map SDK's Overlay, written for this project: something drawn on a
// MapView that may take taps.
package com.baidu.mapapi;

import android.graphics.Canvas;

public class Overlay {
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
	}

	/** A tap at p; true when handled. */
	public boolean onTap(GeoPoint p, MapView mapView) {
		return false;
	}
}
