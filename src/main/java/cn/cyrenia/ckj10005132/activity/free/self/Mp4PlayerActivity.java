package cn.cyrenia.ckj10005132.activity.free.self;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.MediaController;

import cn.cyrenia.mcd.widget.Mp4VideoView;

/**
 * 视频播放界面，播放地址由"videourl"传入
 *
 */
public class Mp4PlayerActivity extends Activity {
	private Mp4VideoView videoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or Android throws; the flags hide
		// the status bar for full-screen playback.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		FrameLayout layout = new FrameLayout(this);
		// The black frame fills any area the video does not cover.
		layout.setBackgroundColor(Color.BLACK);
		videoView = new Mp4VideoView(this);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
		layout.addView(videoView, params);
		setContentView(layout);

		videoView.setMediaController(new MediaController(this));
		videoView.setVideoPath(getIntent().getStringExtra("videourl"));
	}

	@Override
	protected void onPause() {
		super.onPause();
		//记下播放位置，返回时继续
		videoView.savePosition();
	}
}
