package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.MediaController;

/**
 * 视频播放控件：SurfaceView + MediaPlayer + MediaController
 * 播放地址为本地文件路径或http地址，Surface创建后开始播放
 */
public class Mp4VideoView extends SurfaceView implements MediaController.MediaPlayerControl {
	/**
	 * Playback opens only once both the path and the holder are present, so the order of
	 * setVideoPath and surface creation does not matter.
	 */
	private String mPath;//播放地址
	private SurfaceHolder mHolder;//Surface创建后才有值
	private MediaPlayer mPlayer;
	private MediaController mMediaController;
	private boolean mPrepared = false;
	private boolean mStartPending = false;//准备好后是否开始播放
	private int mVideoWidth;
	private int mVideoHeight;
	private int mSurfaceWidth;
	private int mSurfaceHeight;
	/**
	 * Milliseconds, as MediaPlayer uses. It is applied once by onPrepared or surfaceChanged and
	 * then set back to 0.
	 */
	private int mSeekPosition;//重新播放时跳转的位置

	public Mp4VideoView(Context context) {
		super(context);
		getHolder().addCallback(new VideoSurfaceCallback(this));
		// Older Android versions need push buffers for MediaPlayer to draw into the surface. Newer
		// versions ignore this call.
		getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		setFocusable(true);
		setFocusableInTouchMode(true);
		requestFocus();
	}

	/**
	 * 设置播放地址，Surface已创建时立即播放
	 */
	public void setVideoPath(String path) {
		mPath = path;
		// A new path always starts from the beginning instead of reusing the previous video's
		// saved position.
		mSeekPosition = 0;
		openVideo();
	}

	public void setMediaController(MediaController controller) {
		if (mMediaController != null) {
			mMediaController.hide();
		}
		mMediaController = controller;
		mMediaController.setMediaPlayer(this);
		mMediaController.setAnchorView(this);
		// The controller stays disabled until onPrepared, so its buttons never drive an unprepared
		// player.
		mMediaController.setEnabled(mPrepared);
	}

	/**
	 * 记下当前位置，Surface重建后从这里继续播放
	 */
	public void savePosition() {
		// If the player is not prepared, any earlier saved position is kept.
		if (mPlayer != null && mPrepared) {
			mSeekPosition = mPlayer.getCurrentPosition();
		}
	}

	private void openVideo() {
		if (mPath == null || mHolder == null) {
			return;//等待Surface创建
		}
		// The old player is released before a new one is created, so only one player holds the
		// surface.
		if (mPlayer != null) {
			mPlayer.reset();
			mPlayer.release();
			mPlayer = null;
		}
		try {
			mPrepared = false;
			// Every fresh open starts on its own once it is ready.
			mStartPending = true;
			mVideoWidth = 0;
			mVideoHeight = 0;
			mPlayer = new MediaPlayer();
			mPlayer.setOnPreparedListener(mPreparedListener);
			mPlayer.setOnVideoSizeChangedListener(mSizeChangedListener);
			mPlayer.setOnCompletionListener(mCompletionListener);
			mPlayer.setDataSource(mPath);
			mPlayer.setDisplay(mHolder);
			mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mPlayer.setScreenOnWhilePlaying(true);
			// This returns at once. Playback starts from onPrepared or surfaceChanged.
			mPlayer.prepareAsync();
		} catch (Exception e) {
			e.printStackTrace();
			// On failure mPlayer is null and mPrepared is false, so every control method becomes a
			// no-op.
			if (mPlayer != null) {
				mPlayer.release();
				mPlayer = null;
			}
		}
	}

	private MediaPlayer.OnPreparedListener mPreparedListener = new MediaPlayer.OnPreparedListener() {
		@Override
		public void onPrepared(MediaPlayer mp) {
			mPrepared = true;
			if (mMediaController != null) {
				mMediaController.setEnabled(true);
			}
			mVideoWidth = mp.getVideoWidth();
			mVideoHeight = mp.getVideoHeight();
			// A zero size skips sizing and starts right away.
			if (mVideoWidth != 0 && mVideoHeight != 0) {
				getHolder().setFixedSize(mVideoWidth, mVideoHeight);
				//Surface尺寸还不对时，由surfaceChanged开始播放
				if (mSurfaceWidth != mVideoWidth || mSurfaceHeight != mVideoHeight) {
					return;
				}
			}
			// The seek must come before start so playback resumes at the saved point.
			if (mSeekPosition != 0) {
				mp.seekTo(mSeekPosition);
				mSeekPosition = 0;
			}
			if (mStartPending) {
				mp.start();
			}
		}
	};

