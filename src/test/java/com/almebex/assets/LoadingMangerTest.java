/*
 * Checks the loader's numbered-name helpers, which build names as prefix, number and suffix,
 * against the shared asset manager. It also checks the atlas helper against a small test atlas
 * read from the classpath.
 */
package com.almebex.assets;

import static org.junit.Assert.*;

import org.junit.Test;

import com.almebex.GameTest;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class LoadingMangerTest extends GameTest {
	@Test
	public void numberedRangesQueueLoadUnloadAndBecomeRegions() {
		AssetManager assets = LoadingManger.assetManager;
		// Both ends are inclusive here: 0 and 9 are both unloaded.
		LoadingManger.unloadTextures("chuso/chuso", 0, 9, ".png");
		assertFalse(assets.isLoaded("chuso/chuso0.png"));
		assertFalse(assets.isLoaded("chuso/chuso9.png"));
		LoadingManger.loadTextures("chuso/chuso", 2, 4, ".png");
		// Three names, 2, 3 and 4, are queued but not yet loaded, as this range is inclusive.
		assertEquals(3, assets.getQueuedAssets());
		assertFalse(assets.isLoaded("chuso/chuso2.png"));
		// loadImages finishes loading, which also completes the three still queued.
		LoadingManger.loadImages("chuso/chuso", 5, 5, ".png");
		for (int i = 2; i <= 5; i++)
			assertTrue(assets.isLoaded("chuso/chuso" + i + ".png"));
		assertFalse(assets.isLoaded("chuso/chuso6.png"));
		// Here the end is exclusive: 2 to 5 gives the regions of 2, 3 and 4, so index 2 is chuso4,
		// and an equal start and end give an empty array.
		TextureRegion[] regions = LoadingManger.loadTexturesDone("chuso/chuso", 2, 5, assets);
		assertEquals(3, regions.length);
		assertSame(assets.get("chuso/chuso4.png", Texture.class), regions[2].getTexture());
		assertEquals(0, LoadingManger.loadTexturesDone("chuso/chuso", 2, 2, assets).length);
	}

	@Test
	public void atlasRegionsAreTakenByNumber() {
		// A separate manager reading from the classpath leaves the shared one untouched; it is
		// disposed at the end.
		AssetManager assets = new AssetManager(name -> Gdx.files.classpath(name));
		String atlas = "com/almebex/assets/digits.atlas";
		assets.load(atlas, TextureAtlas.class);
		assets.finishLoading();
		// Regions 0 and 1 of name d come back in order, with the sizes the test atlas gives them.
		TextureRegion[] regions = LoadingManger.loadTexturesDoneFromAtlas(atlas, "d", 0, 2, assets);
		assertEquals(2, regions.length);
		assertEquals(4, regions[0].getRegionHeight());
		assertEquals(4, regions[1].getRegionX());
		assertEquals(2, regions[1].getRegionHeight());
		assets.dispose();
	}
}
