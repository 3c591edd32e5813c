/*
 * Shows a Baidu map with one marker for each entry in the static itemVoList, which must be filled
 * before the activity starts. onCreate calls init, which creates the application-wide BMapManager
 * if it does not exist yet and starts it. init then sets up the MapView and a hidden pop-up, turns
 * each entry's coordinate strings into microdegree GeoPoints, puts all of them in one
 * BaiduMarkerOverlay, and centres the map on their mean. onResume and onPause start and stop the
 * shared manager. Static getters give the overlay code access to the pop-up and the map view.
 */
package cn.cyrenia.ckj10005132.activity.free.function;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.ckj10005132.R;
import cn.cyrenia.mcd.vo.free.FunctionMapVo;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.OverlayItem;

import java.util.ArrayList;

/**
 * 地图
 * @ClassName: FunctionBaiduMapActivity 
 * @Description: 百度地图
 */
public class FunctionBaiduMapActivity extends MapActivity {
	private MapView mMapView = null; 
	private MapController mMapController = null;
	/**
	 * Markers are added in itemVoList order, so an index here matches the same index in
	 * itemVoList.
	 */
	private ArrayList<OverlayItem> mGeoList = new ArrayList<OverlayItem>();
	private Drawable mMarker;
	
	private View mPopView;
	
	/**
	 * If this is null or empty, the map shows no markers and stays uncentred at zoom 10.
	 */
	public static ArrayList<FunctionMapVo> itemVoList;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.function_map);
        
        init();
	}
	
	private void init()
	{
		HQCHApplication app = (HQCHApplication)this.getApplication();

        // The manager is stored on the application object, so later launches reuse it instead of
        // creating a new one.
        if(app.mBMapManager == null)
        {
        	app.mBMapManager = new BMapManager(getApplication());
            
        	app.mBMapManager.init("YOUR_BAIDU_MAP_KEY",new HQCHApplication.MyGeneralListener());
            
        }

		app.mBMapManager.start();
		
		super.initMapActivity(app.mBMapManager);

		mMapView = (MapView) findViewById(R.id.bmapsView);    
		
		mMapView.setBuiltInZoomControls(true);
		mMapView.setDrawOverlayWhenZooming(true);   
		mMapController = mMapView.getController();

		mMapController.setZoom(10);

		// This must run after mMapView is assigned, because the pop-up is added as a child of the
		// map view.
		initPopView();
		
		Double latitudeSum = 0.0;
		Double longitudeSum = 0.0;
		
		mMarker = getResources().getDrawable(R.drawable.loc_bottom_01);
		if(itemVoList!=null && itemVoList.size()>0)
		{
			for (int i = 0; i < itemVoList.size(); i++) 
			{
				FunctionMapVo mMapVo = itemVoList.get(i);
				
				// Converts degrees to microdegrees, so "39.9" becomes 39,900,000. A non-numeric
				// string throws NumberFormatException, which is not caught inside onCreate.
				Double mapLatitude = Double.parseDouble(mMapVo.getLatitude())*1E6;
				Double mapLongitude = Double.parseDouble(mMapVo.getLongitude())*1E6;
				
				latitudeSum +=mapLatitude;
				longitudeSum +=mapLongitude;
				
				// intValue truncates toward zero, which drops any fraction of a microdegree.
				GeoPoint pt0 = new GeoPoint(mapLatitude.intValue(),mapLongitude.intValue());
				
				OverlayItem mOverlay = new OverlayItem(pt0, mMapVo.getText(), "");
				mOverlay.setMarker(mMarker);
				
				mGeoList.add(mOverlay);

			}
		}
		
		if(mGeoList!=null && mGeoList.size()>0)
		{
			// Clears any existing overlays first, so only this marker overlay is drawn.
			mMapView.getOverlays().clear();      
	           	
			BaiduMarkerOverlay mOverlay = new BaiduMarkerOverlay(this,mMarker,this);  

			for(OverlayItem i:mGeoList)
			{
				mOverlay.addItem(i);
			} 
			
			mMapView.getOverlays().add(mOverlay);  
		}
		
		// The centre is the arithmetic mean of all points. For example, latitudes 39.9 and 40.1
		// give (39,900,000 + 40,100,000) / 2 = 40,000,000.
		if(itemVoList!=null && itemVoList.size()>0)
		{
			// average in double before truncating, so large sums don't saturate the int range
			GeoPoint pt0 = new GeoPoint((int)(latitudeSum/itemVoList.size()),(int)(longitudeSum/itemVoList.size()));
			mMapController.setCenter(pt0);
		}
		
	}
	
	private void initPopView()
	{
		// The guard ensures the pop-up is inflated and attached only once for each activity
		// instance.
		if(mPopView==null)
		{
			mPopView = super.getLayoutInflater().inflate(R.layout.function_more, null);
			
			mMapView.addView(mPopView,new MapView.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, 
						ViewGroup.LayoutParams.WRAP_CONTENT, 
						null, 
						MapView.LayoutParams.BOTTOM_CENTER));
			
			mPopView.setVisibility(View.GONE);
		}
	}
	
	public static View getPopView(FunctionBaiduMapActivity activity)
	{
		return activity.mPopView;
	}
	
	public static MapView getMapView(FunctionBaiduMapActivity activity)
	{
		return activity.mMapView;
	}

	@Override
	protected void onResume() {
		// This has no null check, because onCreate has already run init, which guarantees the
		// manager exists.
		HQCHApplication.getInstance().mBMapManager.start();
		super.onResume();
	}

	@Override
	protected void onPause() {
		if(HQCHApplication.getInstance().mBMapManager!=null)
		{
			HQCHApplication.getInstance().mBMapManager.stop();
		}
		super.onPause();
	}

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

}
