package cn.cyrenia.ckj10005132.activity.free.self;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import cn.cyrenia.ckj10005132.AppTestCase;
import cn.cyrenia.ckj10005132.Main;
import cn.cyrenia.ckj10005132.R;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.widget.Mp4VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** Module 5 opens the video player screen, module 6 plays and pauses music. */
@RunWith(RobolectricTestRunner.class)
public class MediaModulesTest extends AppTestCase {

	/**
	 * Builds one module's JSON of the given type, 100 by 40, with a single string field.
	 */
	private static String module(int type, String field, String value) {
		return "{\"sys_moduleType\":" + type + ",\"sys_w\":100,\"sys_h\":40,\"" + field + "\":\"" + value + "\"}";
	}

	/** Registers a media file with the player stand-in; returns its path in the resource folder. */
	private static String media(String name) {
		// Robolectric's MediaPlayer accepts only data sources it was told about, so each file is
		// registered under the path the app will use.
		String path = FunctionPublic.generateFilePath(name);
		// 60000 ms long, with no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60000, 0));
		return path;
	}

	@Test
	public void videoModuleOpensThePlayerWhichStartsOnceItsSurfaceExists() throws Exception {
		String path = media("clip.mp4");
		writeClientBase("1");
		// The second module's file name is a single space, which must count as an empty address.
		writePage("1", null, null, module(5, "data_videoFile", "clip.mp4"), module(5, "data_videoFile", " "));
		Main main = startMain();
		ViewGroup content = (ViewGroup) currentPage(main).findViewById(R.id.content);
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		// The loop body is empty on purpose.
		while (app.getNextStartedActivity() != null) {
			// what the start opened
		}

		content.getChildAt(1).performClick();
		assertEquals("播放地址为空", ShadowToast.getTextOfLatestToast());
		assertNull(app.getNextStartedActivity());

		content.getChildAt(0).performClick();
		Intent intent = app.getNextStartedActivity();
		assertEquals(Mp4PlayerActivity.class.getName(), intent.getComponent().getClassName());
		Mp4PlayerActivity player = Robolectric.buildActivity(Mp4PlayerActivity.class, intent).setup().get();
		Mp4VideoView video = find(player.getWindow().getDecorView(), Mp4VideoView.class);
		// The view makes no player until its surface exists.
		assertNull(Mp4VideoView.getMediaPlayer(video));

		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(video).getFakeSurfaceHolder();
		// Iterates over a copy, so a callback that adds or removes callbacks does not disturb the
		// loop.
		for (SurfaceHolder.Callback callback : new ArrayList<SurfaceHolder.Callback>(holder.getCallbacks())) {
			callback.surfaceCreated(holder);
		}
		MediaPlayer mp = Mp4VideoView.getMediaPlayer(video);
		assertEquals(DataSource.toDataSource(path), shadowOf(mp).getDataSource());
		// Lets posted player work run before playing is checked.
		idle();
		assertTrue(mp.isPlaying());
	}

	@Test
	public void musicButtonPlaysPausesAndIsReleasedWhenThePageGoes() throws Exception {
		String path = media("song.mp3");
		final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		// The button creates its own player; the listener is how the test reaches it.
		ShadowMediaPlayer.setCreateListener((created, shadow) -> players.add(created));
		writeClientBase("2");
		writePage("2", null, null);
		writePage("1", null, null, module(6, "data_musicFile", "song.mp3"));
		Main main = startMain();
		// Page 1 is entered from page 2, so going back leaves page 1 and must release its player.
		main.pageGroup.goNextPage("2", "1", true, "", "");
		SelfMp3View button = find(currentPage(main).getWindow().getDecorView(), SelfMp3View.class);

		button.performClick();
		idle();
		MediaPlayer mp = players.get(0);
		assertEquals(DataSource.toDataSource(path), shadowOf(mp).getDataSource());
		assertTrue(mp.isPlaying());
		button.performClick();
		assertEquals(State.PAUSED, shadowOf(mp).getState());

		main.pageGroup.pageBack();
		// END is the state after release().
		assertEquals(State.END, shadowOf(mp).getState());
	}
}
