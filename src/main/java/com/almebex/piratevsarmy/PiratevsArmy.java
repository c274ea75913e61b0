/*
 * Acts as the libGDX application listener: create calls the loader, then opens the menu, and
 * render draws the current screen, then disposes that screen if its frame switched away. The
 * static fields are game state that screens and actors read and change. Being static, they outlive
 * any one game, so a new game starts from whatever the last one left unless they are reset; the
 * instance fields hold per-game settings such as music.
 */
package com.almebex.piratevsarmy;

import com.almebex.assets.LoadingManger;
import com.almebex.screen.MenuScreen;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

/**
 * The game: holds the shared flags and counters, loads every asset, then opens the menu.
 */
public class PiratevsArmy extends Game {
	public static boolean sound = true;
	public static boolean lose = false;
	public static boolean check_time_demo = false;
	public static int count_die = 0;
	public static int score = 0;
	public static int map = 1;
	public boolean music = true;
	public int col = 1;
	public int count_ship = 0;
	public int day = 1;
	public RequestHandler requestHandler;

	public PiratevsArmy(RequestHandler requestHandler) {
		this.requestHandler = requestHandler;
	}

	@Override
	public void create() {
		LoadingManger.loadBG();
		setScreen(new MenuScreen(this));
	}

	/** Screens are never shown twice: one that its own frame replaced is disposed once that frame ends. */
	@Override
	public void render() {
		// Taken before super.render because a screen's render may call setScreen. Game.setScreen
		// only hides the old screen, so comparing afterwards lets it be disposed here, after its
		// own frame has returned, rather than while its code is still running.
		Screen shown = getScreen();
		super.render();
		if (getScreen() != shown)
			shown.dispose();
	}
}
