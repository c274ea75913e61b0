// Stand-in for the device's launcher (host only): starts the game under Robolectric with the host
// stand-ins and draws frames until the menu shows. Run it with the README's start command.
package com.almebex.host;

import com.almebex.assets.LoadingManger;
import com.almebex.screen.MenuScreen;
import com.badlogic.gdx.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {
	/**
	 * Runs as a JUnit test so that Robolectric supplies the Android classes.
	 */
	@Test
	public void start() {
		Host host = new Host();
		Game game = (Game) host.activity.getApplicationListener();
		while (!(game.getScreen() instanceof MenuScreen))
			host.frame();
		host.frames(500);
		System.out.println("Pirate vs Army is showing the menu; "
				+ LoadingManger.assetManager.getLoadedAssets() + " assets loaded; music playing: "
				+ LoadingManger.bgmusic.isPlaying());
	}
}
