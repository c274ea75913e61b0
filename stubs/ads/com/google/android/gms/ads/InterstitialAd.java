// Stand-in for the Google Mobile Ads SDK (an ad service not served by Maven Central): a full-screen
// ad that is loaded after loadAd and no longer loaded once shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	String adUnitId;
	boolean loaded = false;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		// Loaded at once, with no network and no listener callbacks; the SDK loads asynchronously.
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}
