/*
 * A player cannon that snaps to one of four lane x positions chosen by col and, while its state is
 * shoot, fires a bullet of the current colour at most every 500 ms. It owns arrayBullets. Each
 * update advances every bullet, then removes any whose y is outside 0 to 800, which also clears
 * exploded bullets parked below the screen. draw renders the cannon at half size, then its bullets
 * on top.
 */
package com.almebex.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;
import com.almebex.assets.LoadingManger;
import com.almebex.piratevsarmy.PiratevsArmy;

import java.util.ArrayList;

public class Cannon extends Sprite{

	public static  final  int  	normal=0;
	public static  final  int   shoot=1;
	/**
	 * Colour codes passed to each new Bullet as col and matched against Ship.type.
	 */
	public static  final  int   bullet_black=1;
	public static  final  int   bullet_green=2;
	public static  final  int   bullet_yellow=3;
	public static  final  int   bullet_red=4;
	 
	/**
	 * col maps to lanes out of order: 1 to x2, 2 to x3, 3 to x1, 4 to x4; other values leave x
	 * unchanged.
	 */
	float  x1=20,x2=120,x3=220,x4=320;
	public int state=normal;
	public int col=1;
	public int bullet=bullet_black;
	TextureRegion texture;
	public	ArrayList<Bullet>  arrayBullets=new ArrayList<Bullet>();
	float time=0;
	float arrayPositions[];
	long time_bullet=0;
	Animation  animation_shot;
	
	public Cannon(TextureRegion texture0, float x, float y, float w, float h) {
		super(texture0);
		setPosition(x, y);
		setBounds(x, y, w, h);
		animation_shot=new Animation(0.1f,new TextureRegion(LoadingManger.assetManager.get("cannon/phao1.png", Texture.class))
		,new TextureRegion(LoadingManger.assetManager.get("cannon/phao2.png", Texture.class))	
		,new TextureRegion(LoadingManger.assetManager.get("cannon/phao3.png", Texture.class))
		);	
	}
	public void update(){   
		 time+=Gdx.graphics.getDeltaTime();  
	   if (col==1){        
		   setX(x2);	
        }else
        	if (col==2){
		    setX(x3);
	        }else
	        	if (col==3){
	        		setX(x1);
        }else
        	if (col==4){
		    setX(x4);
        }
	  if (state==shoot)
		  update_shoot();
	  for(Bullet b:arrayBullets)
		  b.update();
	  try{
	  // Iterates over a copy so that removing from arrayBullets does not disturb the loop.
	  for(Bullet b:new ArrayList<Bullet>(arrayBullets)){
		if (b.getY()>800||b.getY()<0)
			arrayBullets.remove(b);
	  }
	  }catch(Exception  e){}
	}
	
	private void update_shoot() {
	   // time_bullet starts at 0, so the first shot is immediate; a shot at 2000 ms allows the
	   // next at 2500 ms.
	   if ((TimeUtils.millis()-time_bullet)>=500){ 
		addBullet();
	   }
	}
	private void  map1(){}
	private void  map2(){}
	private void  map3(){}
	private void  map4(){}
	public void  addBullet(){
		if (PiratevsArmy.sound){  
           LoadingManger.assetManager.get("sound/shoot.mp3", Sound.class).play();			
		}
		// Spawns 50 right of and 100 above the cannon, with 10 by 10 bounds for ship hits.
		Bullet bullet0=new Bullet(texture,bullet, this.getX()+50, this.getY()+100, 10, 10);
		arrayBullets.add(bullet0);		
		time_bullet=TimeUtils.millis();
	}
	@Override
	public void  draw(SpriteBatch spriteBatch){	
		  if (state==normal){
			  texture=new TextureRegion(LoadingManger.assetManager.get("cannon/phao1.png"
						     				, Texture.class));	      
			   
		  }else if (state==shoot){
			   texture=animation_shot.getKeyFrame(time, true);
		  }	 			
		spriteBatch.draw(texture, getX(), this.getY(),0.5f*texture.getRegionWidth(),0.5f*texture.getRegionHeight());
        for(Bullet b:arrayBullets){
		   b.draw(spriteBatch);
	   } 
 
	}

}
