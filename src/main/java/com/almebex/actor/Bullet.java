/*
 * A projectile sprite that rises 5 units per update until its state is set to explose. Then draw
 * starts a four-frame explosion and stamps its start time, and update, once that animation has run
 * its length, parks the bullet far below the screen so its owning Cannon drops it. Removal needs
 * draw to have run in the explose state first, because update's test requires time_delay_explo to
 * be set.
 */
package com.almebex.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;
import com.almebex.assets.LoadingManger;

public class Bullet extends Sprite{

	 public static final int   normal=0;
	 public static final int   explose=1;
	 /**
	  * Colour code, compared against Ship.type when they collide.
	  */
	 public int col;
	 public int state=normal;
	 
	 float  time=0;
	 TextureRegion texture;
	 float k=1;
	 Animation animation_explose;
	 boolean check=false;
	 /**
	  * -1 means the explosion has not been drawn yet.
	  */
	 float  timer=	-1;
     /**
      * Wall-clock ms when the explosion was first drawn; it stays 0 until then.
      */
     long   time_delay_explo=0;
	 public Bullet(TextureRegion texture0,int col0, float x, float y, float width, float height) {
			super(texture0);
			col=col0;
			setPosition(x, y);
			setBounds(x, y, width, height);        
			 animation_explose=new Animation( 0.1f, new TextureRegion(LoadingManger.assetManager.get("bullet/no0.png", Texture.class))
					 , new TextureRegion(LoadingManger.assetManager.get("bullet/no1.png", Texture.class))
					 , new TextureRegion(LoadingManger.assetManager.get("bullet/no2.png", Texture.class))
					 , new TextureRegion(LoadingManger.assetManager.get("bullet/no3.png", Texture.class)));	        
				 
		}
	 public void  update(){
		 time+=Gdx.graphics.getDeltaTime();
		  if (state==normal){
			  translateY(5);
			  
		  }	
		  else
			  if (state==explose){
				   // Four 0.1 s frames give 0.4 s, so a blast stamped at 1000 ms is parked at 1400
				   // ms or later.
				   if(((TimeUtils.millis()-time_delay_explo) >= (animation_explose.animationDuration*1000))&&(time_delay_explo>0)){
					   setPosition(-10000, -1000);
				   }
				   else if (!check)
                   {	
                	   // Shifted once by 50 down and left; check keeps this from repeating every
                	   // update.
                	   setPosition(getX()-50,getY()-50);
                   check=true;
                   }
			  }	
	 }
	@Override
	public void draw(SpriteBatch batch) {
		
		 if (state==normal){
			 texture=new TextureRegion(LoadingManger.assetManager.get("bullet/bullet.png", Texture.class));	       
			 k=1;
		 }else
			 if (state==explose){
				 k=0.7f;
				  if (timer==-1)
				  {
					  timer=time;
					  time_delay_explo=TimeUtils.millis();
					  
				  }
				  texture=animation_explose.getKeyFrame(time-timer, false);
			 }		 
		 batch.draw(texture, this.getX(), this.getY(), k*texture.getRegionWidth(), k*texture.getRegionHeight());
	}

}
