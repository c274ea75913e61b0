/*
 * Runs one round of play on a 480×800 stage: the constructor picks the map level from
 * game.count_die and builds the color buttons, hint animations, cannon, counters and clouds, and
 * show() adds them to the stage and wires their touch listeners. Each render() frame spawns ships
 * into arrayShips on a timer, updates them and tests them against cannon.arrayBullets, draws the
 * HUD, and prunes bullets and ships that have left the screen. Listeners only set flags such as
 * pause_game, check_end, check_resum, check_reset and check_back. drawLose() and drawPause() read
 * those flags each frame, slide the boards with 2-second moveTo actions, and switch screens after
 * a delayed run. show() must run before render(), because the lose board, the pause board and the
 * pause button only exist after it.
 */
package com.almebex.screen;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.TimeUtils;
import com.almebex.actor.AnimatedImage;
import com.almebex.actor.Bullet;
import com.almebex.actor.Cannon;
import com.almebex.actor.Cloud;
import com.almebex.actor.NumberZ;
import com.almebex.actor.Ship;
import com.almebex.assets.LoadingManger;
import com.almebex.piratevsarmy.PiratevsArmy;

import java.util.ArrayList;
import java.util.Random;

/**
 * All state lives in package-private fields. The touch listeners created in show() and in the load
 * methods write these fields, and render() reads them on the next frame.
 */
public class PlayScreen implements Screen {
	/**
	 * Ships in spawn order. Indices 0 to count_ship_demo-1 drive the hint animations in render(),
	 * and a ship is removed once its y drops below -100.
	 */
	ArrayList<Ship> arrayShips = new ArrayList<Ship>();
	/**
	 * Time in milliseconds of the last spawn. It starts at 0, so the first render() frame always
	 * passes the interval check and spawns at once.
	 */
	long time_generation_ship = 0;
	boolean pause_game = false;
	PiratevsArmy game;
	/**
	 * Number of scripted opening ships. It also sizes shipTypes and bounds the hint loop in
	 * render().
	 */
	int count_ship_demo = 4;
	SpriteBatch batch;

	/**
	 * Each flag is true only while its color button is held down. render() uses it to swap the
	 * normal image (button_X1) with the pressed image (button_X12) at the same slot.
	 */
	boolean check_red = false;
	boolean check_black = false;
	boolean check_green = false;
	boolean check_yellow = false;

	/**
	 * Copied from game.lose by drawLose() every frame. While true, no ships spawn and neither the
	 * cannon nor the ships update, although they are still drawn.
	 */
	boolean check_fail = false;
	/**
	 * Set by tapping OK on the lose board. It sends the board away and, after 2 seconds, leaves
	 * for MenuScreen.
	 */
	boolean check_end = false;
	/**
	 * check_resum, check_back and check_reset are set by the pause-board buttons and consumed by
	 * drawPause().
	 */
	boolean check_resum = false;
	boolean check_back = false;
	boolean check_reset = false;
	/**
	 * These two flags are only read here. While they are false, drawPause() snaps the current
	 * sound and music icons into place on every paused frame.
	 */
	boolean check_sound = false;
	boolean check_music = false;
	boolean check_facebook = false;
	/**
	 * Spawn interval in milliseconds, set per map in render(): 5000, 4000, 3000 or 2000 for maps 1
	 * to 4.
	 */
	long time_ship = 0;
	/**
	 * Replaced in the constructor by the stage's camera, so the SpriteBatch and the Stage draw
	 * with the same projection.
	 */
	private OrthographicCamera guiCam;
	Stage stage;
	Image button_black1;
	Image button_black12;
	AnimatedImage animatedImage_black;
	Image button_yellow1;
	Image button_yellow12;
	AnimatedImage animatedImage_yellow;
	Image button_red1;
	Image button_red12;
	AnimatedImage animatedImage_red;
	Image button_green12;
	Image button_green1;
	AnimatedImage animatedImage_green;
	Cannon cannon;
	Image board;
	Image bt_score;
	Image OK;
	float temp = 800;
	Image faile;
	Image speeupImage;
	Image text_speedImage;

