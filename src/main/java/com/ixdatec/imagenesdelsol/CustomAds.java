/*
 * Loads an AdMob interstitial and shows it as soon as the ad reports it has loaded. The ad unit id
 * is read once from a string resource in the constructor. Each call to startAdmobInterstitial
 * replaces the held interstitial with a new one and requests a fresh ad. The other listener
 * callbacks do nothing.
 */
package com.ixdatec.imagenesdelsol;

import android.app.Activity;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

public class CustomAds implements AdListener {

	private Activity activity;
	private String admobInterstitialId;
	private InterstitialAd interstitial;
	
	public CustomAds(Activity myactivity) {
		activity= myactivity;
		admobInterstitialId = activity
				.getApplicationContext().getResources()
				.getString(R.string.admob_interstitial_id);
	}

	public void startAdmobInterstitial() {

		interstitial = new InterstitialAd(activity,
				admobInterstitialId);
		AdRequest adRequest = new AdRequest();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(this);
	}
	
	@Override
	public void onDismissScreen(Ad ad) {

	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {

	}

	@Override
	public void onLeaveApplication(Ad ad) {

	}

	@Override
	public void onPresentScreen(Ad ad) {

	}

	@Override
	public void onReceiveAd(Ad ad) {
		// Runs for every received ad, so each load request ends in the ad being shown; it shows
		// the most recently created interstitial.
		interstitial.show();
	}

}
