/*
 * Marker overlay for a Baidu map that keeps its own list of OverlayItem, which the base overlay
 * reads through size and createItem after each populate. Tapping a marker anchors the activity's
 * shared pop view at that marker's point and fills in its title and snippet. It shows the view and
 * gives it a click listener carrying the marker's index. Every tap on the map first hides the pop
 * view.
 */
package cn.cyrenia.ckj10005132.activity.free.function;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import cn.cyrenia.ckj10005132.R;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.OverlayItem;

import java.util.ArrayList;

public final class BaiduMarkerOverlay extends ItemizedOverlay<OverlayItem> {
	private Drawable marker;
	private Context context;
	public BaiduMarkerOverlay(FunctionBaiduMapActivity activity,Drawable marker,Context context) {
		super(marker);
		this.activity = activity;
		this.marker=marker;
		this.context=context;
		// items is already set here because field initializers run right after super(), so size()
		// reports 0.
		populate();
	}

	final FunctionBaiduMapActivity activity;
	private ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();


	@Override
	public final boolean onTap(GeoPoint p, MapView mapView) {
		// 隐藏PopupOverlay
		FunctionBaiduMapActivity.getPopView(activity).setVisibility(View.GONE);
		// The pop view is hidden before base handling on every tap; onTap(int) below makes it
		// visible again for a tapped marker.
		return super.onTap(p, mapView);
	}
	
	@Override
	protected final boolean onTap(int i) {
		setFocus(items.get(i));
		OverlayItem overlayItem = items.get(i);
		GeoPoint point = overlayItem.getPoint();
		// BOTTOM_CENTER puts the bubble's bottom middle on the marker point, so it sits above the
		// marker.
		FunctionBaiduMapActivity.getMapView(activity).updateViewLayout(FunctionBaiduMapActivity.getPopView(activity), new MapView.LayoutParams(  
	        LayoutParams.WRAP_CONTENT,  
	        LayoutParams.WRAP_CONTENT,  
	        point,  
	        MapView.LayoutParams.BOTTOM_CENTER));//更新PopView的ViewLayout中的点在地图上的显示位置
		//更新弹出框内容
		FunctionBaiduMapActivity.getPopView(activity).setVisibility(View.VISIBLE); 
		TextView tv_title = (TextView)FunctionBaiduMapActivity.getPopView(activity).findViewById(R.id.map_bubbleTitle);
		tv_title.setText(overlayItem.getTitle());
		TextView tv_text = (TextView)FunctionBaiduMapActivity.getPopView(activity).findViewById(R.id.map_bubbleText);
		// A null or empty snippet hides the text line, leaving a title-only bubble.
		if(overlayItem.getSnippet() != null&& !"".equals(overlayItem.getSnippet())){
			tv_text.setText(overlayItem.getSnippet());
			tv_text.setVisibility(View.VISIBLE);
		}else{
			tv_text.setVisibility(View.GONE);
		}
  
		// A fresh listener replaces the previous one on each tap, so clicks act on the latest
		// index.
		FunctionBaiduMapActivity.getPopView(activity).setOnClickListener(new PopViewClickListener(this, i));
		return true;

	}

	/**
	 * Backs the base overlay's item lookup; i must be within 0..size()-1.
	 */
	@Override
	protected final OverlayItem createItem(int i) {
		return items.get(i);
	}

	@Override
	public final int size() {
		return items.size();
	}

	/**
	 * populate runs after every add so the base overlay registers the new item.
	 */
	public final void addItem(OverlayItem item) {
		items.add(item);
		populate();
	}
}