	Image speeupImage2;
	Image text_speedImage2;
	Image speeupImage3;
	Image text_speedImage3;
	Image speeupImage4;
	Image text_speedImage4;
	Image board_pause;
	Image resum;
	Image reset;
	Image back;
	Image music_on;
	Image music_off;
	Image sound_on;
	Image sound_off;
	Image facebook;
	Image pirate;
	Image PAUSE_GAME;
	NumberZ score;
	NumberZ highscore;
	NumberZ day;
	Cloud cloud;
	Cloud cloud2;
	/**
	 * Each flag becomes true when the player first releases the animated hint of that color. From
	 * then on that color's hint stays parked off screen.
	 */
	boolean check_pre_red = false;
	boolean check_pre_green = false;
	boolean check_pre_black = false;
	boolean check_pre_yellow = false;
	/**
	 * Sets the map from the death count, resets the spawn counter, creates the stage and its
	 * camera, and builds every gameplay image. Actors are only added to the stage later, in
	 * show().
	 */
	public PlayScreen(PiratevsArmy game) {
		this.game = game;
		// Thresholds for game.count_die: 0–10 gives map 1, 11–50 gives 2, 51–100 gives 3, and
		// 101–200 gives 4. For example, 37 deaths gives map 2. Above 200, no branch matches and
		// game.map keeps its previous value. render() applies the same thresholds again on every
		// frame.
		if (game.count_die<=10) {
			game.map = 1;

		}
		else if (game.count_die >10 && game.count_die<=50) {
		game.map = 2;
		}
		else if (game.count_die>50&&game.count_die<=100) {
			game.map = 3;
		}
		else if (game.count_die>100&&game.count_die<=200) {
			game.map = 4;
		}
		// Restarting at 0 makes the first count_ship_demo ships of this round take the scripted
		// values 1, 2, 3, 4 again in addShip().
		game.count_ship = 0;
		batch = new SpriteBatch();
		guiCam = new OrthographicCamera(800, 480);
		guiCam.position.set(240, 400, 0);
		// Portrait virtual size of 480×800. The stage becomes the input processor so that every
		// actor's ClickListener receives touches.
		stage = new Stage(480, 800, false);

		Gdx.input.setInputProcessor(stage);

		// The stage camera is orthographic, so this cast holds. The camera built just above is
		// discarded.
		guiCam = (OrthographicCamera) stage.getCamera();

		button_black1 = new Image(LoadingManger.assetManager.get("button/button_black.png", Texture.class));
		button_black12 = new Image(LoadingManger.assetManager.get("button/button_black2.png", Texture.class));
		// Two frames alternate every 0.01 s, making the hint flicker between the normal and
		// pressed textures. The hint is scaled to 60% of its size.
		animatedImage_black = new AnimatedImage(new Animation(0.01f,
				new TextureRegion(LoadingManger.assetManager.get("button/button_black.png", Texture.class)),
				new TextureRegion(LoadingManger.assetManager.get("button/button_black2.png", Texture.class))));
		animatedImage_black.setWidth(animatedImage_black.getWidth() * 0.6f);
		animatedImage_black.setHeight(animatedImage_black.getHeight() * 0.6f);

		button_yellow1 = new Image(LoadingManger.assetManager.get("button/button_yellow.png", Texture.class));
		button_yellow12 = new Image(LoadingManger.assetManager.get("button/button_yellow2.png", Texture.class));
		animatedImage_yellow = new AnimatedImage(new Animation(0.01f,
				new TextureRegion(LoadingManger.assetManager.get("button/button_yellow.png", Texture.class)),
				new TextureRegion(LoadingManger.assetManager.get("button/button_yellow2.png", Texture.class))));
		animatedImage_yellow.setWidth(animatedImage_yellow.getWidth() * 0.6f);
		animatedImage_yellow.setHeight(animatedImage_yellow.getHeight() * 0.6f);

		button_red1 = new Image(LoadingManger.assetManager.get("button/button_red.png", Texture.class));
		button_red12 = new Image(LoadingManger.assetManager.get("button/button_red2.png", Texture.class));
		animatedImage_red = new AnimatedImage(new Animation(0.01f,
				new TextureRegion(LoadingManger.assetManager.get("button/button_red.png", Texture.class)),
				new TextureRegion(LoadingManger.assetManager.get("button/button_red2.png", Texture.class))));
		animatedImage_red.setWidth(animatedImage_red.getWidth() * 0.6f);
		animatedImage_red.setHeight(animatedImage_red.getHeight() * 0.6f);

		button_green12 = new Image(LoadingManger.assetManager.get("button/button_green2.png", Texture.class));
		button_green1 = new Image(LoadingManger.assetManager.get("button/button_green.png", Texture.class));
		animatedImage_green = new AnimatedImage(new Animation(0.01f,
				new TextureRegion(LoadingManger.assetManager.get("button/button_green.png", Texture.class)),
				new TextureRegion(LoadingManger.assetManager.get("button/button_green2.png", Texture.class))));
		animatedImage_green.setWidth(animatedImage_green.getWidth() * 0.6f);
		animatedImage_green.setHeight(animatedImage_green.getHeight() * 0.6f);

		// The normal buttons sit on the bottom row at x = 30, 130, 230 and 330. The pressed twins
		// are parked at (-1000, -1000) until a press swaps them in.
		button_black1.setPosition(30, 0);
		button_green1.setPosition(130, 0);

		button_yellow1.setPosition(230, 0);
		button_red1.setPosition(330, 0);

		button_black12.setPosition(-1000, -1000);
		button_green12.setPosition(-1000, -1000);

		button_yellow12.setPosition(-1000, -1000);
		button_red12.setPosition(-1000, -1000);

		button_black1.setWidth(button_black1.getWidth() / 2);
		button_black1.setHeight(button_black1.getHeight() / 2);
		button_green1.setWidth(button_green1.getWidth() / 2);
		button_green1.setHeight(button_green1.getHeight() / 2);
		button_red1.setWidth(button_red1.getWidth() / 2);
		button_red1.setHeight(button_red1.getHeight() / 2);
		button_yellow1.setWidth(button_yellow1.getWidth() / 2);
		button_yellow1.setHeight(button_yellow1.getHeight() / 2);

		// Pressed images are half size plus 5 px, so a held button looks slightly larger than the
		// normal one at the same slot.
		button_black12.setWidth(button_black12.getWidth() / 2 + 5);
		button_black12.setHeight(button_black12.getHeight() / 2 + 5);
		button_green12.setWidth(button_green12.getWidth() / 2 + 5);
		button_green12.setHeight(button_green12.getHeight() / 2 + 5);
		button_red12.setWidth(button_red12.getWidth() / 2 + 5);
		button_red12.setHeight(button_red12.getHeight() / 2 + 5);
		button_yellow12.setWidth(button_yellow12.getWidth() / 2 + 5);
		button_yellow12.setHeight(button_yellow12.getHeight() / 2 + 5);

		cannon = new Cannon(new TextureRegion(LoadingManger.assetManager.get("button/button_red2.png", Texture.class)),
				100, 70, 10, 10);

		// Four pairs of banner and speed images start at x = 600 and 700, just right of the
		// 480-wide view. render() slides them left across the screen.
		text_speedImage = new Image(LoadingManger.assetManager.get("data/bgtext.png", Texture.class));
		speeupImage = new Image(LoadingManger.assetManager.get("data/speed.png", Texture.class));
		text_speedImage.setPosition(600, 300);
		speeupImage.setPosition(700, 300);

		text_speedImage2 = new Image(LoadingManger.assetManager.get("data/bgtext.png", Texture.class));
		speeupImage2 = new Image(LoadingManger.assetManager.get("data/speed.png", Texture.class));
		text_speedImage2.setPosition(600, 300);
		speeupImage2.setPosition(700, 300);

		text_speedImage3 = new Image(LoadingManger.assetManager.get("data/bgtext.png", Texture.class));
		speeupImage3 = new Image(LoadingManger.assetManager.get("data/speed.png", Texture.class));
		text_speedImage3.setPosition(600, 300);
		speeupImage3.setPosition(700, 300);

		text_speedImage4 = new Image(LoadingManger.assetManager.get("data/bgtext.png", Texture.class));
		speeupImage4 = new Image(LoadingManger.assetManager.get("data/speed.png", Texture.class));
		text_speedImage4.setPosition(600, 300);
		speeupImage4.setPosition(700, 300);
		// game.col follows game.map for values 1 to 4; any other map value leaves game.col
		// unchanged.
		switch (game.map) {
		case 1:
			game.col=1;
			break;
		case 2:
			game.col=2;
			break;
		case 3:
			game.col=3;
			break;
		case 4:
			game.col=4;
			break;

		}

		// Top-bar counters. render() draws highscore with game.score and day with game.day.
		highscore = new NumberZ(
				new TextureRegion(LoadingManger.assetManager.get("data/music off.png", Texture.class)), 1, 0.3f, 100,
				770, 10, 10);
		day = new NumberZ(new TextureRegion(LoadingManger.assetManager.get("data/music off.png", Texture.class)), 1,
				0.3f, 430, 760, 10, 10);
		cloud = new Cloud(LoadingManger.assetManager.get("data/music off.png", Texture.class), 1, 10, 600, 50, 50);
		cloud2 = new Cloud(LoadingManger.assetManager.get("data/music off.png", Texture.class), 2, 400, 500, 50, 50);
		cloud2.check = true;
		// Holds the type of each of the first count_ship_demo ships. render() refills it each
		// frame.
		shipTypes = new int[count_ship_demo];
		image_cloudImage = new Image(LoadingManger.assetManager.get("data/cloud.png", Texture.class));
		image_cloudImage2 = new Image(LoadingManger.assetManager.get("data/cloud.png", Texture.class));
		image_cloudImage3 = new Image(LoadingManger.assetManager.get("data/cloud.png", Texture.class));
		image_cloudImage4 = new Image(LoadingManger.assetManager.get("data/cloud.png", Texture.class));
	}

