/*
 * Draws a non-negative integer as a row of digit images, one per decimal character, fetched from
 * the asset manager on every draw call. The position comes from the sprite, and k scales both each
 * digit's size and the fixed 40-unit spacing between digits. update does nothing.
 */
package com.almebex.actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.almebex.assets.LoadingManger;

public class NumberZ  extends Sprite{
	TextureRegion  texture;	
	TextureRegion   arrayTexture[];
	/**
	 * Scale factor for digit size and spacing, set from the constructor's k0.
	 */
	float k=0.5f;
	/**
	 * Tested in every digit branch, but both branches load the same file, so it does not change
	 * the image drawn.
	 */
	int type=1;
	
   /**
    * width and height only set the bounds; draw sizes each digit from its image.
    */
   public NumberZ(TextureRegion texture0,int type0, float k0, float x, float y, float width, float height) {
		super(texture0);	
		setPosition(x, y);		
		k=k0;
		type=type0;		
		setBounds(x, y, width, height);
	}
  
   public void  update(){
	   
   }
   
   /**
    * The score is passed on each call rather than stored, so one sprite can show any value.
    */
   public void  draw(SpriteBatch  spriteBatch0,  int  score){
	   
        // For a score of 125 this gives "125" and len 3, so three images are drawn.
        String strScore=String.valueOf(score);
        int  len=strScore.length();
        // A new array on each call, sized to the number of digits in this score.
        arrayTexture=new  TextureRegion[len];   
         
        // Each character is matched against '0' to '9' in turn and mapped to the image file ending
        // in that digit.
        for(int i=0;i<strScore.length();i++){
        	 
        	 // Every branch wraps a fresh TextureRegion around the whole loaded texture, so the
        	 // asset manager must already hold these files.
        	 if (strScore.charAt(i)=='0')
	           { if (type==1)
        		    arrayTexture[i]=  new TextureRegion( LoadingManger.assetManager.get("chuso/chuso0.png",Texture.class));
                 else
                	arrayTexture[i]=  new TextureRegion( LoadingManger.assetManager.get("chuso/chuso0.png",Texture.class));  
        	    }else	         
        	  if (strScore.charAt(i)=='1')
	           { 
        		if (type==1)
            		    arrayTexture[i]=  new TextureRegion( LoadingManger.assetManager.get("chuso/chuso1.png",Texture.class));
                     else
                    	arrayTexture[i]=  new TextureRegion( LoadingManger.assetManager.get("chuso/chuso1.png",Texture.class));
	    	  }else        	 
        		  if (strScore.charAt(i)=='2')
	            	 {    
        			      if (type==1)
                        arrayTexture[i]=  new TextureRegion( LoadingManger.assetManager.get("chuso/chuso2.png",Texture.class));
                   else
                	   arrayTexture[i]=  new TextureRegion( LoadingManger.assetManager.get("chuso/chuso2.png",Texture.class)); 
	            	 } else
        		    if (strScore.charAt(i)=='3'){
        		    	 if (type==1)
                            arrayTexture[i]=  new TextureRegion( LoadingManger.assetManager.get("chuso/chuso3.png",Texture.class));
                       else
                    	   arrayTexture[i]=  new TextureRegion( LoadingManger.assetManager.get("chuso/chuso3.png",Texture.class));
        		    }
        		     else
           		    if (strScore.charAt(i)=='4'){
           		    	if (type==1)
                     
                        arrayTexture[i]=  new TextureRegion( LoadingManger.assetManager.get("chuso/chuso4.png",Texture.class));
                   else
                	   arrayTexture[i]=  new TextureRegion( LoadingManger.assetManager.get("chuso/chuso4.png",Texture.class));
           		    }else
           		    if (strScore.charAt(i)=='5'){ 
           		    	if (type==1)
                           
                            arrayTexture[i]=  new TextureRegion( LoadingManger.assetManager.get("chuso/chuso5.png",Texture.class));
                       else
                    	   arrayTexture[i]=  new TextureRegion( LoadingManger.assetManager.get("chuso/chuso5.png",Texture.class));
                      }else
           		    if (strScore.charAt(i)=='6'){
           		    	 if (type==1)
                           
                           arrayTexture[i]=  new TextureRegion( LoadingManger.assetManager.get("chuso/chuso6.png",Texture.class));
                      else
                    	  arrayTexture[i]=  new TextureRegion( LoadingManger.assetManager.get("chuso/chuso6.png",Texture.class));
           		    } else
           		    if (strScore.charAt(i)=='7'){
           		    	 if (type==1)
                           arrayTexture[i]=  new TextureRegion( LoadingManger.assetManager.get("chuso/chuso7.png",Texture.class));
                      else
                    	  arrayTexture[i]=  new TextureRegion( LoadingManger.assetManager.get("chuso/chuso7.png",Texture.class));
           		    }else
           		    if (strScore.charAt(i)=='8'){
           		    	 if (type==1)
                            arrayTexture[i]=  new TextureRegion( LoadingManger.assetManager.get("chuso/chuso8.png",Texture.class));
                       else
                    	   arrayTexture[i]=  new TextureRegion( LoadingManger.assetManager.get("chuso/chuso8.png",Texture.class));
           		    } else
           		    if (strScore.charAt(i)=='9'){
           		    	 if (type==1)
                           
                            arrayTexture[i]=  new TextureRegion( LoadingManger.assetManager.get("chuso/chuso9.png",Texture.class));
                       else
                    	   arrayTexture[i]=  new TextureRegion( LoadingManger.assetManager.get("chuso/chuso9.png",Texture.class));
           		    }  
        }
        
        // Digits sit at x + i*40*k whatever each image's width: with k 0.5 and x 10 they start at
        // 10, 30 and 50.
        for (int i=0;i<len;i++)
        {  
        	// All digits share the sprite's y; width and height are the image's pixel size times
        	// k.
        	spriteBatch0.draw(arrayTexture[i],this.getX()+(i*40)*k, this.getY(), k*arrayTexture[i].getRegionWidth(), k*arrayTexture[i].getRegionHeight());    
        }
   }
	
	

}
