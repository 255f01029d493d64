// Plain stand-in for the Facebook Audience Network SDK, not the real one.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Audience Network native ad. loadAd marks it loaded and calls onAdLoaded(this) on the calling
 * thread. Its texts are derived from the placement id ("Ad &lt;id&gt;", ...); its icon and cover
 * are http URLs on ads.facebook.example ("/&lt;id&gt;/icon.png", "/&lt;id&gt;/cover.jpg") that a
 * run's local server can answer. A registered view passes its clicks to onAdClicked(this).
 */
public class NativeAd implements Ad {

	private static final String TAG = "FacebookAds";
	private static final String IMAGE_HOST = "http://ads.facebook.example/";

	/** Store id advertised by the ads loaded from now on; null: they are not app-install ads. */
	private static String storeAppId;

	private final String placementId;
	private AdListener adListener;
	private boolean loaded;
	private String adStoreAppId;
	private View registeredView;
	private View.OnTouchListener touchListener;

	public enum MediaCacheFlag {
		ALL
	}

	/** An ad image: its URL and size in pixels. */
	public static class Image {

		private final String url;
		private final int width;
		private final int height;

		Image(String url, int width, int height) {
			this.url = url;
			this.width = width;
			this.height = height;
		}

		public String getUrl() {
			return url;
		}

		public int getWidth() {
			return width;
		}

		public int getHeight() {
			return height;
		}
	}

	public NativeAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	/**
	 * Makes the native ads loaded from now on app-install ads of the given store id (the
	 * package), or, with null, ads that are not app installs (the start state).
	 */
	public static void setStoreAppId(String appId) {
		Log.v(TAG, "NativeAd.setStoreAppId " + appId);
		storeAppId = appId;
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	/**
	 * The real SDK fetches the ad over the network and answers later.
	 */
	@Override
	public void loadAd() {
		Log.v(TAG, "NativeAd.loadAd " + placementId);
		adStoreAppId = storeAppId;
		loaded = true;
		if (adListener != null) {
			adListener.onAdLoaded(this);
		}
	}

	/**
	 * The flag is ignored; the real SDK pre-caches the media it names.
	 */
	public void loadAd(MediaCacheFlag flag) {
		Log.v(TAG, "NativeAd.loadAd " + flag);
		loadAd();
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	public String getAdTitle() {
		return "Ad " + placementId;
	}

	public String getAdBody() {
		return "Body of ad " + placementId;
	}

	public String getAdCallToAction() {
		return "Action of ad " + placementId;
	}

	public Image getAdIcon() {
		return new Image(IMAGE_HOST + Uri.encode(placementId) + "/icon.png", 128, 128);
	}

	public Image getAdCoverImage() {
		return new Image(IMAGE_HOST + Uri.encode(placementId) + "/cover.jpg", 1200, 628);
	}

	/** The ad's store link ("fbad://store?store_id=&lt;id&gt;") for an app-install ad, else null. */
	public Uri getkernalAdptUri() {
		if (adStoreAppId == null) {
			return null;
		}
		return Uri.parse("fbad://store?store_id=" + Uri.encode(adStoreAppId));
	}

	/** Fetches the image on a new thread and sets it on the view on the view's thread. */
	public static void downloadAndDisplayImage(final Image image, final ImageView imageView) {
		Log.v(TAG, "NativeAd.downloadAndDisplayImage " + image.getUrl());
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(image.getUrl()).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					imageView.post(new Runnable() {
						@Override
						public void run() {
							imageView.setImageBitmap(bitmap);
						}
					});
				} catch (Exception e) {
					Log.v(TAG, "NativeAd image failed " + image.getUrl() + " " + e);
				}
			}
		}).start();
	}

	/**
	 * No impression is logged here; the real SDK records one when the view is shown.
	 */
	public void registerViewForInteraction(View view) {
		Log.v(TAG, "NativeAd.registerViewForInteraction " + placementId);
		registeredView = view;
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.v(TAG, "NativeAd click " + placementId);
				if (adListener != null) {
					adListener.onAdClicked(NativeAd.this);
				}
			}
		});
		if (touchListener != null) {
			view.setOnTouchListener(touchListener);
		}
	}

	public void unregisterView() {
		Log.v(TAG, "NativeAd.unregisterView " + placementId);
		if (registeredView != null) {
			registeredView.setOnClickListener(null);
			registeredView.setOnTouchListener(null);
			registeredView = null;
		}
	}

	/** The touch listener goes to the registered view, now and on later registrations. */
	public void setOnTouchListener(View.OnTouchListener listener) {
		touchListener = listener;
		if (registeredView != null) {
			registeredView.setOnTouchListener(listener);
		}
	}
}
