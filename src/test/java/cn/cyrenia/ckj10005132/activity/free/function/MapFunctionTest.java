package cn.cyrenia.ckj10005132.activity.free.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.cyrenia.ckj10005132.AppTestCase;
import cn.cyrenia.ckj10005132.Main;
import cn.cyrenia.ckj10005132.R;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Page function 3004: markers of fun_ID.json's places, a bubble on tap, the maps app from it. */
@RunWith(RobolectricTestRunner.class)
public class MapFunctionTest extends AppTestCase {

	/**
	 * Down and up share one time and point, so the map sees a tap, not a drag.
	 */
	private static void tap(View v, int x, int y) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
	}

	@Test
	public void markersBubbleAndMapsApp() throws Exception {
		writeClientBase("1");
		writePage("1", null, null);
		writeRes("fun_5.json", "{\"item\":[{\"latitude\":\"39.5\",\"longitude\":\"116.5\",\"text\":\"Gate\"},"
				+ "{\"latitude\":\"39.625\",\"longitude\":\"116.625\",\"text\":\"Park\"}]}");
		Main main = startMain();
		// Drains the activities started while the app opened, so the next one read is the map
		// screen.
		while (shadowOf(main).getNextStartedActivity() != null) {
		}
		// Function 3004 with id 5 makes the screen read fun_5.json.
		main.pageGroup.goNextPage("1", "5", true, "1", "3004");
		Intent it = shadowOf(main).getNextStartedActivity();
		assertEquals(FunctionBaiduMapActivity.class.getName(), it.getComponent().getClassName());

		FunctionBaiduMapActivity act = Robolectric.buildActivity(FunctionBaiduMapActivity.class, it).setup().get();
		idle();
		MapView map = FunctionBaiduMapActivity.getMapView(act);
		// One marker per item of fun_5.json.
		assertEquals(2, ((BaiduMarkerOverlay) map.getOverlays().get(0)).size());
		// The map centres midway between the markers. Latitude (39.5 + 39.625) / 2 = 39.5625 is
		// 39562500 in E6 units; longitude (116.5 + 116.625) / 2 = 116.5625 is 116562500.
		GeoPoint centre = map.getController().getCenter();
		assertEquals(39562500, centre.getLatitudeE6());
		assertEquals(116562500, centre.getLongitudeE6());

		// a tap on the first marker (drawn above its point) shows its text in the bubble
		Point p = map.toPixels(new GeoPoint(39500000, 116500000));
		// Eight pixels above the point lands on the marker image.
		tap(map, p.x, p.y - 8);
		View bubble = FunctionBaiduMapActivity.getPopView(act);
		assertEquals(View.VISIBLE, bubble.getVisibility());
		assertEquals("Gate", ((TextView) bubble.findViewById(R.id.map_bubbleTitle)).getText().toString());

		bubble.performClick();
		// The bubble's click starts the maps app through the main activity.
		Intent maps = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, maps.getAction());
		// The query carries the marker's coordinates as written in the JSON, with its text in
		// brackets.
		assertTrue(maps.getDataString().endsWith("q=39.5,116.5(Gate)"));

		// The bottom-right corner is away from both markers, so this tap hits no marker and closes
		// the bubble.
		tap(map, map.getWidth() - 3, map.getHeight() - 3);
		assertEquals(View.GONE, bubble.getVisibility());
	}
}
