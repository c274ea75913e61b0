/*
 * Checks the state right after launch. The layout puts the banner over the game view at the top,
 * the interstitial is loaded, and the display is Host's 480 by 800. Every file under the project's
 * assets folder, and nothing else, is loaded, and the menu is showing with looping music and the
 * banner hidden.
 */
package com.almebex.piratevsarmy;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.almebex.GameTest;
import com.almebex.assets.LoadingManger;
import com.almebex.screen.MenuScreen;

public class StartTest extends GameTest {
	@Test
	public void startLoadsEveryAssetAndShowsTheMenuUnderTheBanner() throws Exception {
		MainActivity activity = host.activity;
		RelativeLayout layout = (RelativeLayout) activity.adView.getParent();
		assertSame(layout, activity.gameView.getParent());
		// A later child is drawn on top, so the banner overlays the game rather than sharing the
		// screen with it.
		assertTrue(layout.indexOfChild(activity.adView) > layout.indexOfChild(activity.gameView));
		assertEquals(0, activity.adView.getTop());
		assertTrue(activity.adView.getHeight() > 0);
		assertTrue(activity.interstitial.isLoaded());
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		assertEquals(480, metrics.widthPixels);
		assertEquals(800, metrics.heightPixels);

		Path assets = Paths.get("src/main/assets");
		List<String> files = Files.walk(assets).filter(Files::isRegularFile)
				.map(p -> assets.relativize(p).toString()).collect(Collectors.toList());
		// Equal counts plus the loop below mean the loaded assets are exactly the asset files,
		// named by their paths relative to the assets folder.
		assertEquals(files.size(), LoadingManger.assetManager.getLoadedAssets());
		for (String file : files)
			assertTrue(file, LoadingManger.assetManager.isLoaded(file));

		assertTrue(game.getScreen() instanceof MenuScreen);
		assertTrue(LoadingManger.bgmusic.isPlaying());
		assertTrue(LoadingManger.bgmusic.isLooping());
		assertEquals(View.INVISIBLE, activity.adView.getVisibility());
	}
}
