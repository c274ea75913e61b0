package com.almebex.piratevsarmy;

import com.almebex.assets.LoadingManger;
import com.almebex.screen.MenuScreen;
import com.badlogic.gdx.Game;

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
}
