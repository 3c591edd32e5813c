package cn.cyrenia.ckj10005132;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import appserver.AppServer;

/**
 * Shared set-up for the app's tests: a mounted card, content written into the resource folder, Main
 * started on it, and lookups of what the screen shows.
 */
public abstract class AppTestCase {

	@Before
	public void mountCard() {
		// Runs before every test; tests that need a missing card change the state after this.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/** The app server stand-in, once startServer has run; the proxy setting points the app at it. */
	protected AppServer server;

	/** Starts the app server stand-in on a folder of its own (files/, settings.json, app.apk, version.txt). */
	protected AppServer startServer(File folder) throws IOException {
		// files/ must exist before the server starts serving from this folder.
		new File(folder, "files").mkdirs();
		server = new AppServer(folder).start();
		// With these properties the app's plain HTTP requests through java.net go to the local
		// server, whatever host they name.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		return server;
	}

	/** Waits for the AsyncTasks queued so far (they run one after another), e.g. a start's automatic check. */
	protected static void awaitTasks() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		// SERIAL_EXECUTOR runs tasks one at a time in order, so this task counts down only after
		// every task queued before it; the assert fails after 30 seconds.
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		assertTrue(done.await(30, TimeUnit.SECONDS));
	}

	/** Lets the update checks that a start queued finish before the server and proxy go away. */
	@After
	public void stopServer() throws InterruptedException {
		// Runs even without a server: tasks queued by a start would otherwise reach a stopped
		// server or a cleared proxy mid-request.
		awaitTasks();
		if (server != null) {
			server.stop();
			server = null;
		}
		// Cleared after every test so the next test never reaches the port of a stopped server.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	protected void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
		// 200 rounds × 50 ms gives the ten seconds. Each round runs the main looper so callbacks
		// posted by background work take effect. A timeout is not an error here; callers assert
		// themselves.
		for (int i = 0; i < 200 && !condition.call(); i++) {
			Thread.sleep(50);
			idle();
		}
	}

	protected File resDir() {
		return HQCHApplication.getInstance().getResourceDir();
	}

	/** Writes a file into the resource folder. */
	protected void writeRes(String name, String content) throws IOException {
		// UTF-8 keeps the Chinese texts in the content intact.
		writeRes(name, content.getBytes("UTF-8"));
	}

	protected void writeRes(String name, byte[] content) throws IOException {
		// Replaces any file of that name.
		FileOutputStream out = new FileOutputStream(new File(resDir(), name));
		out.write(content);
		out.close();
	}

	/** A page file: id, name, top bar flag/id, bottom bar flag/id and its modules (JSON objects). */
	protected void writePage(String id, String head, String foot, String... modules) throws IOException {
		// A null head or foot gives flag "0" and the nav id text "null". E.g. writePage("2", "1",
		// null) writes page_2.json with style_tFlag "1", style_tNavID "1" and style_bFlag "0"; no
		// modules give an empty item array.
		writeRes("page_" + id + ".json", "{\"sys_pageID\":\"" + id + "\",\"data_pageName\":\"Page " + id + "\","
				+ "\"style_tFlag\":\"" + (head == null ? "0" : "1") + "\",\"style_tNavID\":\"" + head + "\","
				+ "\"style_bFlag\":\"" + (foot == null ? "0" : "1") + "\",\"style_bNavID\":\"" + foot + "\","
				+ "\"style_bgType\":\"1\",\"style_bgColor\":\"#ffffff\",\"item\":[" + String.join(",", modules) + "]}");
	}

	/** clientBase.json opening the given start page; marks the client as initialised. */
	protected void writeClientBase(String startPage) throws IOException {
		writeRes("clientBase.json", "{\"id\":\"0\",\"nPageId\":\"" + startPage + "\",\"fullScreenFlag\":\"0\","
				+ "\"bgType\":\"1\",\"bgColor\":\"#ffffff\",\"startPageWatermark\":\"0\",\"disclaimerDeclare\":\"1\","
				+ "\"shareContent\":\"share me\",\"shareUrl\":\"http://s.example/a\",\"isVip\":\"0\"}");
		// Flag 1 makes Main skip InitClient, so the written files are the ones shown.
		HQCHApplication.mHelper.updateInitFlag(1);
	}

	/** Starts Main (the launcher) and lets the main looper run. */
	protected Main startMain() {
		// setup runs create, start and resume.
		ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
		idle();
		return controller.get();
	}

	protected void idle() {
		// Runs only what is due now on the main looper; background threads are not waited for.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The page activity now shown by the page group. */
	protected Activity currentPage(Main main) {
		return main.pageGroup.getLocalActivityManager().getCurrentActivity();
	}

	/** Every text shown in a view tree. */
	protected static List<String> texts(View view) {
		List<String> out = new ArrayList<String>();
		collect(view, out);
		return out;
	}

	private static void collect(View view, List<String> out) {
		// Empty texts are left out.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	/** The first view of a type in a tree. */
	protected static <T extends View> T find(View view, Class<T> type) {
		// Depth first, the root itself included; null when no view of the type is in the tree.
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
