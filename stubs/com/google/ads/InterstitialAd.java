// Stand-in for the legacy AdMob SDK (com.google.ads), which is not rebuilt: an interstitial that
// answers a request later on the main thread, and shows as a plain dialog with a word on it.
package com.google.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class InterstitialAd implements Ad {

	private final Activity activity;
	private AdListener listener;

	public InterstitialAd(Activity activity, String adUnitId) {
		this.activity = activity;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listener != null) {
					listener.onReceiveAd(InterstitialAd.this);
				}
			}
		});
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void show() {
		TextView word = new TextView(activity);
		word.setText("Ad");
		word.setPadding(48, 48, 48, 48);
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(word);
		dialog.show();
	}
}
