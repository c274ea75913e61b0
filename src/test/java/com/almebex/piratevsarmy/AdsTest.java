/*
 * Checks the activity's ad calls: the banner's visibility follows showAdmob and hideAdmob.
 * showPopup shows the interstitial loaded at launch, then reloads it when called while none is
 * loaded.
 */
package com.almebex.piratevsarmy;

import static org.junit.Assert.*;

import org.junit.Test;

import android.view.View;

import com.almebex.GameTest;

public class AdsTest extends GameTest {
	@Test
	public void bannerShowsAndHidesAndPopupShowsOrReloads() {
		MainActivity activity = host.activity;
		activity.showAdmob();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		activity.hideAdmob();
		assertEquals(View.INVISIBLE, activity.adView.getVisibility());
		activity.showPopup();
		assertFalse(activity.interstitial.isLoaded());
		activity.showPopup();
		assertTrue(activity.interstitial.isLoaded());
	}
}
