package cn.cyrenia.ckj10005132.activity.free.self;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;

import cn.cyrenia.ckj10005132.activity.ISelfView;
import cn.cyrenia.mcd.util.ButtonColorFilter;
import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.free.SelfDefineItemVo;

/**
 * 音乐播放按钮，点击播放/暂停
 *
 */
public class SelfMp3View extends Button implements ISelfView {
	Context context;
	SelfDefineItemVo vo;
	private MediaPlayer mPlayer;
	private boolean isPrepared = false;

	public SelfMp3View(Context context, SelfDefineItemVo vo) {
		super(context);
		this.vo = vo;
		this.context = context;
		init();
	}

	@Override
	public void init() {
		FunctionPublic.setBackground(SelfMp3View.this, "2", vo.getStyle_bgPic(), vo.getStyle_bgColor());

		ButtonColorFilter.setButtonFocusChanged(SelfMp3View.this);

		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The first click creates the player. Later clicks toggle only once preparation is
				// done, so clicks made while it is still preparing are ignored.
				if (mPlayer == null) {
					play();
				} else if (isPrepared) {
					if (mPlayer.isPlaying()) {
						mPlayer.pause();
					} else {
						mPlayer.start();
					}
				}
			}
		});
	}

	//创建播放器，准备好后开始播放
	private void play() {
		String file = vo.getData_musicFile();
		try {
			mPlayer = new MediaPlayer();
			if (file != null && file.startsWith("http://")) {//在线音乐
				mPlayer.setDataSource(file);
			} else {//本地音乐
				mPlayer.setDataSource(FunctionPublic.generateFilePath(file));
			}
			mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

				@Override
				public void onPrepared(MediaPlayer mp) {
					// isPrepared guards isPlaying, pause and start, which MediaPlayer rejects
					// before preparation completes.
					isPrepared = true;
					mp.start();
				}
			});
			mPlayer.prepareAsync();
		} catch (Exception e) {
			e.printStackTrace();
			// After a failure the player is released and set to null, so the next click starts
			// over.
			release();
		}
	}

	private void release() {
		if (mPlayer != null) {
			mPlayer.release();
			mPlayer = null;
		}
		isPrepared = false;
	}

	@Override
	public void onDestroy() {
		release();
	}

	@Override
	public void onPause() {
		//离开页面时暂停
		if (mPlayer != null && isPrepared && mPlayer.isPlaying()) {
			mPlayer.pause();
		}
	}

	@Override
	public void onResume() {

	}

	@Override
	public boolean isOnMethod() {
		return true;
	}

}
