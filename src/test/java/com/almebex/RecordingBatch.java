/*
 * Records draws for tests that check what a screen drew and where. A screen's batch is replaced by
 * this one, and each region or texture draw adds an entry such as chuso/chuso1.png@200 to drawn,
 * then draws as usual.
 */
package com.almebex;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.almebex.assets.LoadingManger;

/** A SpriteBatch that notes each region and texture drawn, by asset name, with its x. */
public class RecordingBatch extends SpriteBatch {
	public final List<String> drawn = new ArrayList<String>();

	void note(Texture texture, float x) {
		// Rounding keeps entries stable, e.g. an x of 199.6 gives @200; a texture the asset
		// manager does not hold has no file name and shows as null.
		drawn.add(LoadingManger.assetManager.getAssetFileName(texture) + "@" + Math.round(x));
	}

	/**
	 * Only these two overloads record; any other draw call is noted only if SpriteBatch routes it
	 * through one of them.
	 */
	@Override
	public void draw(TextureRegion region, float x, float y, float width, float height) {
		note(region.getTexture(), x);
		super.draw(region, x, y, width, height);
	}

	@Override
	public void draw(Texture texture, float x, float y, float width, float height) {
		note(texture, x);
		super.draw(texture, x, y, width, height);
	}
}
