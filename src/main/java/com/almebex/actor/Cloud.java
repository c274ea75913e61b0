/*
 * A background cloud that drifts right one unit per update until x reaches 500, then left until x
 * is 0 or less, and repeats; check is true while it moves left. A type of 0 draws one cloud image
 * and any other value the second, each at the image's own size.
 */
package com.almebex.actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.almebex.assets.LoadingManger;

public class Cloud  extends Sprite{

	Texture  texture; 
	int type=0;
	public boolean visible=true;
	public boolean check=false;
	float x0,y0;
	 
    public Cloud(Texture texture0, int type0,float x, float y, float width, float height) {
		
		 super(texture0);
		 setPosition(x, y);
		 setBounds(x, y, width, height);
		 type=type0;
		 x0=x;
		 y0=y;
		 
	}

 public void update(){
	 if (getX()<500){
	  if (!check)
	    translateX(1);
	  
	 }else
		 check=true;
	 if (check){
		translateX(-1); 
	 }
	 if ((getX()<=0)&&(check)) check=false;
 }

@Override
public void draw(SpriteBatch spriteBatch){
	 
	  if (type==0)
             texture=LoadingManger.assetManager.get( "data/cloud.png", Texture.class);
	  else
		      texture=LoadingManger.assetManager.get("data/cloud2.png", Texture.class);
	  spriteBatch.draw(texture, getX(), getY());
}
 
}
