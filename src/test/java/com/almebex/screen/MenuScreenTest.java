/*
 * Drives the menu through Host taps at the buttons' world positions and checks what each button
 * does: the music and sound toggles, the best score drawn digit by digit, and the play button's
 * blink before the play screen opens. Buttons are swapped by moving the hidden one to x -1000 and
 * the shown one onto the spot, so positions tell which one is shown.
 */
package com.almebex.screen;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.almebex.GameTest;
import com.almebex.RecordingBatch;
import com.almebex.assets.LoadingManger;
import com.almebex.piratevsarmy.PiratevsArmy;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class MenuScreenTest extends GameTest {
	MenuScreen menu() {
		return (MenuScreen) game.getScreen();
	}

	@Test
	public void musicAndSoundButtonsToggleAndSwapImages() throws Exception {
		MenuScreen menu = menu();
		// The music button's centre: tapping it stops the music and puts the off image at x 370.
		host.tap(396, 726);
		assertFalse(game.music);
		assertFalse(LoadingManger.bgmusic.isPlaying());
		assertEquals(-1000, menu.bt_music.getX(), 0);
		assertEquals(370, menu.bt_music_off.getX(), 0);
		host.tap(396, 726);
		assertTrue(game.music);
		assertTrue(LoadingManger.bgmusic.isPlaying());
		assertEquals(370, menu.bt_music.getX(), 0);

		int played = soundsPlayed();
		host.tap(396, 626);
		assertFalse(PiratevsArmy.sound);
		// Turning sound off plays no click and turning it back on plays one, so the click follows
		// the new setting.
		assertEquals(played, soundsPlayed());
		assertEquals(370, menu.bt_sound_off.getX(), 0);
		host.tap(396, 626);
		assertTrue(PiratevsArmy.sound);
		assertEquals(played + 1, soundsPlayed());
		assertEquals(370, menu.bt_sound.getX(), 0);
	}

	@Test
	public void bestScoreIsDrawnAsDigitImages() {
		RecordingBatch batch = new RecordingBatch();
		// The menu draws through its batch field, so a recording batch placed there sees the next
		// frame's draws.
		menu().batch = batch;
		PiratevsArmy.score = 125;
		host.frame();
		String digits = String.join(" ", batch.drawn);
		// With score 125 the digits 1, 2 and 5 are drawn left to right from x 200, 12 apart.
		assertTrue(digits, digits.contains("chuso/chuso1.png@200 chuso/chuso2.png@212 chuso/chuso5.png@224"));
	}

	@Test
	public void playBlinksThenOpensThePlayScreenAfterTwoSeconds() throws Exception {
		MenuScreen menu = menu();
		host.tap(220, 260);
		// Play puts the animated button in the play button's place.
		assertEquals(100, menu.animation_play.getX(), 0);
		assertEquals(-1000, menu.bt_play.getX(), 0);
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < 8; i++) {
			// Acting the image by hand in 0.01 s steps checks that it alternates between two
			// frames, with at least four changes in eight steps.
			menu.animation_play.act(0.01f);
			Texture texture = ((TextureRegionDrawable) menu.animation_play.getDrawable()).getRegion().getTexture();
			shown.add(LoadingManger.assetManager.getAssetFileName(texture));
		}
		int changes = 0;
		for (int i = 1; i < shown.size(); i++)
			if (!shown.get(i).equals(shown.get(i - 1)))
				changes++;
		assertTrue(shown.toString(), shown.contains("data/play.png") && shown.contains("data/play12.png") && changes >= 4);
		// The switch comes after about two seconds: not yet at 1700 ms, done by 2200 ms, and the
		// music keeps playing.
		host.frames(1700);
		assertSame(menu, game.getScreen());
		host.frames(500);
		assertTrue(game.getScreen() instanceof PlayScreen);
		assertTrue(LoadingManger.bgmusic.isPlaying());
	}
}
