package com.almebex;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

import com.almebex.host.Host;
import com.almebex.piratevsarmy.PiratevsArmy;
import com.badlogic.gdx.Gdx;

/** Starts the game from MainActivity as a fresh process would, for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected Host host;
	protected PiratevsArmy game;

	@Before
	public void launch() {
		PiratevsArmy.sound = true;
		PiratevsArmy.lose = false;
		PiratevsArmy.check_time_demo = false;
		PiratevsArmy.count_die = 0;
		PiratevsArmy.score = 0;
		PiratevsArmy.map = 1;
		host = new Host();
		game = (PiratevsArmy) host.activity.getApplicationListener();
		host.frame();
	}

	/** How many sounds (not music) have been played so far. */
	protected int soundsPlayed() throws Exception {
		Field pool = Gdx.audio.getClass().getDeclaredField("soundPool");
		pool.setAccessible(true);
		Object shadow = Shadow.extract(pool.get(Gdx.audio));
		Field played = shadow.getClass().getDeclaredField("playedSounds");
		played.setAccessible(true);
		return ((List<?>) played.get(shadow)).size();
	}
}
