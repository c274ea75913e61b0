/*
 * Base for Robolectric tests that run the real game through Host. Before each test it puts the
 * static game state back to its start values, empties the shared asset manager, launches a fresh
 * activity and draws one frame. Subclasses then drive the game with host taps and frames and read
 * private state through field and soundsPlayed.
 */
package com.almebex;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

import com.almebex.assets.LoadingManger;
import com.almebex.host.Host;
import com.almebex.piratevsarmy.PiratevsArmy;
import com.almebex.screen.MenuScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

/** Starts the game from MainActivity as a fresh process would, for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected Host host;
	protected PiratevsArmy game;

	@Before
	public void launch() {
		// These statics, like the static asset manager, survive from one test to the next, so
		// without this a loss or score from an earlier test would leak in.
		PiratevsArmy.sound = true;
		PiratevsArmy.lose = false;
		PiratevsArmy.check_time_demo = false;
		PiratevsArmy.count_die = 0;
		PiratevsArmy.score = 0;
		PiratevsArmy.map = 1;
		// Clearing unloads every asset, so the new launch loads all of them again, which StartTest
		// counts.
		LoadingManger.assetManager.clear();
		host = new Host();
		game = (PiratevsArmy) host.activity.getApplicationListener();
		host.frame();
	}

	/** Taps play on the menu and draws frames until the play screen opens. */
	protected Screen play() {
		// (220, 260) in world coordinates is the menu's play button; the menu switches screens
		// only after its own delay, hence the loop.
		host.tap(220, 260);
		while (game.getScreen() instanceof MenuScreen)
			host.frame();
		// One more frame, so the play screen has acted and drawn once before the test reads it.
		host.frame();
		return game.getScreen();
	}

	/** A field that the test's package cannot reach. */
	protected static Object field(Object owner, String name) throws Exception {
		// getDeclaredField looks only at the runtime class itself, not its superclasses, and
		// throws NoSuchFieldException for a name it lacks.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/** How many sounds (not music) have been played so far. */
	protected int soundsPlayed() throws Exception {
		// Gdx.audio keeps an Android SoundPool in a private field, and its Robolectric shadow
		// records each play; tests compare counts taken before and after an action.
		Object shadow = Shadow.extract(field(Gdx.audio, "soundPool"));
		return ((List<?>) field(shadow, "playedSounds")).size();
	}
}