	/**
	 * Adds one ship to arrayShips and restarts the spawn timer. The second constructor argument is
	 * random in 1..game.map, so nextInt needs game.map ≥ 1. While game.count_ship <
	 * count_ship_demo, the third argument is count_ship + 1, so the opening ships receive 1, 2, 3,
	 * 4 in order. After that, the third argument is random in 1..4 and game.check_time_demo is
	 * set.
	 */
	void addShip() {
		Random ran = new Random();
		if (game.count_ship >= count_ship_demo) {
			game.check_time_demo= true;
			Ship ship = new Ship(LoadingManger.assetManager.get("button/button_black.png", Texture.class), ran.nextInt(game.map)+1, ran.nextInt(4)+1,
					100, 800, 50, 50);
			
		
			arrayShips.add(ship);
		} else {
			Ship ship = new Ship(LoadingManger.assetManager.get("button/button_black.png", Texture.class), ran.nextInt(game.map)+1, game.count_ship + 1,
					100, 800, 50, 50);
			
			arrayShips.add(ship);
			
			// count_ship only advances when the new ship's check flag is false. The flag is then
			// set, so the same ship is never counted twice.
			if (ship.check == false) {
				game.count_ship++;
				
				ship.check = true;
			}
		}
		// Both branches reset the timer, so the next spawn waits a full time_ship interval from
		// now.
		time_generation_ship = TimeUtils.millis();
	}

	/**
	 * Clears the lose state before leaving the screen, so the next round does not start already
	 * lost.
	 */
	private void reset() {
		check_end = false;
		check_fail = false;
		game.lose = false;

	}

	/**
	 * Called on every frame, so while a flag holds, these moveTo and delayed-run actions are
	 * queued again on each frame.
	 */
	private void drawLose() {

		check_fail = game.lose;
		// After OK is tapped, the board slides about 1000 px further down. Two seconds later the
		// delayed run resets the lose flags, pauses the music, opens MenuScreen and calls
		// requestHandler.showPopup().
		if (check_end) {
			board.addAction(moveTo(50, -1900, 2));
			bt_score.addAction(moveTo(120, -1750, 2));
			OK.addAction(moveTo(160, -1850, 2));
			faile.addAction(moveTo(140, -1670, 2));
			// The score follows OK's current position. When OK has reached (160, 150), the score
			// sits at (300, 270), the same spot it was given in loadBoard_lose().
			score.setPosition(OK.getX() + 140, OK.getY() + 120);
			OK.addAction(delay(2, run(new Runnable() {

				@Override
				public void run() {
					reset();
					LoadingManger.bgmusic.pause();
					game.setScreen(new MenuScreen(game));
					game.requestHandler.showPopup();
				}
			})));
		}
		// The !check_end guard stops the slide-in from being queued once OK has been tapped, so
		// only the slide-out is added from then on.
		if (check_fail && !check_end) {
			board.addAction(moveTo(50, 100, 2));
			bt_score.addAction(moveTo(120, 250, 2));
			OK.addAction(moveTo(160, 150, 2));
			faile.addAction(moveTo(140, 330, 2));
			score.setPosition(OK.getX() + 140, OK.getY() + 120);
		}
	}

