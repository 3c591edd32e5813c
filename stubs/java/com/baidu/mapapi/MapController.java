// Stand-in for the Baidu map SDK's MapController, written for this project: the centre and zoom
// level of one MapView.
package com.baidu.mapapi;

public class MapController {
	private MapView mapView;
	private int zoom = 12;
	private GeoPoint center = new GeoPoint(39915000, 116404000); // Beijing

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public int setZoom(int zoom) {
		this.zoom = zoom;
		mapView.requestLayout();
		mapView.invalidate();
		return zoom;
	}

	public void setCenter(GeoPoint center) {
		this.center = center;
		mapView.requestLayout();
		mapView.invalidate();
	}

	public int getZoom() {
		return zoom;
	}

	public GeoPoint getCenter() {
		return center;
	}
}