	private MediaPlayer.OnVideoSizeChangedListener mSizeChangedListener = new MediaPlayer.OnVideoSizeChangedListener() {
		@Override
		public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
			mVideoWidth = mp.getVideoWidth();
			mVideoHeight = mp.getVideoHeight();
			if (mVideoWidth != 0 && mVideoHeight != 0) {
				getHolder().setFixedSize(mVideoWidth, mVideoHeight);
			}
		}
	};

	private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mp) {
			// Clearing the flag stops a later surfaceChanged from restarting the finished video.
			// show(0) keeps the controller visible until it is hidden.
			mStartPending = false;
			if (mMediaController != null) {
				mMediaController.show(0);
			}
		}
	};

	/** VideoSurfaceCallback 调用的访问方法 **/

	public static void setHolder(Mp4VideoView view, SurfaceHolder holder) {
		view.mHolder = holder;
	}

	public static void play(Mp4VideoView view) {
		view.openVideo();
	}

	public static void setSurfaceWidth(Mp4VideoView view, int width) {
		view.mSurfaceWidth = width;
	}

	public static void setSurfaceHeight(Mp4VideoView view, int height) {
		view.mSurfaceHeight = height;
	}

	public static MediaPlayer getMediaPlayer(Mp4VideoView view) {
		return view.mPlayer;
	}

	/**
	 * Clearing the player also clears mPrepared, so control methods stop touching a released
	 * player.
	 */
	public static void setmPlayer(Mp4VideoView view, MediaPlayer player) {
		view.mPlayer = player;
		if (player == null) {
			view.mPrepared = false;
		}
	}

	public static boolean isStartPending(Mp4VideoView view) {
		return view.mStartPending;
	}

	public static int getVideoWidth(Mp4VideoView view) {
		return view.mVideoWidth;
	}

	public static int getVideoHeight(Mp4VideoView view) {
		return view.mVideoHeight;
	}

	public static int getSeekPosition(Mp4VideoView view) {
		return view.mSeekPosition;
	}

	public static void setSeekPosition(Mp4VideoView view, int position) {
		view.mSeekPosition = position;
	}

	public static MediaController getMediaController(Mp4VideoView view) {
		return view.mMediaController;
	}

	/** MediaController 的控制接口 **/

	@Override
	public void start() {
		if (mPlayer != null && mPrepared) {
			mPlayer.start();
		}
		// The intent to play is recorded even before preparation, so playback starts once the
		// player is ready.
		mStartPending = true;
	}

	@Override
	public void pause() {
		if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
			mPlayer.pause();
		}
		mStartPending = false;
	}

	@Override
	public int getDuration() {
		// Returns -1 until the player is prepared.
		return mPlayer != null && mPrepared ? mPlayer.getDuration() : -1;
	}

	@Override
	public int getCurrentPosition() {
		return mPlayer != null && mPrepared ? mPlayer.getCurrentPosition() : 0;
	}

	@Override
	public void seekTo(int msec) {
		if (mPlayer != null && mPrepared) {
			mPlayer.seekTo(msec);
		} else {
			// Seeks made before preparation are stored and applied when playback begins.
			mSeekPosition = msec;
		}
	}

	@Override
	public boolean isPlaying() {
		return mPlayer != null && mPrepared && mPlayer.isPlaying();
	}

	@Override
	public int getBufferPercentage() {
		// Buffering is not tracked, so this is always 0.
		return 0;
	}

	@Override
	public boolean canPause() {
		return true;
	}

	@Override
	public boolean canSeekBackward() {
		return true;
	}

	@Override
	public boolean canSeekForward() {
		return true;
	}

	@Override
	public int getAudioSessionId() {
		return mPlayer != null ? mPlayer.getAudioSessionId() : 0;
	}
}
