/*
 * Plays the real play screen through Host touches on the bottom row of colour buttons. It checks
 * firing, column stepping, hits by colour, ship arrival and speed, difficulty by ships sunk, and
 * the hint on the leading ship's colour. Some tests set count_die before play to start on a harder
 * map, and others call addShip or move ships by hand to skip the wait.
 */
package com.almebex.screen;

import static org.junit.Assert.*;

import org.junit.Test;

import android.view.MotionEvent;

import com.almebex.GameTest;
import com.almebex.RecordingBatch;
import com.almebex.actor.Bullet;
import com.almebex.actor.Ship;
import com.almebex.piratevsarmy.PiratevsArmy;

public class PlayScreenTest extends GameTest {
	@Test
	public void holdingAColourButtonFiresThatColourEvery500ms() throws Exception {
		PlayScreen play = (PlayScreen) play();
		int played = soundsPlayed();
		host.touch(MotionEvent.ACTION_DOWN, 170, 40);
		// Held 1250 ms from the press, the button has fired at 0, 500 and 1000 ms. Meanwhile the
		// pressed image sits at x 130 and the normal one is moved off to -1000.
		host.frames(1250);
		assertEquals(2, play.cannon.bullet);
		assertEquals(1, play.cannon.col);
		assertEquals(130, play.button_green12.getX(), 0);
		assertEquals(-1000, play.button_green1.getX(), 0);
		host.touch(MotionEvent.ACTION_UP, 170, 40);
		host.frame();
		// There are three bullets and three sounds, all colour 2; nothing fires after release, and
		// the normal image returns to x 130.
		assertEquals(3, play.cannon.arrayBullets.size());
		assertEquals(played + 3, soundsPlayed());
		for (Bullet b : play.cannon.arrayBullets)
			assertEquals(2, b.col);
		host.frames(600);
		assertEquals(3, play.cannon.arrayBullets.size());
		assertEquals(130, play.button_green1.getX(), 0);
	}

	@Test
	public void eachPressStepsTheCannonThroughTheMapsColumns() {
		// 60 ships sunk starts on map 3, where each press of this button fires colour 4 and steps
		// the column to 2, to 3, then back to 1.
		PiratevsArmy.count_die = 60;
		PlayScreen play = (PlayScreen) play();
		int[] cols = { 2, 3, 1 };
		for (int col : cols) {
			host.tap(370, 40);
			assertEquals(4, play.cannon.bullet);
			assertEquals(col, play.cannon.col);
		}
	}

	@Test
	public void aBulletOfTheShipsColourSinksItAndAnotherMisses() throws Exception {
		PlayScreen play = (PlayScreen) play();
		Ship black = play.arrayShips.get(0);
		assertEquals(1, black.type);
		// The black ship is put at y 300 under the black button's fire; within 600 ms it dies,
		// scores 5, counts one sunk and leaves the list.
		black.setY(300);
		host.tap(70, 40);
		host.frames(600);
		assertEquals(Ship.die, black.state);
		assertEquals(5, PiratevsArmy.score);
		assertEquals(1, PiratevsArmy.count_die);
		assertFalse(play.arrayShips.contains(black));
		// addShip gives types in order, so with black gone the next ship is green, type 2, at
		// index 0.
		play.addShip();
		Ship green = play.arrayShips.get(0);
		assertEquals(2, green.type);
		green.setY(300);
		int played = soundsPlayed();
		host.tap(70, 40);
		host.frames(600);
		assertEquals(Ship.normal, green.state);
		assertEquals(5, PiratevsArmy.score);
		// A black bullet on the green ship misses: state and score stay the same, but more than
		// one sound plays, the shot and at least one more.
		assertTrue(soundsPlayed() > played + 1);
	}

	@Test
	public void shipsComeEveryIntervalInTypeOrderThenRandomAndFaster() {
		// 101 sunk is map 4, where time_ship is 6000 - 1000 * 4 = 2000 ms: there is one ship by
		// 1800 ms and two by 2200 ms.
		PiratevsArmy.count_die = 101;
		PlayScreen play = (PlayScreen) play();
		assertEquals(4, PiratevsArmy.map);
		host.frames(1800);
		assertEquals(1, play.arrayShips.size());
		host.frames(400);
		assertEquals(2, play.arrayShips.size());
		play.addShip();
		play.addShip();
		// The first four ships come in type order 1 to 4; the fifth call sets check_time_demo,
		// ending the demo.
		for (int i = 0; i < 4; i++)
			assertEquals(i + 1, play.arrayShips.get(i).type);
		assertFalse(PiratevsArmy.check_time_demo);
		play.addShip();
		assertTrue(PiratevsArmy.check_time_demo);
		Ship ship = play.arrayShips.get(4);
		host.frame();
		// After the demo a map 4 ship steps 7 per update, so the new ship is at 793 after one
		// frame, 800 less 7.
		assertEquals(793, ship.getY(), 0);
	}

	@Test
	public void difficultyStepsUpWithShipsSunk() {
		PlayScreen play = (PlayScreen) play();
		RecordingBatch batch = new RecordingBatch();
		play.batch = batch;
		int[] counts = { 10, 11, 50, 51, 100, 101 };
		// Map is 1 up to 10 ships sunk, 2 from 11 to 50, 3 from 51 to 100 and 4 above that. Each
		// map draws bg<map>.jpg at x 0, sets time_ship to 5000, 4000, 3000 or 2000 ms, and shows
		// one more cloud from map 2 on.
		int[] maps = { 1, 2, 2, 3, 3, 4 };
		for (int i = 0; i < counts.length; i++) {
			PiratevsArmy.count_die = counts[i];
			host.frame();
			host.frame();
			int map = maps[i];
			assertEquals(map, PiratevsArmy.map);
			assertTrue(batch.drawn.contains("data/bg" + map + ".jpg@0"));
			assertEquals(6000 - 1000 * map, play.time_ship);
			assertEquals(map > 1, play.image_cloudImage.isVisible());
			assertEquals(map > 2, play.image_cloudImage2.isVisible());
			assertEquals(map > 3, play.image_cloudImage4.isVisible());
		}
		host.frames(300);
		// Both speed texts have slid in from the right past x 600 within 300 ms.
		assertTrue(play.text_speedImage4.getX() < 600);
		assertTrue(play.text_speedImage.getX() < 600);
	}

	@Test
	public void theLeadingShipsColourBlinksAndTappingTheHintFires() {
		PlayScreen play = (PlayScreen) play();
		play.arrayShips.get(0).setY(600);
		host.frame();
		// With the first ship, type 1, leading at y 600, the black hint shows at x 30 and the
		// green one stays at -1000.
		assertEquals(30, play.animatedImage_black.getX(), 0);
		assertEquals(-1000, play.animatedImage_green.getX(), 0);
		host.tap(70, 40);
		// Tapping the black button while it is hinted sets check_pre_black and fires one bullet;
		// the next frame hides the hint.
		assertTrue(play.check_pre_black);
		assertEquals(1, play.cannon.arrayBullets.size());
		host.frame();
		assertEquals(-1000, play.animatedImage_black.getX(), 0);
	}
}
