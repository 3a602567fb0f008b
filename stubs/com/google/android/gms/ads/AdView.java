// Plain stand-in for the mobile ads service's banner: a View that fetches nothing; each loadAd
// finishes later on the UI thread by calling the listener's onAdLoaded().
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Ignored; real AdView requires it set.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		post(new Runnable() {
			public void run() {
				listener.onAdLoaded();
			}
		});
	}
}
