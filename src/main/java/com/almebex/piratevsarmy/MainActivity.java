/*
 * Android entry point that embeds the libGDX game view in a RelativeLayout, lays a banner ad over
 * it, and preloads an interstitial ad. It implements RequestHandler, so game code can show or hide
 * the banner and show the interstitial. Each of those callbacks posts its work with runOnUiThread,
 * because Android views must be changed on the UI thread.
 */
package com.almebex.piratevsarmy;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AndroidApplication implements RequestHandler{
	PiratevsArmy mygame;
	View gameView;
	public static String CODE_ADMOB = "ca-app-pub-0000000000000000/0000000000";
	public static String CODE_POPUP = "ca-app-pub-0000000000000000/1111111111";
	InterstitialAd interstitial;
	AdView adView;
	AdRequest adRequest;
    @Override
    public void onCreate (Bundle savedInstanceState)
    {
            super.onCreate(savedInstanceState);
            System.setProperty("org.lwjgl.opengl.Display.allowSoftwareOpenGL", "true");   
    		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
    		// Asks the libGDX backend for an OpenGL ES 2.0 context.
    		config.useGL20 = true;
    		
    		// Window features must be requested before setContentView runs at the end of this
    		// method.
    		requestWindowFeature(Window.FEATURE_NO_TITLE);
    		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    		if(mygame == null){
    			mygame = new PiratevsArmy(this);
                // initializeForView returns the game's render view instead of setting it as the
                // content, so it can be combined with the ads in one layout.
                gameView = initializeForView(mygame, true);
    		}
              RelativeLayout layout = new RelativeLayout(this);
              
              // The game view is added first, so the banner added later is drawn on top of it.
              layout.addView(gameView);
      		// Create the Banner.
              adView = new AdView(this);
              adView.setAdUnitId(CODE_ADMOB);
              adView.setAdSize(AdSize.BANNER);
              adView.loadAd(new AdRequest.Builder().build());
              
              RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
              		RelativeLayout.LayoutParams.WRAP_CONTENT, 
              		RelativeLayout.LayoutParams.WRAP_CONTENT);
              bannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
              bannerParams.addRule(RelativeLayout.CENTER_IN_PARENT);

              layout.addView(adView, bannerParams);
              // Loaded now so that a later showPopup can display it at once if loading has
              // finished.
              interstitial = new InterstitialAd(MainActivity.this);
              interstitial.setAdUnitId(CODE_POPUP);
              interstitial.loadAd(new AdRequest.Builder().build());

              setContentView (layout);
    }
	@Override
	protected void onDestroy() {
		// The banner is released before the activity itself is torn down.
		adView.destroy();
		super.onDestroy();
	}
	@Override
	public void showAdmob() {
		runOnUiThread(new Runnable() {
	        @Override
	        public void run() {
	        	adView.setVisibility(View.VISIBLE);
	        }
	     });
			
	}
	@Override
	public void showPopup() {
		runOnUiThread(new Runnable() {
	        @Override
	        public void run() {
	        	displayInterstitial();
	        }
			// If the ad has not finished loading, nothing is shown on this call; a fresh load is
			// started so a later call can show it.
			private void displayInterstitial() {
			    if (interstitial.isLoaded()) {
			        interstitial.show();
			    }else {
			    	AdRequest adRequest = new AdRequest.Builder().build();
			    	interstitial.loadAd(adRequest);
			    }
			}
	     });
		
		
	}
	@Override
	public void hideAdmob() {
		runOnUiThread(new Runnable() {
	        @Override
	        public void run() {
	            // INVISIBLE hides the banner but keeps its layout space, so the game view
	            // underneath does not change size.
	            adView.setVisibility(View.INVISIBLE);
	        }
	     });
		
	}

}
