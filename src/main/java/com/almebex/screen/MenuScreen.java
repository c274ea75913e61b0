/*
 * Main menu: it draws background art and the stored score, and runs a stage with a play button and
 * on/off image pairs for sound and music. The toggle listeners flip PiratevsArmy.sound or
 * game.music on touch down. On every frame render puts the active image of each pair in place and
 * parks the other at (-1000, -1000), off screen. Pressing play records the time and swaps in an
 * animated play image; once two seconds have passed, render stops the background music and
 * switches to a new PlayScreen.
 */
package com.almebex.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.TimeUtils;
import com.almebex.actor.AnimatedImage;
import com.almebex.actor.NumberZ;
import com.almebex.assets.LoadingManger;
import com.almebex.piratevsarmy.PiratevsArmy;

public class MenuScreen implements Screen{
	PiratevsArmy game;
	Stage stage;
	SpriteBatch batch;
	Image bt_play;
	Image bt_sound;
	Image bt_sound_off;
	Image bt_music;
	Image bt_music_off;
	AnimatedImage animation_play;
	public MenuScreen(PiratevsArmy g){
		game = g;
		batch = new SpriteBatch();
		guiCam = new OrthographicCamera(800,480);
		guiCam.position.set(800/2 * 0.6f, 800/2, 0);
		
		// A 480x800 virtual stage that stretches to the screen, because the aspect-ratio flag is
		// false.
		stage = new Stage (480,800,false);
		// Touches go to the stage, so the buttons' listeners receive them.
		Gdx.input.setInputProcessor(stage);
		// Replaces the camera created above, so the batch in render draws in the stage's 480x800
		// coordinates, the same ones the actors use.
		guiCam = (OrthographicCamera) stage.getCamera();

		bt_play = new Image(LoadingManger.assetManager.get("data/play.png", Texture.class));
		bt_play.setPosition(100, 200);
		// Shrunk to 80% of the texture's size; the sound and music icons below are shrunk to a
		// third.
		bt_play.setWidth(bt_play.getWidth()*0.8f);
		bt_play.setHeight(bt_play.getHeight()*0.8f);
		
		bt_sound = new Image(LoadingManger.assetManager.get("data/sound.png", Texture.class));
		bt_sound.setPosition(350, 600);
		bt_sound.setWidth(bt_sound.getWidth()/3);
		bt_sound.setHeight(bt_sound.getHeight()/3);
		
		// No position is set here; render places the off icons on every frame.
		bt_sound_off = new Image(LoadingManger.assetManager.get("data/sound off.png", Texture.class));
		bt_sound_off.setWidth(bt_sound_off.getWidth()/3);
		bt_sound_off.setHeight(bt_sound_off.getHeight()/3);
		
		bt_music = new Image(LoadingManger.assetManager.get("data/music.png", Texture.class));
		bt_music.setPosition(350, 700);
		bt_music.setWidth(bt_music.getWidth()/3);
		bt_music.setHeight(bt_music.getHeight()/3);
		bt_music_off = new Image(LoadingManger.assetManager.get("data/music off.png", Texture.class));
		bt_music_off.setWidth(bt_music_off.getWidth()/3);
		bt_music_off.setHeight(bt_music_off.getHeight()/3);
		
		// Two frames, play.png and play12.png, each shown for 0.01 s. The image waits off screen
		// until play is pressed.
		animation_play = new AnimatedImage(new Animation(0.01f, new TextureRegion(LoadingManger.assetManager.get("data/play.png", Texture.class)), new TextureRegion(LoadingManger.assetManager.get("data/play12.png", Texture.class))));
		animation_play.setPosition(-1000, -1000);
		animation_play.setWidth(animation_play.getWidth()*0.8f);
		animation_play.setHeight(animation_play.getHeight()*0.8f);
		
		bt_music.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// State changes on touch down and takes effect on touch up, where the now-false
				// flag makes touchUp pause bgmusic.
				game.music = false;
					return super.touchDown(event, x, y, pointer, button);
			}
		       public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
		    	   if(PiratevsArmy.sound)
						LoadingManger.assetManager.get("sound/click.mp3", Sound.class).play();
					if(game.music){
						LoadingManger.bgmusic.play();
						LoadingManger.bgmusic.setLooping(true);
					}else
						LoadingManger.bgmusic.pause();
	            super.touchUp(event, x, y, pointer, button);
		       }
		});
		bt_music_off.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.music = true;
					return super.touchDown(event, x, y, pointer, button);
			}
		       public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
		    	   if(PiratevsArmy.sound)
						LoadingManger.assetManager.get("sound/click.mp3", Sound.class).play();
					if(game.music){
						LoadingManger.bgmusic.play();
						LoadingManger.bgmusic.setLooping(true);
					}else
						LoadingManger.bgmusic.pause();
	            super.touchUp(event, x, y, pointer, button);
		       }
		});
		bt_sound.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Because sound is cleared before touchUp checks it, turning sound off plays no
				// click, while turning it on at the button below does play one.
				PiratevsArmy.sound = false;
					return super.touchDown(event, x, y, pointer, button);
			}
		       public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
		    	   if(PiratevsArmy.sound)
						LoadingManger.assetManager.get("sound/click.mp3", Sound.class).play();
	            super.touchUp(event, x, y, pointer, button);
		       }
		});
		bt_sound_off.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				PiratevsArmy.sound = true;
					return super.touchDown(event, x, y, pointer, button);
			}
		       public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
		    	   if(PiratevsArmy.sound)
						LoadingManger.assetManager.get("sound/click.mp3", Sound.class).play();
	            super.touchUp(event, x, y, pointer, button);
		       }
		});
		// Score display drawn with PiratevsArmy.score inside the batch pass in render.
		highscore = new NumberZ(new TextureRegion(LoadingManger.assetManager.get("data/music off.png", Texture.class)), 1, 0.3f, 200, 760, 10, 10);

	}
	@Override
	public void render(float delta) {
		GLCommon gl = Gdx.gl;
		gl.glClearColor(0, 0, 0, 1);
		// Clears to opaque black before the background texture covers the 480x800 area.
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT );
		guiCam.update();
		batch.setProjectionMatrix(guiCam.combined);
		batch.begin();
		batch.draw(LoadingManger.assetManager.get("data/loading.jpg", Texture.class), 0,0, 480, 800);
		batch.draw(LoadingManger.assetManager.get("data/pirate.png", Texture.class),10,500,320,200);
		batch.draw(LoadingManger.assetManager.get("data/banner.png", Texture.class),-10,730,281.4f,96);
		batch.draw(LoadingManger.assetManager.get("data/highscore.png", Texture.class),10,750,169.20001f,37.2f);
		highscore.update();
		highscore.draw(batch, PiratevsArmy.score);
		batch.end();
		batch.setProjectionMatrix(guiCam.combined);
		guiCam.update();
		stage.act(delta);
		stage.draw();
		// After play is pressed, the animation takes the play button's place and the button is
		// moved off screen, so it can't be touched again.
		if(check_play){
			animation_play.setPosition(100, 200);
			bt_play.setPosition(-1000, -1000);
		}
		// These positions, x = 370, override the x = 350 set in the constructor on every frame.
		if(game.music){
			bt_music.setPosition(370, 700);
			bt_music_off.setPosition(-1000, -1000);
		}else{
			bt_music.setPosition(-1000, -1000);
			bt_music_off.setPosition(370, 700);
		}
		if(PiratevsArmy.sound){
			bt_sound.setPosition(370, 600);
			bt_sound_off.setPosition(-1000, -1000);
		}else{
			bt_sound.setPosition(-1000, -1000);
			bt_sound_off.setPosition(370, 600);
		}
		// time_play stays 0 until play is pressed, so the check only passes after a press. A press
		// at time t switches screens on the first frame at or after t + 2000 ms.
		if(TimeUtils.millis() - time_play>=2000 && time_play>0){
			LoadingManger.bgmusic.stop();
			game.setScreen(new PlayScreen(game));
		}
	}

	@Override
	public void resize(int width, int height) {

		
	}

	@Override
	public void show() {
		// The banner stays hidden while the menu is on screen.
		game.requestHandler.hideAdmob();
		if(game.music){
			LoadingManger.bgmusic.play();
			LoadingManger.bgmusic.setLooping(true);
		}else
			LoadingManger.bgmusic.pause();
		stage.addActor(bt_play);
		stage.addActor(bt_music);
		stage.addActor(bt_sound);
		stage.addActor(bt_music_off);
		stage.addActor(bt_sound_off);
		stage.addActor(animation_play);
		bt_play.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first press sets the flag and the timestamp, so pressing again does not
				// restart the two-second delay.
				if(!check_play){
					check_play = true;
					time_play = TimeUtils.millis();
				}
					return super.touchDown(event, x, y, pointer, button);
			}
		       public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
						if(PiratevsArmy.sound)
							LoadingManger.assetManager.get("sound/click.mp3", Sound.class).play();
	            super.touchUp(event, x, y, pointer, button);
			}
		});
		
	}
	/**
	 * Set once per screen instance by the play button's touchDown.
	 */
	boolean check_play = false;
	long time_play = 0;
	private OrthographicCamera guiCam;
	NumberZ highscore;
	@Override
	public void hide() {
		
		
	}

	@Override
	public void pause() {
		
		
	}

	@Override
	public void resume() {

		
	}

	@Override
	public void dispose() {
		// Only the batch and the stage are released; the textures belong to the shared asset
		// manager and stay loaded.
		batch.dispose();
		stage.dispose();
	}

}
