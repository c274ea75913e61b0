// Stand-in for the Android device's renderer and GL thread (host only): Robolectric makes no
// surface, so this creates it and draws the frames through AndroidGraphics on the calling thread,
// with a GL10 that does nothing. Taps are real MotionEvents sent to the game view.
package com.almebex.host;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.almebex.piratevsarmy.MainActivity;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

public final class Host {
	public static final int WIDTH = 480, HEIGHT = 800;
	static final GL10 GL = (GL10) Proxy.newProxyInstance(Host.class.getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, method, args) -> {
				Class<?> type = method.getReturnType();
				if (type == boolean.class) return false;
				if (type == int.class) return 0;
				if (type == String.class) return "";
				return null;
			});
	public final MainActivity activity;
	public final AndroidGraphics graphics;
	public final View view;

	/** Launches MainActivity, then creates the surface, which creates the game. */
	public Host() {
		// Every media source reports 200 ms and no preparation delay to Robolectric's MediaPlayer,
		// whatever its real length.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		graphics = (AndroidGraphics) activity.getGraphics();
		view = graphics.getView();
		graphics.onSurfaceCreated(GL, null);
		graphics.onSurfaceChanged(GL, WIDTH, HEIGHT);
	}

	/** Draws one frame about 16 ms after the last. */
	public void frame() {
		try {
			Thread.sleep(16);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		// Drawn on the calling thread after a fixed 16 ms sleep; on a device, GLSurfaceView calls
		// onDrawFrame on its own GL thread.
		graphics.onDrawFrame(GL);
	}

	/** Draws frames for about the given time. */
	public void frames(long millis) {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end)
			frame();
	}

	/** Sends a touch at a world point (y up) to the game view. */
	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, HEIGHT - y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A tap held across frames, so that both touchDown and touchUp reach the stage. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}
}
