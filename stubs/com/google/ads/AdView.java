// Stand-in for the legacy AdMob SDK (com.google.ads), which is not rebuilt: a banner that shows
// a plain placeholder with a word on it once an ad is asked for.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public void loadAd(AdRequest request) {
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.DKGRAY);
		setPadding(0, 24, 0, 24);
	}
}
