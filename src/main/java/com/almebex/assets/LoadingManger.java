/*
 * Loads and fetches the game's textures, sounds and music through one static AssetManager that
 * every screen shares. The range helpers build each path as folder + index + suffix. loadTextures
 * only queues them, loadImages also blocks until everything queued has loaded, and unloadTextures
 * releases the same paths. loadTexturesDone and loadTexturesDoneFromAtlas wrap assets that are
 * already loaded into TextureRegion arrays, so they must run after loading has finished. loadBG
 * queues the game's fixed asset list, creates the background Music on its own, and blocks until
 * every queued asset is ready.
 */
package com.almebex.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class LoadingManger {
	/**
	 * Screens read assets with assetManager.get(path, type), which only works for paths loaded
	 * through this manager.
	 */
	public static  AssetManager assetManager = new AssetManager();
	/**
	 * Created directly in loadBG rather than fetched from the manager, and null until loadBG has
	 * run.
	 */
	public static Music bgmusic;
	/**
	 * The range is inclusive at both ends: ("chuso/chuso", 0, 9, ".png") queues chuso/chuso0.png
	 * through chuso/chuso9.png, ten files. finishLoading then blocks until all queued assets load,
	 * not just these ten.
	 */
	public static void loadImages(String folder, int firstValue, int lastValue,String end) {
		loadTextures(folder, firstValue, lastValue,end);
		assetManager.finishLoading();
	}
	/**
	 * Uses the same inclusive range as loadTextures, so the same arguments release exactly the set
	 * that was loaded.
	 */
	public static void unloadTextures(String folder, int firstValue, int lastValue,String end) {
		for (int index = firstValue; index <=lastValue; index++) {
			assetManager.unload(folder +index+end);
		}
	}
	public static void loadTextures(String folder, int firstValue, int lastValue,String end) {
		for (int index = firstValue; index <=lastValue; index++) {
			assetManager.load(folder +index + end, Texture.class);
		}
	}
	/**
	 * Here lastValue is exclusive and the suffix is always ".png": (0, 10) gives ten regions for
	 * files 0 to 9 at array slots 0 to 9. Equal bounds give an empty array. The manager passed as
	 * a parameter hides the static field.
	 */
	public static TextureRegion[] loadTexturesDone(String folder, int firstValue, int lastValue,
			AssetManager assetManager) {
		TextureRegion[] textureRegions = new TextureRegion[lastValue - firstValue];
		for (int index = firstValue; index < lastValue; index++) {
			textureRegions[index - firstValue] = new TextureRegion(assetManager.get(folder + index + ".png", Texture.class));
		}
		return textureRegions;
	}
	/**
	 * Looks up the atlas region named folder + index inside the loaded atlas fileName, using the
	 * same exclusive upper bound as loadTexturesDone.
	 */
	public static TextureRegion[] loadTexturesDoneFromAtlas(String fileName, String folder, int firstValue, int lastValue,
			AssetManager assetManager) {
		TextureRegion[] textureRegions = new TextureRegion[lastValue - firstValue];
		for (int index = firstValue; index < lastValue; index++) {
			textureRegions[index - firstValue] = new TextureRegion(assetManager.get(fileName, TextureAtlas.class).findRegion(folder + index));
		}
		return textureRegions;
	}
	public static void loadBG(){
		// Allows textures whose sides are not powers of two. It runs before any load so it covers
		// every texture queued below.
		Texture.setEnforcePotImages(false);
		assetManager.load("data/loading.jpg", Texture.class);
		assetManager.load("data/play.png", Texture.class);
		assetManager.load("data/play12.png", Texture.class);
		assetManager.load("data/pirate.png", Texture.class);
		assetManager.load("data/sound.png", Texture.class);
		assetManager.load("data/sound off.png", Texture.class);
		assetManager.load("data/music.png", Texture.class);
		assetManager.load("data/music off.png", Texture.class);
		assetManager.load("data/banner.png", Texture.class);
		assetManager.load("data/highscore.png", Texture.class);
		
		assetManager.load("data/bg1.jpg", Texture.class);
		assetManager.load("data/bg2.jpg", Texture.class);
		assetManager.load("data/bg3.jpg", Texture.class);
		assetManager.load("data/bg4.jpg", Texture.class);
		
		assetManager.load("button/button_black.png", Texture.class);
		assetManager.load("button/button_black2.png", Texture.class);
		assetManager.load("button/button_green.png", Texture.class);
		assetManager.load("button/button_green2.png", Texture.class);
		assetManager.load("button/button_red.png", Texture.class);
		assetManager.load("button/button_red2.png", Texture.class);
		assetManager.load("button/button_yellow.png", Texture.class);
		assetManager.load("button/button_yellow2.png", Texture.class);
		
		assetManager.load("cannon/phao1.png", Texture.class);
		assetManager.load("cannon/phao2.png", Texture.class);
		assetManager.load("cannon/phao3.png", Texture.class);
		
		assetManager.load("bullet/no0.png", Texture.class);
		assetManager.load("bullet/no1.png", Texture.class);
		assetManager.load("bullet/no2.png", Texture.class);
		assetManager.load("bullet/no3.png", Texture.class);
		
		assetManager.load("bullet/bullet.png", Texture.class);
		
		// loadImages calls finishLoading, so every asset queued above this line is loaded here,
		// and the ones queued after it are loaded by the finishLoading at the end.
		loadImages("chuso/chuso", 0, 9, ".png");
		
		assetManager.load("ship/tau_den.png", Texture.class);
		assetManager.load("ship/tau_do.png", Texture.class);
		assetManager.load("ship/tau_vang.png", Texture.class);
		assetManager.load("ship/tau_xanh.png", Texture.class);
		
		assetManager.load("data/score2.png", Texture.class);
		assetManager.load("data/a.png", Texture.class);
		assetManager.load("data/d.png", Texture.class);
		assetManager.load("data/y.png", Texture.class);
		assetManager.load("data/board.png", Texture.class);
		assetManager.load("data/fall.png", Texture.class);
		assetManager.load("data/oke.png", Texture.class);
		assetManager.load("data/pause.png", Texture.class);
		assetManager.load("data/board2.png", Texture.class);
		assetManager.load("data/back.png", Texture.class);
		assetManager.load("data/face.png", Texture.class);
		assetManager.load("data/reset.png", Texture.class);
		assetManager.load("data/resume.png", Texture.class);
		
		assetManager.load("sound/bgsound.mp3", Music.class);
		assetManager.load("sound/bomb.mp3", Sound.class);
		assetManager.load("sound/click.mp3", Sound.class);
		assetManager.load("sound/lose.mp3", Sound.class);
		assetManager.load("sound/miss.mp3", Sound.class);
		assetManager.load("sound/pass.mp3", Sound.class);
		assetManager.load("sound/shoot.mp3", Sound.class);
		
		
		assetManager.load("data/cloud.png", Texture.class);
		assetManager.load("data/cloud2.png", Texture.class);
		assetManager.load("data/bgtext.png", Texture.class);
		assetManager.load("data/speed.png", Texture.class);

		// The Music instance that screens play and pause; it is separate from the copy of the same
		// file queued in the manager.
		bgmusic =  Gdx.audio.newMusic(Gdx.files.internal("sound/bgsound.mp3"));
		assetManager.finishLoading();
	}

}
