package com.example.mali.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageButton;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads thumbnails off the UI thread. The caller tags each ImageButton with its url; when a
 * picture arrives it goes to the view under the container that still carries that tag (a list row
 * may have been reused for another picture meanwhile). Pictures stay in a memory cache.
 */
public class BitmapLoader {
	/**
	 * The budget is in bytes, matching sizeOf: one eighth of the max heap, for example 32 MB of a
	 * 256 MB heap.
	 */
	private static final LruCache<String, Bitmap> mMemoryCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String key, Bitmap bitmap) {
			return bitmap.getByteCount();
		}
	};
	/**
	 * The pool is shared by every loader, so at most three downloads run at once and the rest
	 * wait.
	 */
	private static final ExecutorService loaders = Executors.newFixedThreadPool(3);

	private final Activity activity;
	private final View container;

	public BitmapLoader(Activity activity, View container) {
		this.activity = activity;
		this.container = container;
	}

	public void loadBitmaps(ImageButton imageButton, final String url) {
		Bitmap bitmap = mMemoryCache.get(url);
		if (bitmap != null) {
			imageButton.setImageBitmap(bitmap);
			return;
		}
		loaders.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = download(url);
				// Nothing is cached on failure, so the next call for this url tries again.
				if (bitmap == null) {
					return;
				}
				mMemoryCache.put(url, bitmap);
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The view is looked up by tag rather than held, because a reused row may
						// now show another url.
						View view = container.findViewWithTag(url);
						if (view instanceof ImageButton) {
							((ImageButton) view).setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}

	private static Bitmap download(String url) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(10000);
			InputStream in = connection.getInputStream();
			return BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			Log.w("BitmapLoader", url + ": " + e);
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
