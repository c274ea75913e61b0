/*
 * An enemy ship that descends in one of four lanes and is sunk by a bullet of matching colour.
 * update moves it down, at a speed set by global PiratevsArmy flags, while y is above 50; the
 * first ship to reach that line sets the global lose flag. checkOverlapBullet moves it to the die
 * state and raises the global score and kill count, and a dead ship is parked at y -1000 in its
 * lane.
 */
package com.almebex.actor;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.almebex.assets.LoadingManger;
import com.almebex.piratevsarmy.PiratevsArmy;

public class Ship  extends Sprite{

	public static final int  normal=0;
	public static final int  die=1;
	
	TextureRegion  texture;
	/**
	 * Colour code 1 to 4, matched against Bullet.col and used by draw to pick the image.
	 */
	public   int type=1;//black, green, yellow, red
	public  int state=normal;		
	float  x1=50, x2=150, x3=250, x4=350;
    public  boolean check=false;    
    public  int col;
	
	 public Ship(Texture texture, int col0, int type0, float x, float y, float w, float h) {
		 super(texture);
		 setPosition(x, y);
		 setBounds(x, y, w, h);
		 col=col0; 
		 type=type0;
		 
	}
	public void  checkOverlapBullet(Bullet  b){
		 if (getBoundingRectangle().overlaps(b.getBoundingRectangle())){
			 
			  // Matching colour, such as a type 2 ship hit by a bullet_green shot: the bullet
			  // explodes.
			  if (this.type==b.col){
				  if (b.state!=Bullet.explose){
					   b.state=Bullet.explose;
				  }
				  // Guard so that score rises by 5 and count_die by 1 only once per ship, however
				  // many frames or bullets overlap it.
				  if (this.state!=Ship.die) { 
	              PiratevsArmy.count_die++;
				  this.state=Ship.die;
               if (PiratevsArmy.sound){  
            	   LoadingManger.assetManager.get("sound/bomb.mp3", Sound.class).play();
			    }
			 
				PiratevsArmy.score+=5;
				  }
			 }else
             if (PiratevsArmy.sound){  
                 LoadingManger.assetManager.get("sound/miss.mp3", Sound.class).play();
			 }
		} 

	}
	public void  update(){
	 
	   if (state==normal){
		   if (getY()>50){			   
		   // Per update: map 1 moves 2 units, map 2 five, map 3 six and map 4 seven, other maps
		   // none; without the flag it moves 0.75.
		   if (PiratevsArmy.check_time_demo)
		   {
			   if (PiratevsArmy.map==1)
			     translateY(-2);//fast down
			     else if (PiratevsArmy.map==2)
				   translateY(-5);
			   else if (PiratevsArmy.map==3)
				   translateY(-6);
			   else if (PiratevsArmy.map==4)
				   translateY(-7);
		   }   
		      else translateY(-0.75f);
		   }else 
		     {
			   translateY(0);
			   if (!PiratevsArmy.lose){                 
			      
			  PiratevsArmy.lose=true;
		          if (PiratevsArmy.sound)  {
	        	      LoadingManger.assetManager.get("sound/lose.mp3", Sound.class).play();
		          }
		     }  
		     
		   }		   
	   }else{
		   // Repeated every update; the switch below then restores the lane x.
		   setPosition(-1000, -1000); 
	   }
	   switch (col) {
	   case 1:
		   setX(x2);
		break;	
      case 2:
		    setX(x3);
		break;	
     case 3:
    	 setX(x1);
		break;	
     case 4:
    	 setX(x4);
		break;	
	}	
	   
	 }
	   
	@Override
	public void  draw( SpriteBatch  spriteBatch){
	         
		switch (type) {
		case 1:
			 texture=new TextureRegion(LoadingManger.assetManager.get("ship/tau_den.png", Texture.class));
		break;   
         case 2:
        	 texture=new TextureRegion(LoadingManger.assetManager.get("ship/tau_xanh.png", Texture.class));
		break;
        case 3:
        	texture=new TextureRegion(LoadingManger.assetManager.get("ship/tau_vang.png", Texture.class));
		break;
       case 4:
    	   texture=new TextureRegion(LoadingManger.assetManager.get("ship/tau_do.png", Texture.class));
		break;
      }
		
		
		// getRegionWidth is an int, so /3 truncates: a 200-pixel image is drawn 66 wide.
		spriteBatch.draw(texture, getX(), getY(),texture.getRegionWidth()/3,texture.getRegionHeight()/3);
				
	 }

}
