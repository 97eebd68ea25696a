/*
 * Singleton that holds the engine, activity, camera, billing helper and ad handle, and loads the
 * textures, fonts, sounds and music the scenes draw on. prepareManager must fill the shared fields
 * before any loader runs, because the loaders read activity or engine. loadSplashScreen and
 * unloadSplashScreen bracket the splash logo. loadGameResources then builds the game and menu
 * atlases, fonts and audio, and fetches the sensor service that registerSensor and
 * unregisterSensor use with whatever scene SceneManager reports as current. getResponsePurchase
 * asks the activity's billing service for a buy intent and keeps its response code.
 */
package com.dev.ashoshi.mastersword;

import android.app.Activity;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.RemoteException;

import com.dev.ashoshi.mastersword.util.IabHelper;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {
	 //---------------------------------------------
     // VARIABLES
     //---------------------------------------------
     
     private static final ResourcesManager INSTANCE = new ResourcesManager();
     
     public StartAppAd startAppAd;
     
     public Engine engine;
     public MainGame activity;
     public Camera camera;
     public VertexBufferObjectManager vbom;
     public IabHelper helper;
     public Sound spin_charge, spin_loop;
     public Music spin_magic1, spin_magic2;
		/**
		 * Sizes both voice arrays and bounds the loops that load clips 1 to 6 for each character.
		 */
		private final int VOICES_NUMBERS = 6;
		 //splash screen
		 public ITextureRegion splash_region;
		 private BitmapTextureAtlas splashTextureAtlas;
		 
		 //menu screen
		 private BuildableBitmapTextureAtlas menutextureatlas;
		 public ITextureRegion no_ads_region, about_region, rate_region, pop_up_region;
		 
		 //sensor access
		 public SensorManager sensorManager;
		 
		 //game screen resources
		 private BuildableBitmapTextureAtlas textureAtlas;
		 public ITextureRegion adult_region, kid_region, triforce_region;
		 public ITiledTextureRegion instruction_region;
		 
		 public Font score_font, about_font;
		 public int state = 0;
		 /**
		  * Holds the RESPONSE_CODE from the last successful getResponsePurchase call and stays 0
		  * until then.
		  */
		 public int responsePurchase;
		 public Music[] voice_adult = new Music[VOICES_NUMBERS];
		 public Music[] voice_kid = new Music[VOICES_NUMBERS];
		 
		 	public void registerSensor() {
		 		 // The current scene is cast to GameScene, so a call while another scene is
		 		 // current throws ClassCastException. sensorManager is only set by
		 		 // loadGameResources, so calling this earlier throws NullPointerException.
		 		 sensorManager.registerListener((GameScene)SceneManager.getInstance().getCurrentScene(), sensorManager
		 		   .getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
		 		   SensorManager.SENSOR_DELAY_NORMAL);
		 		 
		 	}
		 	
		 	public void unregisterSensor() {
			 // Unregisters whatever scene is current now, so it only removes the listener
			 // registerSensor added if the scene has not changed since.
			 sensorManager.unregisterListener((GameScene)SceneManager.getInstance().getCurrentScene());

		 	}
		 
     //---------------------------------------------
     // CLASS LOGIC
     //---------------------------------------------

     public void loadMenuResources() {
         loadMenuGraphics();
         loadMenuAudio();
     }

     public void loadGameResources() {
         loadGameGraphics();
         // Menu graphics are built here too, so every call to this method creates a new menu atlas
         // as well as the game atlas.
         loadMenuResources();
         loadGameFonts();
         loadGameAudio();
         // The only place the sensor service is fetched, so both sensor methods depend on this
         // having run.
         sensorManager = (SensorManager) activity.getSystemService(Activity.SENSOR_SERVICE);
     }
     
     
     
     private void loadMenuGraphics() {
         // The asset base path is static on the factory, so each loader sets its own folder right
         // before creating regions from it.
         BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
         menutextureatlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
         no_ads_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menutextureatlas, activity, "no_ads.png");
         about_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menutextureatlas, activity, "about.png");
         rate_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menutextureatlas, activity, "rate.png");
         // The asset file name is read from the string resource R.string.about rather than written
         // inline.
         pop_up_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menutextureatlas, activity, (String) activity.getText(R.string.about));

         try {
             // Packs the regions with no border spacing, one pixel between sources and no padding.
             // If they do not fit, build throws, the error is only logged and load is skipped, so
             // these regions have no texture.
             menutextureatlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
             menutextureatlas.load();
         } catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
             Debug.e(e);
         }
     }

     /**
      * Empty, though loadMenuResources still calls it.
      */
     private void loadMenuAudio() {
    
     }
     
     private void loadGameGraphics() {
         BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
         // The game atlas is 1280 square, larger than the 1024 menu atlas, to hold the two
         // characters, the triforce and the instruction sheet.
         textureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1280, 1280, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
         adult_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, activity, "adult.png");
         kid_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, activity, "kid.png");
          triforce_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, activity, "triforce.png");
          // The instruction image is cut into 2 columns by 1 row, giving two tiles side by side.
          instruction_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(textureAtlas, activity, "instructions_MS.png",2,1);
        
         try {
             textureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
             textureAtlas.load();
         } catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
             Debug.e(e);
         }
     }
     
     private void loadGameFonts() {
    	 FontFactory.setAssetBasePath("fonts/");
    	 // Each font gets its own 256 by 256 texture. This one draws 28 px antialiased white
    	 // glyphs with a 1 px yellow stroke.
    	 final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	 score_font = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "Roman SD.ttf", 28, true, Color.WHITE, 1, Color.YELLOW);
    	 score_font.load();
    	 
    	 final ITexture mFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	 // Smaller 14 px black font without a stroke, from the same font file.
    	 about_font = FontFactory.createFromAsset(activity.getFontManager() , mFontTexture, activity.getAssets(), "Roman SD.ttf", 14, true, Color.BLACK);
    	 about_font.load();
     }
     
     
     private void loadGameAudio(){
    	 loadAdultLinkAudio();
    	 loadKidLinkAudio();
    	 loadSpinAudio();
     }
     
     private void loadAdultLinkAudio(){
    	 // Builds names attack_A1.ogg to attack_A6.ogg. The try sits inside the loop, so a missing
    	 // file leaves only its own slot null while the rest still load.
    	 MusicFactory.setAssetBasePath("vfx/adult_link/");
    	 for (int i = 0; i < VOICES_NUMBERS; i++)
		try {
			voice_adult[i] = MusicFactory.createMusicFromAsset(this.engine.getMusicManager(), this.activity, "attack_A" + (i+1) + ".ogg");
		} catch (final IOException e) {
			e.printStackTrace();	
		} 
		
     }
     
     private void loadKidLinkAudio(){
    	 // Same scheme as the adult voices, with names attack_K1.ogg to attack_K6.ogg in the kid
    	 // folder.
    	 MusicFactory.setAssetBasePath("vfx/kid_link/");
    	 for (int i = 0; i < VOICES_NUMBERS; i++)
		try {
			voice_kid[i] = MusicFactory.createMusicFromAsset(this.engine.getMusicManager(), this.activity, "attack_K" + (i+1) + ".ogg");
		} catch (final IOException e) {
			e.printStackTrace();	
		} 
		
     }
     
     private void loadSpinAudio(){
    	 //loading sound effects
         MusicFactory.setAssetBasePath("vfx/spin_attack/");
         // Sound and music factories keep separate base paths, so both are pointed at the same
         // folder.
         SoundFactory.setAssetBasePath("vfx/spin_attack/");
     
         // One try covers all four files, so a failure on an early file skips the ones after it
         // and leaves them null.
         try {
        	 	spin_charge = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this.activity, "sword_charge_begin.ogg");
				spin_loop = SoundFactory.createSoundFromAsset(this.engine.getSoundManager(), this.activity, "sword_charge_loop.ogg");
				// The loop clip repeats once played until it is stopped.
				spin_loop.setLooping(true);
            	spin_magic1 = MusicFactory.createMusicFromAsset(this.engine.getMusicManager(), this.activity, "spin_magic1.ogg");
            	spin_magic2 = MusicFactory.createMusicFromAsset(this.engine.getMusicManager(), this.activity, "spin_magic2.ogg");  
         } catch (final IOException e) {
                 e.printStackTrace();
         }
     }
     
     //loading splash screen
     public void loadSplashScreen() {
         BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
         // A plain atlas with no build step, so the logo is placed by hand at 0,0 in the 540
         // square texture.
         splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 540, 540, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
         splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "splash_logo.png", 0, 0);

         splashTextureAtlas.load();
     }

     public void unloadSplashScreen() {
         // Frees the texture, and nulling the region makes later use fail instead of drawing a
         // released texture.
         splashTextureAtlas.unload();
         splash_region = null;
     }

    // class setup
     public static void prepareManager(Engine engine, MainGame activity, Camera camera, VertexBufferObjectManager vbom,IabHelper helper, StartAppAd startAppAd) {
             // Fields are set on the shared instance, so this must run before any loader or sensor
             // call.
             getInstance().engine = engine;
             getInstance().activity = activity;
             getInstance().camera = camera;
             getInstance().vbom = vbom;
             getInstance().helper = helper;
             getInstance().startAppAd = startAppAd;
     }

     
     public void getResponsePurchase(){
    	 try {
    		 // Requests a buy intent with billing API version 3, product license_no_ads, type
    		 // inapp and an empty developer payload, then reads RESPONSE_CODE from the returned
    		 // Bundle. On RemoteException the trace is printed and responsePurchase keeps its
    		 // previous value.
    		 getInstance().responsePurchase =  getInstance().activity.mService.getBuyIntent(3, getInstance().activity.getPackageName(),
		"license_no_ads", "inapp", "").getInt("RESPONSE_CODE");
    	 } catch (RemoteException e) {
			e.printStackTrace();
		}
	    
	    
     }
     
     public static ResourcesManager getInstance() {
             return INSTANCE;
     }
}