	/**
	 * Called every frame after drawLose(). It slides the pause board in while pause_game holds,
	 * and slides it out for resume, reset or back.
	 */
	private void drawPause() {
		if (pause_game) {
			board_pause.addAction(moveTo(80, 200, 2));
			resum.addAction(moveTo(100, 360, 2));
			reset.addAction(moveTo(200, 360, 2));
			back.addAction(moveTo(300, 360, 2));
			// The icons go 110 px below their buttons. With reset at (200, 360), the sound icon
			// lands at (200, 250), the same y the toggle listeners use when swapping icons.
			if (game.sound) {
				if (!check_sound)
					sound_on.setPosition(reset.getX(), reset.getY() - 110);
			} else {
				if (!check_sound)
					sound_off.setPosition(reset.getX(), reset.getY() - 110);
			}
			if (game.music) {
				if (!check_music)
					music_on.setPosition(resum.getX(), resum.getY() - 110);
			} else {
				if (!check_music)
					music_off.setPosition(resum.getX(), resum.getY() - 110);
			}
			facebook.addAction(moveTo(300, 250, 2));
			pirate.addAction(moveTo(120, 450, 2));
		}
		// Resume slides everything out. check_resum is cleared by a run queued 2 seconds later on
		// resum, so the slide-out keeps being queued until then.
		if (check_resum) {
			board_pause.addAction(moveTo(80, -1800, 2));
			resum.addAction(moveTo(100, -1640, 2));
			reset.addAction(moveTo(200, -1640, 2));
			back.addAction(moveTo(300, -1640, 2));
			// Only the variant that matches the current setting is moved out.
			if (game.sound) {
				sound_on.addAction(moveTo(200, -1750, 2));
			} else {
				sound_off.addAction(moveTo(200, -1750, 2));
			}
			if (game.music) {
				music_on.addAction(moveTo(100, -1750, 2));
			} else {
				music_off.addAction(moveTo(100, -1750, 2));
			}
			facebook.addAction(moveTo(300, -1750, 2));
			pirate.addAction(moveTo(120, -1550, 2));

			resum.addAction(delay(2, run(new Runnable() {

				@Override
				public void run() {
					check_resum = false;
				}
			})));
		}
		// After 2 seconds, the music stops and a fresh PlayScreen is set. The new screen
		// recomputes the map from game.count_die and resets game.count_ship.
		if (check_reset) {
			board_pause.addAction(moveTo(80, -1800, 2));
			resum.addAction(moveTo(100, -1640, 2));
			reset.addAction(moveTo(200, -1640, 2));
			back.addAction(moveTo(300, -1640, 2));
			music_on.addAction(moveTo(100, -1750, 2));
			sound_on.addAction(moveTo(200, -1750, 2));
			facebook.addAction(moveTo(300, -1750, 2));
			pirate.addAction(moveTo(120, -1550, 2));

			reset.addAction(delay(2, run(new Runnable() {

				@Override
				public void run() {
					LoadingManger.bgmusic.stop();
					game.setScreen(new PlayScreen(game));
					check_reset = false;
				}
			})));
		}
		// After 2 seconds, the music pauses and the game moves to MenuScreen.
		if (check_back) {
			board_pause.addAction(moveTo(80, -1800, 2));
			resum.addAction(moveTo(100, -1640, 2));
			reset.addAction(moveTo(200, -1640, 2));
			back.addAction(moveTo(300, -1640, 2));
			music_on.addAction(moveTo(100, -1750, 2));
			sound_on.addAction(moveTo(200, -1750, 2));
			facebook.addAction(moveTo(300, -1750, 2));
			pirate.addAction(moveTo(120, -1550, 2));

			back.addAction(delay(2, run(new Runnable() {

				@Override
				public void run() {
					LoadingManger.bgmusic.pause();
					game.setScreen(new MenuScreen(game));
					check_back = false;
				}
			})));
		}
	}

