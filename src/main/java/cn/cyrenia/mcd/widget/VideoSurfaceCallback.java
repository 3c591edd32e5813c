/*
 * Links the surface lifecycle to an Mp4VideoView. On creation it stores the holder and starts
 * play. On a size change it records the size and starts pending playback only when the surface
 * matches the video size, first seeking to any saved position. On destruction it clears the
 * holder, hides the controller and resets and releases the player.
 */
package cn.cyrenia.mcd.widget;

import android.view.SurfaceHolder;

/**
 * Mp4VideoView 的 Surface 回调
 */
public final class VideoSurfaceCallback implements SurfaceHolder.Callback
{

	public VideoSurfaceCallback(Mp4VideoView videoView)
	{
		this.videoView=videoView;
	}
	
	final Mp4VideoView videoView;
	@Override
	public final void surfaceCreated(SurfaceHolder holder)
	{
		// The holder is stored before play so play sees the new surface.
		Mp4VideoView.setHolder(videoView, holder);	
		Mp4VideoView.play(videoView);
	}

	/* 重写surfaceChanged方法，表示surface大小被改变时会触发此方法 */
	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int width,
            int height)
	{
		Mp4VideoView.setSurfaceWidth(videoView, width);
		Mp4VideoView.setSurfaceHeight(videoView, height);

		/* 尺寸与视频一致时开始播放 */
		if (Mp4VideoView.getMediaPlayer(videoView) != null && Mp4VideoView.isStartPending(videoView) && Mp4VideoView.getVideoWidth(videoView) == width && Mp4VideoView.getVideoHeight(videoView) == height)
		{
			if (Mp4VideoView.getSeekPosition(videoView) != 0)/* 如果当前播放位置不为0 */
			{
				Mp4VideoView.getMediaPlayer(videoView).seekTo(Mp4VideoView.getSeekPosition(videoView));/*将当前的播放位置设置到跳转 */
				
				// Cleared so later starts do not seek again.
				Mp4VideoView.setSeekPosition(videoView, 0);
			}
			Mp4VideoView.getMediaPlayer(videoView).start();

			if (Mp4VideoView.getMediaController(videoView) != null)
			{
				Mp4VideoView.getMediaController(videoView).show();
			}
		}

	}

	@Override
	public final void surfaceDestroyed(SurfaceHolder holder)
	{
		Mp4VideoView.setHolder(videoView, null);

		if (Mp4VideoView.getMediaController(videoView) != null)
		{
			Mp4VideoView.getMediaController(videoView).hide();
		}
		
		if (Mp4VideoView.getMediaPlayer(videoView) != null)
		{
			// Reset, release, then null the field so later null checks see no player.
			Mp4VideoView.getMediaPlayer(videoView).reset();
			Mp4VideoView.getMediaPlayer(videoView).release();
			Mp4VideoView.setmPlayer(videoView, null);
		}
	}
}
