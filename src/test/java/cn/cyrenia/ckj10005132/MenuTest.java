package cn.cyrenia.ckj10005132;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.Window;
import android.widget.CheckBox;

import cn.cyrenia.ckj10005132.activity.more.MoreAct;
import cn.cyrenia.ckj10005132.activity.more.ShareAct;
import cn.cyrenia.ckj10005132.activity.service.LBSService;
import cn.cyrenia.ckj10005132.base.SetAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

import java.nio.file.Files;

/** The options menu, the settings switch, the location service and the "more" screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest extends AppTestCase {

	private Main start() throws Exception {
		writeClientBase("1");
		writePage("1", null, null);
		return startMain();
	}

	private Intent select(Main main, int id) {
		// Calls the menu handler directly with a fake item that carries only the id; the result is
		// null when the item started nothing.
		main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(id));
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void menuHasItsFourItemsAndExitCloses() throws Exception {
		Main main = start();
		RoboMenu menu = new RoboMenu(main);
		main.onCreateOptionsMenu(menu);
		assertEquals(4, menu.size());
		select(main, R.id.menu_exit);
		assertTrue(main.isFinishing());
	}

	@Test
	public void settingsTurnOnTheLocationServiceWhichReportsToTheServer() throws Exception {
		Main main = start();
		Intent set = select(main, R.id.menu_setting);
		CheckBox lbs = Robolectric.buildActivity(SetAct.class, set).setup().get().findViewById(R.id.set_lbs);
		// The switch is stored here; only the next start of Main acts on it.
		lbs.performClick();

		Main next = startMain();
		// The service is started on the application, not on the activity.
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(LBSService.class.getName(), service.getComponent().getClassName());

		// The server and the last known GPS fix must both be in place before the service is
		// started, since it reports right away.
		startServer(Files.createTempDirectory("server").toFile());
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(39.9);
		here.setLongitude(116.4);
		shadowOf((LocationManager) next.getSystemService(android.content.Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
		// Flags 0, start id 1.
		Robolectric.buildService(LBSService.class, service).create().startCommand(0, 1);
		// The report is sent in the background, so it is polled for.
		waitFor(() -> location() != null);
		assertTrue(location().contains("39.9"));
	}

	private String location() {
		// As used here, each received call holds the method name first and its argument second;
		// the first saveLocation argument is returned, or null when there is none.
		for (String[] call : server.received()) {
			if ("saveLocation".equals(call[0])) {
				return call[1];
			}
		}
		return null;
	}

	@Test
	public void moreSharesTheStoredShareText() throws Exception {
		Main main = start();
		// Set after the start, so whatever the start stored is replaced.
		HQCHApplication.mHelper.updateWeiboShareContent("share me http://s.example/a");
		Intent more = select(main, R.id.menu_more);
		assertEquals(MoreAct.class.getName(), more.getComponent().getClassName());
		MoreAct moreAct = Robolectric.buildActivity(MoreAct.class, more).setup().get();
		moreAct.findViewById(R.id.more_share).performClick();
		Intent share = shadowOf(moreAct).getNextStartedActivity();
		assertEquals(ShareAct.class.getName(), share.getComponent().getClassName());
		assertEquals("share me http://s.example/a", share.getStringExtra("content"));
		// Only its presence is checked, not the path.
		assertNotNull(share.getStringExtra("imgpath"));
	}
}
