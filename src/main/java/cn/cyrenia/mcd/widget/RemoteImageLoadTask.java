/*
 * Loads a remote image on a background thread. It waits until fewer than four loads are running
 * and then downloads the bytes. A decoded bitmap is stored in the app's memory cache and on disk
 * under the MD5 of its URL. Back on the UI thread, the result is applied only if the image view
 * still wants that URL. It is taken from the memory cache, or setImageUrl is called on a miss.
 */
package cn.cyrenia.mcd.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import cn.cyrenia.ckj10005132.HQCHApplication;
import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.ImgUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public final class RemoteImageLoadTask extends AsyncTask<String, Void, String>
{
	/**
	 * Set in doInBackground and compared in onPostExecute against the view's current URL.
	 */
	private String url;

	public RemoteImageLoadTask(RemoteImageView imageView)
	{
		this.imageView = imageView;
	}

	final RemoteImageView imageView;

	// Once complete, see if ImageView is still around and set bitmap.
	public final void onPostExecute(String url)
	{
		super.onPostExecute(url);
		// With no current URL on the view, the result is dropped.
		if (RemoteImageView.getCurrentUrl(imageView) != null)
		{
			try
			{
				// Stale results are ignored: if the view was rebound from A to B while A loaded, A
				// is not shown.
				if (!this.url.equals(RemoteImageView.getCurrentUrl(imageView)))
					return;
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			Bitmap bitmap = HQCHApplication.mNetworktImageCache.get(url);// 先在缓存中找，如果有就直接调用
			// A miss also covers failed downloads or decodes, since those never put a bitmap in
			// the cache.
			if (bitmap == null)
			{// 内存中没有缓存，则下载远程图片，并放置到缓存
				imageView.setImageUrl(url);// 使用该方法下载远程图片并且缓存

			}
			else
			{
				imageView.setImageBitmap(bitmap);
				RemoteImageView.setLoadedUrl(imageView, url);
			}
		}
	}

	public final void onPreExecute()
	{
		RemoteImageView.countLoadStart(imageView);
		super.onPreExecute();
	}

	public final String doInBackground(String... params)
	{
		// Polls every 300 ms while the shared counter shows four or more loads in progress.
		while (RemoteImageView.currentImageLoadThread >= 4)
		{
			try
			{
				// 当前载图线程已满，则等待
				Thread.sleep(300);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
		// Every exit after this increment decrements once: the finally covers the download and the
		// MalformedURLException catch covers a bad address.
		RemoteImageView.currentImageLoadThread++;
		url = params[0];
		try
		{
			URL myfileUrl = new URL(url);

			InputStream is=null;
			try
			{
				is = myfileUrl.openStream();
				
				ByteArrayOutputStream baos = new ByteArrayOutputStream();  

				int ch = 0;  

				// Reads up to 512 bytes per call until read returns -1 at end of stream.
				byte[] imgData = new byte[512];  

				while ((ch = is.read(imgData, 0, imgData.length)) != -1)  

				{  

				    baos.write(imgData, 0, ch);  

				    baos.flush();  

				}  
				imgData = baos.toByteArray();  
				
				// decodeByteArray returns null for data it cannot decode, which skips both caches.
				Bitmap bitmap = BitmapFactory.decodeByteArray(imgData, 0, imgData.length);
				if (bitmap != null)
				{
					// 加入到缓存中
					HQCHApplication.mNetworktImageCache.put(url, bitmap);
					//缓存到磁盘中
					ImgUtil.saveMyBitmap(bitmap, RemoteImageView.baseSDCachePath, PublicUtil.getMD5Str(url));
				}
			}
			catch (IOException e)
			{

			}
			finally
			{
				if (is != null)
				{
					try
					{
						is.close();
					}
					catch (IOException e)
					{
					}
				}
				RemoteImageView.currentImageLoadThread--;
			}
		}
		catch (MalformedURLException e)
		{
			RemoteImageView.currentImageLoadThread--;
		}
		// The URL is returned even on failure, and onPostExecute then finds nothing cached.
		return url;
	}
}