	/**
	 * Builds the pause board and its buttons, all parked below the view (y from -1550 to -1800),
	 * and attaches their listeners. drawPause() later moves them into view.
	 */
	private void loadPause() {
		board_pause = new Image(LoadingManger.assetManager.get("data/board2.png", Texture.class));
		board_pause.setPosition(80, -1800);
		board_pause.setWidth(board_pause.getWidth() / 2);
		board_pause.setHeight(board_pause.getHeight() / 2);
		stage.addActor(board_pause);

		pirate = new Image(LoadingManger.assetManager.get("data/pirate.png", Texture.class));
		pirate.setPosition(120, -1550);
		pirate.setWidth(pirate.getWidth() * 0.7f);
		pirate.setHeight(pirate.getHeight() * 0.7f);
		stage.addActor(pirate);

		resum = new Image(LoadingManger.assetManager.get("data/resume.png", Texture.class));
		resum.setPosition(100, -1640);
		resum.setWidth(resum.getWidth() / 2);
		resum.setHeight(resum.getHeight() / 2);
		stage.addActor(resum);

		// pause_game is cleared at once, so ships and the cannon resume while the board is still
		// sliding out.
		resum.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				check_resum = true;
				pause_game = false;
				if (game.sound) {
					LoadingManger.assetManager.get("sound/click.mp3", Sound.class).play();
				}
				game.requestHandler.hideAdmob();
				return super.touchDown(event, x, y, pointer, button);
			}

		});

		reset = new Image(LoadingManger.assetManager.get("data/reset.png", Texture.class));
		reset.setPosition(200, -1640);
		reset.setWidth(reset.getWidth() / 2);
		reset.setHeight(reset.getHeight() / 2);
		stage.addActor(reset);
		// Only sets the flag; drawPause() performs the slide-out and the screen switch.
		reset.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				check_reset = true;
				if (game.sound) {
					LoadingManger.assetManager.get("sound/click.mp3", Sound.class).play();
				}
				return super.touchDown(event, x, y, pointer, button);
			}

		});

		back = new Image(LoadingManger.assetManager.get("data/back.png", Texture.class));
		back.setPosition(300, -1640);
		back.setWidth(back.getWidth() / 2);
		back.setHeight(back.getHeight() / 2);
		stage.addActor(back);
		back.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				check_back = true;
				if (game.sound) {
					LoadingManger.assetManager.get("sound/click.mp3", Sound.class).play();
				}
				return super.touchDown(event, x, y, pointer, button);
			}

		});

		facebook = new Image(LoadingManger.assetManager.get("data/face.png", Texture.class));
		facebook.setPosition(300, -1750);
		facebook.setWidth(facebook.getWidth() / 2);
		facebook.setHeight(facebook.getHeight() / 2);
		stage.addActor(facebook);
		facebook.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				if (game.sound) {
					LoadingManger.assetManager.get("sound/click.mp3", Sound.class).play();
				}
				return super.touchDown(event, x, y, pointer, button);
			}
		});

		sound_on = new Image(LoadingManger.assetManager.get("data/sound.png", Texture.class));
		sound_on.setPosition(200, -1750);
		sound_on.setWidth(sound_on.getWidth() / 2);
		sound_on.setHeight(sound_on.getHeight() / 2);
		stage.addActor(sound_on);
		sound_off = new Image(LoadingManger.assetManager.get("data/sound off.png", Texture.class));
		sound_off.setPosition(200, -1750);
		sound_off.setWidth(sound_off.getWidth() / 2);
		sound_off.setHeight(sound_off.getHeight() / 2);
		stage.addActor(sound_off);

		music_on = new Image(LoadingManger.assetManager.get("data/music.png", Texture.class));
		music_on.setPosition(100, -1750);
		music_on.setWidth(music_on.getWidth() / 2);
		music_on.setHeight(music_on.getHeight() / 2);
		stage.addActor(music_on);
		music_off = new Image(LoadingManger.assetManager.get("data/music off.png", Texture.class));
		music_off.setPosition(100, -1750);
		music_off.setWidth(music_off.getWidth() / 2);
		music_off.setHeight(music_off.getHeight() / 2);
		stage.addActor(music_off);

		// The sound toggle works in two steps: touchDown flips game.sound and touchUp swaps the
		// icons. Turning sound off therefore plays no click, because game.sound is already false
		// by touchUp. Turning it on plays one click.
		sound_on.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.sound = false;
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				sound_on.setPosition(200, -1750);
				sound_off.setPosition(200, 250);
				if (game.sound) {
					LoadingManger.assetManager.get("sound/click.mp3", Sound.class).play();
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		sound_off.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				game.sound = true;
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				sound_on.setPosition(200, 250);
				sound_off.setPosition(200, -1750);
				if (game.sound) {
					LoadingManger.assetManager.get("sound/click.mp3", Sound.class).play();
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// On touchUp, music playback follows the new game.music value. Turning music off pauses
		// bgmusic; turning it on resumes it with looping.
		music_on.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.music = false;
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				music_on.setPosition(100, -1750);
				music_off.setPosition(100, 250);
				if (game.music) {
					LoadingManger.bgmusic.play();
					LoadingManger.bgmusic.setLooping(true);
				} else
					LoadingManger.bgmusic.pause();
				if (game.sound) {
					LoadingManger.assetManager.get("sound/click.mp3", Sound.class).play();
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});

		music_off.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				game.music = true;
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				music_on.setPosition(100, 250);
				music_off.setPosition(100, -1750);
				if (game.music) {
					LoadingManger.bgmusic.play();
					LoadingManger.bgmusic.setLooping(true);
				} else
					LoadingManger.bgmusic.pause();
				if (game.sound) {
					LoadingManger.assetManager.get("sound/click.mp3", Sound.class).play();
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * Builds the lose board parked below the view (y from -670 to -900). The score counter is not
	 * a stage actor; render() draws it by hand after stage.draw() so it appears on top of the
	 * board.
	 */
	private void loadBoard_lose() {

		score = new NumberZ(new TextureRegion(LoadingManger.assetManager.get("data/music off.png", Texture.class)), 1,
				0.7f, 300, 270, 10, 10);
		board = new Image(LoadingManger.assetManager.get("data/board.png", Texture.class));
		board.setWidth(board.getWidth() / 2);
		board.setHeight(board.getHeight() / 2);
		board.setPosition(50, -900);
		stage.addActor(board);

		faile = new Image(LoadingManger.assetManager.get("data/fall.png", Texture.class));
		faile.setPosition(140, -670);
		faile.setWidth(faile.getWidth() / 4);
		faile.setHeight(faile.getHeight() / 4);
		stage.addActor(faile);

		bt_score = new Image(LoadingManger.assetManager.get("data/score2.png", Texture.class));
		bt_score.setWidth(bt_score.getWidth() / 2);
		bt_score.setHeight(bt_score.getHeight() / 2);
		bt_score.setPosition(120, -750);

		OK = new Image(LoadingManger.assetManager.get("data/oke.png", Texture.class));
		OK.setWidth(OK.getWidth() / 3);
		OK.setHeight(OK.getHeight() / 3);
		OK.setPosition(160, -850);

		score.setPosition(OK.getX() + 140, OK.getY() + 120);
		stage.addActor(bt_score);
		stage.addActor(OK);
		// Only sets check_end; drawLose() handles the slide-out and the return to the menu.
		OK.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				check_end = true;
				if (game.sound) {
					LoadingManger.assetManager.get("sound/click.mp3", Sound.class).play();
				}
				return super.touchDown(event, x, y, pointer, button);
			}

		});
	}

	/**
	 * Frame order: draw the background and HUD in the batch, act and draw the stage, draw the
	 * score, then update the button images, board slides, pruning, hints and speed banners.
	 */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		

		guiCam.update();
		batch.setProjectionMatrix(guiCam.combined);
		batch.begin();
		// Background chosen by map. Any value outside 1–4 draws no background.
		if (game.map==1) {
			batch.draw(LoadingManger.assetManager.get("data/bg1.jpg", Texture.class), 0, 0, 480, 800);
		}
		else if (game.map==2) {
			batch.draw(LoadingManger.assetManager.get("data/bg2.jpg", Texture.class), 0, 0, 480, 800);
		}
		else if (game.map==3) {
			batch.draw(LoadingManger.assetManager.get("data/bg3.jpg", Texture.class), 0, 0, 480, 800);
		}
		else if (game.map==4) {
			batch.draw(LoadingManger.assetManager.get("data/bg4.jpg", Texture.class), 0, 0, 480, 800);
		}
		
		// Higher maps spawn ships faster and show more moving clouds
		if (game.map==1) {
			// Visibility is set on every frame, so a map rise during the round shows its extra
			// clouds on the next frame.
			time_ship=5000;
			image_cloudImage2.setVisible(false);
			image_cloudImage3.setVisible(false);
			image_cloudImage4.setVisible(false);
			image_cloudImage.setVisible(false);
		}
		else if (game.map==2) {
			time_ship=4000;
			image_cloudImage2.setVisible(false);
			image_cloudImage3.setVisible(false);
			image_cloudImage4.setVisible(false);
			image_cloudImage.setVisible(true);
		}
		else if (game.map==3) {
			time_ship=3000;
			image_cloudImage3.setVisible(false);
			image_cloudImage4.setVisible(false);
			image_cloudImage.setVisible(true);
			image_cloudImage2.setVisible(true);
		}		
		else if (game.map==4) {
			time_ship=2000;
			image_cloudImage.setVisible(true);
			image_cloudImage2.setVisible(true);
			image_cloudImage3.setVisible(true);
			image_cloudImage4.setVisible(true);
		}	
		// A ship spawns once time_ship milliseconds have passed since the last one. For example,
		// on map 2 with the last spawn at 10000 ms, the next comes at 14000 ms or later. Nothing
		// spawns while the round is lost or paused.
		if (TimeUtils.millis() - time_generation_ship >= time_ship) {
			if (check_fail == false&&pause_game==false) {
				addShip();
			}
		}
		// The cannon is drawn even when frozen, so a paused or lost frame still shows it.
		if (check_fail == false&&pause_game==false) {

			cannon.update();
		}
		cannon.draw(batch);
		// The map is recomputed every frame from game.count_die, so it can rise in the middle of a
		// round and shorten time_ship on the next frame.
		if (game.count_die <= 10) {
			game.map = 1;

		}
		else if (game.count_die >10 && game.count_die<=50) {
		game.map = 2;
		}
		else if (game.count_die>50&&game.count_die<=100) {
			game.map = 3;
		}
		else if (game.count_die>100&&game.count_die<=200) {
			game.map = 4;
		}
		for (Ship ship : arrayShips) {
			ship.col = game.map;
		}

		// An exception anywhere in these loops is caught and ignored, which ends the ship pass for
		// this frame.
		try {

			for (Ship ship : arrayShips) {
				if (check_fail == false&&pause_game==false) {
					ship.update();

				}
				ship.draw(batch);

			}
			// Every ship is tested against every bullet, which costs ships × bullets checks per
			// frame.
			for (Ship ship : arrayShips) {
				for (Bullet b : cannon.arrayBullets) {
					if (check_fail == false&&pause_game==false) {
						ship.checkOverlapBullet(b);
					}
				}
			}
		} catch (Exception e) {
		}
		batch.draw(LoadingManger.assetManager.get("data/banner.png", Texture.class), -100, 730, 281.4f * 1, 96 * 1);
		batch.draw(LoadingManger.assetManager.get("data/score2.png", Texture.class), 0, 760, 70.8f, 30.6f);
		highscore.update();
		highscore.draw(batch, game.score);

		batch.draw(LoadingManger.assetManager.get("data/banner.png", Texture.class), 350, 730, 281.4f * 1, 96 * 1);
		batch.draw(LoadingManger.assetManager.get("data/d.png", Texture.class), 370, 760, 20, 25);
		batch.draw(LoadingManger.assetManager.get("data/a.png", Texture.class), 370 + 20, 760, 15, 20);
		batch.draw(LoadingManger.assetManager.get("data/y.png", Texture.class), 410, 760, 15, 20);
		day.update();
		day.draw(batch, game.day);
		cloud.update();
		cloud.draw(batch);
		cloud2.update();
		cloud2.draw(batch);
		// The screen batch is ended before stage.draw(), which draws with its own batch. The batch
		// then reopens so the score is drawn above all stage actors.
		batch.end();
		batch.setProjectionMatrix(guiCam.combined);
		guiCam.update();
		stage.act(delta);
		stage.draw();
		batch.begin();
		score.update();
		score.draw(batch, game.score);
		batch.end();

		// Each slot shows its pressed image while its flag is held, and its normal image
		// otherwise. This is re-applied on every frame.
		if (check_black == false) {
			button_black1.setPosition(30, 0);
			button_black12.setPosition(-1000, -1000);
		} else {
			button_black12.setPosition(30, 0);
			button_black1.setPosition(-1000, -1000);
		}

		if (this.check_green == false) {
			button_green12.setPosition(-1000, -1000);
			button_green1.setPosition(130, 0);
		} else {
			button_green1.setPosition(-1000, -1000);
			button_green12.setPosition(130, 0);
		}

		if (check_red == false) {
			button_red12.setPosition(-1000, -1000);
			button_red1.setPosition(330, 0);
		} else {
			button_red1.setPosition(-1000, -1000);
			button_red12.setPosition(330, 0);
		}

		if (this.check_yellow == false) {
			button_yellow1.setPosition(230, 0);
			button_yellow12.setPosition(-1000, -1000);
		} else {
			button_yellow12.setPosition(230, 0);
			button_yellow1.setPosition(-1000, -1000);
		}
		drawLose();
		drawPause();
		// Iterating over a copy lets bullets be removed from cannon.arrayBullets without
		// disturbing the loop. Bullets outside y = -100..800 are dropped.
		try {
			for (Bullet b : new ArrayList<Bullet>(cannon.arrayBullets)) {
				if (b.getY() < -100 || b.getY() > 800) {
					cannon.arrayBullets.remove(b);
				}
			}
		} catch (Exception e) {
		}

		try {
			for (int i = 0; i < arrayShips.size(); i++) {
				if (arrayShips.get(i).getY() < -100) {
					arrayShips.remove(i);
				}
			}
		} catch (Exception e) {
		}
		// Copies the types of the leading ships. When fewer than four ships exist, get(i) throws,
		// the exception is ignored, and that slot keeps its old value.
		for (int i = 0; i < count_ship_demo; i++) {
			try {
				shipTypes[i] = arrayShips.get(i).type;
			} catch (Exception e) {

			}

		}
		// Show the hint animation on the button matching each leading ship's type
		try {
			for (int i = 0; i < count_ship_demo; i++) {
				// Only ships above y = 700 and not in Ship.die trigger a hint. A hint stays where
				// it was placed until the player releases it, after which its check_pre flag parks
				// it off screen.
				if (arrayShips.get(i).getY()<700) {
					if (arrayShips.get(i).state != Ship.die) {
						switch (shipTypes[i]) {
						case Cannon.bullet_black:
							if (check_pre_black == false) {
								animatedImage_black.setPosition(button_black1.getX(), button_black1.getY());

							} else
								animatedImage_black.setPosition(-1000, -1000);
							break;
						case Cannon.bullet_green:
							if (check_pre_green == false) {
								animatedImage_green.setPosition(button_green1.getX(), button_green1.getY());

							} else
								animatedImage_green.setPosition(-1000, -1000);
							break;
						case Cannon.bullet_yellow:
							if (check_pre_yellow == false) {
								animatedImage_yellow.setPosition(button_yellow1.getX(), button_yellow1.getY());

							} else
								animatedImage_yellow.setPosition(-1000, -1000);
							break;
						case Cannon.bullet_red:
							if (check_pre_red == false) {
								animatedImage_red.setPosition(button_red1.getX(), button_red1.getY());

							} else
								animatedImage_red.setPosition(-1000, -1000);
							break;
						default:
							break;
						}
					}
				}
			}
		} catch (Exception e) {
		}

		// Once a slide has finished, the first banner pair jumps back to x = 600 and 700, so it
		// can replay while game.count_die ≥ 4.
		if (text_speedImage.getX() <= -600) {
			text_speedImage.setX(600);
		}
		if (speeupImage.getX() <= -500) {
			speeupImage.setX(700);
		}
		if (game.count_die >= 4) {
			text_speedImage.addAction(moveTo(-600, 300, 5));
			speeupImage.addAction(moveTo(-500, 300, 5));
		}

		// Only the banner pair for the current map (2, 3 or 4) is slid.
		if (game.map ==2) {
			text_speedImage2.addAction(moveTo(-600, 300, 5));
			speeupImage2.addAction(moveTo(-500, 300, 5));
		}
		else if (game.map ==3) {
			text_speedImage3.addAction(moveTo(-600, 300, 5));
			speeupImage3.addAction(moveTo(-500, 300, 5));
		}
		else if (game.map==4) {
			text_speedImage4.addAction(moveTo(-600, 300, 5));
			speeupImage4.addAction(moveTo(-500, 300, 5));
		}

	}

	/**
	 * Left empty; the stage keeps its fixed 480×800 virtual size.
	 */
	@Override
	public void resize(int width, int height) {

	}

	/**
	 * Adds actors in draw order: buttons, pressed twins, hints, clouds, speed banners, the lose
	 * board, the pause board, and last the pause button. Because scene2d hit-tests the last-added
	 * child first, the hints take a touch before the button beneath them.
	 */
	@Override
	public void show() {

		game.requestHandler.hideAdmob();
		if (game.music) {
			LoadingManger.bgmusic.play();
			LoadingManger.bgmusic.setLooping(true);
		} else
			LoadingManger.bgmusic.pause();	

		stage.addActor(button_black1);
		stage.addActor(button_green1);
		stage.addActor(button_red1);
		stage.addActor(button_yellow1);

		stage.addActor(button_black12);
		stage.addActor(button_green12);
		stage.addActor(button_red12);
		stage.addActor(button_yellow12);

		stage.addActor(animatedImage_black);
		stage.addActor(animatedImage_green);
		stage.addActor(animatedImage_red);
		stage.addActor(animatedImage_yellow);

		// Same as the black button's listener, except that releasing also sets check_pre_black,
		// which retires this hint.
		animatedImage_black.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				check_black = true;
				cannon.state = Cannon.shoot;
				cannon.bullet = Cannon.bullet_black;
				// cannon.col cycles through 1..game.map. On map 3, col goes 1 → 2 → 3 → 1, and any
				// col at or above the map resets to 1.
				if (cannon.col < game.map) {
					cannon.col++;
				} else if (cannon.col >= game.map) {
					cannon.col = 1;
				}
				System.out.println("col=" + cannon.bullet);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				check_black = false;
				cannon.state = Cannon.normal;
				check_pre_black=true;
				super.touchUp(event, x, y, pointer, button);

			}
		});
		// Press fires a black shot. Release returns the cannon to Cannon.normal and restores the
		// normal button image.
		button_black1.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				check_black = true;
				cannon.state = Cannon.shoot;
				cannon.bullet = Cannon.bullet_black;
				if (cannon.col < game.map) {
					cannon.col++;
				} else if (cannon.col >= game.map) {
					cannon.col = 1;
				}
				System.out.println("col=" + cannon.bullet);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				check_black = false;
				cannon.state = Cannon.normal;

				super.touchUp(event, x, y, pointer, button);

			}
		});

		// The green, red and yellow listeners repeat the black pattern with their own bullet
		// constant and flags.
		animatedImage_green.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				cannon.bullet = Cannon.bullet_green;
				check_green = true;
				cannon.state = Cannon.shoot;
				if (cannon.col < game.map) {
					cannon.col++;
				} else if (cannon.col >= game.map) {
					cannon.col = 1;
				}
				System.out.println("col=" + cannon.bullet);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				check_green = false;
				cannon.state = Cannon.normal;
				check_pre_green=true;
				super.touchUp(event, x, y, pointer, button);

			}
		});
		button_green1.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				cannon.bullet = Cannon.bullet_green;
				check_green = true;
				cannon.state = Cannon.shoot;
				if (cannon.col < game.map) {
					cannon.col++;
				} else if (cannon.col >= game.map) {
					cannon.col = 1;
				}
				System.out.println("col=" + cannon.bullet);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				check_green = false;
				cannon.state = Cannon.normal;

				super.touchUp(event, x, y, pointer, button);

			}
		});

		animatedImage_red.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				cannon.bullet = Cannon.bullet_red;
				check_red = true;

				cannon.state = Cannon.shoot;
				if (cannon.col < game.map) {
					cannon.col++;
				} else if (cannon.col >= game.map) {
					cannon.col = 1;
				}
				System.out.println("col=" + cannon.bullet);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				check_red = false;
				cannon.state = Cannon.normal;
				check_pre_red = true;
				super.touchUp(event, x, y, pointer, button);

			}
		});
		button_red1.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				cannon.bullet = Cannon.bullet_red;
				check_red = true;

				cannon.state = Cannon.shoot;
				if (cannon.col < game.map) {
					cannon.col++;
				} else if (cannon.col >= game.map) {
					cannon.col = 1;
				}
				System.out.println("col=" + cannon.bullet);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				check_red = false;
				cannon.state = Cannon.normal;

				super.touchUp(event, x, y, pointer, button);

			}
		});

		animatedImage_yellow.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				cannon.bullet = Cannon.bullet_yellow;
				check_yellow = true;
				cannon.state = Cannon.shoot;
				if (cannon.col < game.map) {
					cannon.col++;
				} else if (cannon.col >= game.map) {
					cannon.col = 1;
				}
				System.out.println("col=" + cannon.bullet);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				check_yellow = false;
				cannon.state = Cannon.normal;
				check_pre_yellow=true;
				super.touchUp(event, x, y, pointer, button);

			}
		});
		button_yellow1.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				cannon.bullet = Cannon.bullet_yellow;
				check_yellow = true;
				cannon.state = Cannon.shoot;
				if (cannon.col < game.map) {
					cannon.col++;
				} else if (cannon.col >= game.map) {
					cannon.col = 1;
				}
				System.out.println("col=" + cannon.bullet);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				check_yellow = false;
				cannon.state = Cannon.normal;

				super.touchUp(event, x, y, pointer, button);

			}
		});
		// Each cloud image loops forever between x = 0 and x = 400 at y = 300, with 2 s per leg.
		// render() shows or hides them by map.
		image_cloudImage.setPosition(400, 500);
		stage.addActor(image_cloudImage);

		image_cloudImage2.setPosition(0, 300);
		stage.addActor(image_cloudImage2);

		image_cloudImage3.setPosition(400, 200);
		stage.addActor(image_cloudImage3);

		image_cloudImage4.setPosition(0, 350);
		stage.addActor(image_cloudImage4);

		image_cloudImage.addAction(Actions
				.forever((Actions.sequence((Actions.moveTo(0, 300, 2)), (Actions.moveTo(400, 300, 2))))));
		image_cloudImage2.addAction(Actions
				.forever((Actions.sequence((Actions.moveTo(400, 300, 2)), (Actions.moveTo(0, 300, 2))))));
		image_cloudImage3.addAction(Actions
				.forever((Actions.sequence((Actions.moveTo(0, 300, 2)), (Actions.moveTo(400, 300, 2))))));
		image_cloudImage4.addAction(Actions
				.forever((Actions.sequence((Actions.moveTo(400, 300, 2)), (Actions.moveTo(0, 300, 2))))));

		stage.addActor(text_speedImage);
		stage.addActor(speeupImage);
		stage.addActor(text_speedImage2);
		stage.addActor(speeupImage2);
		stage.addActor(text_speedImage3);
		stage.addActor(speeupImage3);
		stage.addActor(text_speedImage4);
		stage.addActor(speeupImage4);
		// The lose board and pause board are built here, before the first render(), because
		// drawLose() and drawPause() use their images on every frame.
		loadBoard_lose();
		loadPause();
		PAUSE_GAME = new Image(LoadingManger.assetManager.get("data/pause.png", Texture.class));
		PAUSE_GAME.setPosition(390, 650);
		PAUSE_GAME.setWidth(PAUSE_GAME.getWidth() / 5);
		PAUSE_GAME.setHeight(PAUSE_GAME.getHeight() / 5);
		stage.addActor(PAUSE_GAME);

		// Only sets pause_game and calls requestHandler.showAdmob(); drawPause() slides the board
		// in.
		PAUSE_GAME.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				pause_game = true;
				game.requestHandler.showAdmob();
				return super.touchDown(event, x, y, pointer, button);
			}

		});

		// The hints start off screen; render() places a hint over its button when a matching ship
		// is in range.
		animatedImage_black.setPosition(-1000, -1000);
		animatedImage_green.setPosition(-1000, -1000);
		animatedImage_red.setPosition(-1000, -1000);
		animatedImage_yellow.setPosition(-1000, -1000);

	}

	/**
	 * The cloud images are created in the constructor and added to the stage in show().
	 */
	Image image_cloudImage;
	Image image_cloudImage2;
	Image image_cloudImage3;
	Image image_cloudImage4;
	int shipTypes[];

	@Override
	public void hide() {

	}

	/**
	 * Left empty; gameplay pausing is driven by pause_game rather than this callback.
	 */
	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	/**
	 * Frees this screen's batch and stage. Textures come from LoadingManger.assetManager and are
	 * not disposed here.
	 */
	@Override
	public void dispose() {
		batch.dispose();
		stage.dispose();
	}

}
