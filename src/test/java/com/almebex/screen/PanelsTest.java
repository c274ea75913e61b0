/*
 * Drives the play screen's panels through taps. Losing brings up the end board, whose OK returns
 * to the menu, and the pause board toggles sound and music, resumes, resets and goes back. Panels
 * slide in over time, so the tests wait whole seconds of frames before tapping their buttons and
 * read positions to see them move.
 */
package com.almebex.screen;

import static org.junit.Assert.*;

import org.junit.Test;

import android.view.View;

import com.almebex.GameTest;
import com.almebex.assets.LoadingManger;
import com.almebex.piratevsarmy.PiratevsArmy;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class PanelsTest extends GameTest {
	void tap(Actor a) {
		// Taps the actor's centre, taking its x and y as world coordinates, which holds only while
		// its parent is neither moved nor scaled.
		host.tap(a.getX() + a.getWidth() / 2, a.getY() + a.getHeight() / 2);
	}

	int banner() throws Exception {
		// MainActivity's adView is read by reflection, as this package cannot reach it.
		return ((View) field(host.activity, "adView")).getVisibility();
	}

	@Test
	public void aShipAtTheLineLosesAndOkReturnsToTheMenuWithAPopup() throws Exception {
		PlayScreen play = (PlayScreen) play();
		int played = soundsPlayed();
		// Putting the first ship on the line makes the next frame a loss, with one sound.
		play.arrayShips.get(0).setY(50);
		host.frame();
		assertTrue(PiratevsArmy.lose);
		assertEquals(played + 1, soundsPlayed());
		float y = play.board.getY();
		host.frames(2500);
		assertTrue(play.board.getY() > y + 500);
		// Ships stay frozen while the end board shows.
		assertEquals(50, play.arrayShips.get(0).getY(), 0);
		tap(play.OK);
		y = play.board.getY();
		host.frames(1000);
		assertTrue(play.board.getY() < y - 100);
		host.frames(1300);
		assertTrue(game.getScreen() instanceof MenuScreen);
		assertFalse(PiratevsArmy.lose);
		assertFalse(play.check_end);
		// The interstitial is no longer loaded, so the popup was shown on the way back to the
		// menu.
		assertFalse(((com.google.android.gms.ads.InterstitialAd) field(host.activity, "interstitial")).isLoaded());
	}

	@Test
	public void pausePanelTogglesAndResumes() throws Exception {
		PlayScreen play = (PlayScreen) play();
		tap(play.PAUSE_GAME);
		assertTrue(play.pause_game);
		assertEquals(View.VISIBLE, banner());
		host.frames(2500);
		float shipY = play.arrayShips.get(0).getY();
		int played = soundsPlayed();
		tap(play.sound_on);
		assertFalse(PiratevsArmy.sound);
		// The off image takes sound_on's place, and sound_on is moved down out of view to y -1750.
		assertEquals(-1750, play.sound_on.getY(), 0);
		tap(play.sound_off);
		assertTrue(PiratevsArmy.sound);
		tap(play.facebook);
		// Across sound off, sound on and the facebook button, exactly two sounds play.
		assertEquals(played + 2, soundsPlayed());
		tap(play.music_on);
		assertFalse(LoadingManger.bgmusic.isPlaying());
		tap(play.music_off);
		assertTrue(LoadingManger.bgmusic.isPlaying());
		// While paused, the ships did not move through all these taps and frames.
		assertEquals(shipY, play.arrayShips.get(0).getY(), 0);
		tap(play.resum);
		assertFalse(play.pause_game);
		assertEquals(View.INVISIBLE, banner());
		host.frames(2100);
		assertTrue(play.board_pause.getY() < -1000);
		assertFalse(play.check_resum);
		// After resuming, the board slides away below -1000 and the ships move down again.
		assertTrue(play.arrayShips.get(0).getY() < shipY);
	}

	@Test
	public void resetOpensAFreshPlayScreenAndBackTheMenu() throws Exception {
		PlayScreen play = (PlayScreen) play();
		tap(play.PAUSE_GAME);
		host.frames(2500);
		tap(play.reset);
		host.frames(2100);
		PlayScreen fresh = (PlayScreen) game.getScreen();
		// Reset replaces the screen with a new, unpaused one and hides the banner again.
		assertNotSame(play, fresh);
		assertFalse(fresh.pause_game);
		assertEquals(View.INVISIBLE, banner());
		host.frame();
		tap(fresh.PAUSE_GAME);
		host.frames(2500);
		tap(fresh.back);
		host.frames(2100);
		assertTrue(game.getScreen() instanceof MenuScreen);
	}
}
