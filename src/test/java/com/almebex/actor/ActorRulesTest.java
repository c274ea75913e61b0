/*
 * Exercises the actors' own rules without a screen: ships moving and reaching the losing line,
 * bullet hits by colour, column positions, the end of an explosion and the cloud's turns. Each
 * test builds actors directly on a texture from the loaded asset manager, sets the static game
 * state by hand, and reads positions, states and the count of sounds played.
 */
package com.almebex.actor;

import static org.junit.Assert.*;

import org.junit.Test;

import com.almebex.GameTest;
import com.almebex.RecordingBatch;
import com.almebex.assets.LoadingManger;
import com.almebex.piratevsarmy.PiratevsArmy;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ActorRulesTest extends GameTest {
	Texture texture() {
		return LoadingManger.assetManager.get("data/cloud.png", Texture.class);
	}

	@Test
	public void shipsLoseAtTheLineOnceAndSpeedUpByMapAfterTheDemo() throws Exception {
		Ship ship = new Ship(texture(), 1, 1, 100, 50.5f, 50, 50);
		int played = soundsPlayed();
		ship.update();
		// Before the demo ends, each update moves a ship down by 0.75, so 50.5 becomes 49.75,
		// which is not yet a loss.
		assertEquals(49.75f, ship.getY(), 0);
		assertFalse(PiratevsArmy.lose);
		ship.update();
		ship.update();
		// Two more updates set lose, yet y is still 49.75 and exactly one sound played, so a ship
		// at the line stops and the loss sounds once.
		assertTrue(PiratevsArmy.lose);
		assertEquals(49.75f, ship.getY(), 0);
		assertEquals(played + 1, soundsPlayed());

		PiratevsArmy.check_time_demo = true;
		// After the demo the step grows with map: 2, 5, 6 and 7 for maps 1 to 4, while a map
		// outside that range leaves the ship still.
		float[] speeds = { 0, 2, 5, 6, 7, 0 };
		for (int map = 0; map <= 5; map++) {
			PiratevsArmy.map = map;
			ship.setY(500);
			ship.update();
			assertEquals(500 - speeds[map], ship.getY(), 0);
		}
	}

	@Test
	public void aHitCountsOncePerShipAndOnlyForItsColour() throws Exception {
		Ship ship = new Ship(texture(), 1, 3, 100, 300, 50, 50);
		Bullet other = new Bullet(new TextureRegion(texture()), 2, 110, 310, 10, 10);
		int played = soundsPlayed();
		// A colour-2 bullet over the ship changes neither state but plays a sound on every check,
		// two here.
		ship.checkOverlapBullet(other);
		ship.checkOverlapBullet(other);
		assertEquals(Ship.normal, ship.state);
		assertEquals(Bullet.normal, other.state);
		assertEquals(played + 2, soundsPlayed());
		Bullet same = new Bullet(new TextureRegion(texture()), 3, 110, 310, 10, 10);
		ship.checkOverlapBullet(same);
		ship.checkOverlapBullet(same);
		assertEquals(Ship.die, ship.state);
		assertEquals(Bullet.explose, same.state);
		// The matching bullet sinks the ship only once: two checks still give one 5-point score
		// and one count_die.
		assertEquals(5, PiratevsArmy.score);
		assertEquals(1, PiratevsArmy.count_die);
		// This bullet at x 300 misses; across the two matching checks and this miss, only one more
		// sound plays.
		ship.checkOverlapBullet(new Bullet(new TextureRegion(texture()), 3, 300, 310, 10, 10));
		assertEquals(played + 3, soundsPlayed());
	}

	@Test
	public void columnsPlaceTheCannonUnderItsShips() {
		Cannon cannon = new Cannon(new TextureRegion(texture()), 100, 70, 10, 10);
		Ship ship = new Ship(texture(), 1, 1, 100, 500, 50, 50);
		// Columns 1 to 4 put the cannon at x 120, 220, 20 and 320, and the ship 30 to its right;
		// columns 0 and 5 leave the cannon where it was.
		float[] cannonX = { 100, 120, 220, 20, 320, 320 };
		for (int col = 0; col <= 5; col++) {
			cannon.col = col;
			ship.col = col;
			cannon.update();
			ship.update();
			assertEquals(cannonX[col], cannon.getX(), 0);
			if (col >= 1 && col <= 4)
				assertEquals(cannonX[col] + 30, ship.getX(), 0);
		}
	}

	@Test
	public void anExplosionEndsAfterItsAnimationAndItsBulletLeaves() throws Exception {
		Cannon cannon = new Cannon(new TextureRegion(texture()), 120, 70, 10, 10);
		RecordingBatch batch = new RecordingBatch();
		batch.begin();
		cannon.draw(batch);
		cannon.addBullet();
		Bullet bullet = cannon.arrayBullets.get(0);
		bullet.state = Bullet.explose;
		cannon.update();
		assertEquals(120, bullet.getX(), 0);
		bullet.draw(batch);
		cannon.update();
		// After about 300 ms of frames the exploding bullet is still held at the cannon's x 120;
		// by about 450 ms the next updates have removed it.
		host.frames(300);
		cannon.update();
		assertEquals(1, cannon.arrayBullets.size());
		assertEquals(120, bullet.getX(), 0);
		host.frames(150);
		cannon.update();
		cannon.update();
		assertEquals(0, cannon.arrayBullets.size());
		batch.end();

		cannon.addBullet();
		// A bullet at y 796 counts as off the top and is dropped on the next update.
		cannon.arrayBullets.get(0).setY(796);
		cannon.update();
		assertEquals(0, cannon.arrayBullets.size());
	}

	@Test
	public void aCloudTurnsAtTheRightEdgeAndAgainAtTheLeft() {
		Cloud cloud = new Cloud(texture(), 0, 499, 500, 50, 50);
		// The cloud moves 1 per update: at x 500 it turns and sets check, and at x 0 it turns back
		// and clears check.
		cloud.update();
		assertEquals(500, cloud.getX(), 0);
		cloud.update();
		assertEquals(499, cloud.getX(), 0);
		assertTrue(cloud.check);
		cloud.setX(1);
		cloud.update();
		assertEquals(0, cloud.getX(), 0);
		assertFalse(cloud.check);
		cloud.update();
		assertEquals(1, cloud.getX(), 0);
	}
}
