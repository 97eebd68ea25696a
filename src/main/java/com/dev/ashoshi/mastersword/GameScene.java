/*
 * Runs the main sword-swinging screen: the player taps one of two sword sprites to select it, then
 * shakes the phone, and accelerometer readings above a threshold trigger a voice attack and raise
 * a combo counter shown in the HUD. Holding a touch on the selected sword starts a background
 * timer, and the held time at release picks which spin sound plays. A shared state value in the
 * resources manager gates input: 1 while the about popup is open, 2 after an ad is shown, 3 while
 * charging, and swings and new charges are accepted only at 0. A swing counter triggers an ad
 * after enough swings unless the purchase response is 7, and a menu child scene offers the about
 * popup, a store rating link and the no-ads purchase.
 */
package com.dev.ashoshi.mastersword;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.dev.ashoshi.mastersword.util.IabHelper;
import com.dev.ashoshi.mastersword.util.IabResult;
import com.dev.ashoshi.mastersword.util.Purchase;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ExpireParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;
import org.andengine.util.modifier.IModifier;

/**
 * Serves as the accelerometer listener and as the click listener of its own menu child scene;
 * touches need createScene to have run first, since the handlers use the sprites, voices and score
 * text it builds.
 */
public class GameScene extends BaseScene implements SensorEventListener,MenuScene.IOnMenuItemClickListener {

    private Sprite kokiri_sword_sprite;
    private Sprite master_sword_sprite;

    private SpriteParticleSystem kokiri_particle;
    private SpriteParticleSystem master_particle;

    private LinkVoice adult_link;
    private LinkVoice kid_link;

    private Sound spin_charge;
    private Sound spin_loop;

    private Music spin_magic1;
    private Music spin_magic2;

    private MenuScene menuchildscene;

    private CameraScene popup;

    /**
     * Background task that measures how long the selected sword is held; a new one is created on
     * each charge and cancelled on release.
     */
    private AsyncTask<Long,Boolean,Boolean> spin_attack;
    /**
     * Milliseconds the sword has been held, written by the task's background thread and read by
     * spin_magic_attack after cancellation; null until the first charge.
     */
    private Long time;

    /**
     * Full white shows a selected sword at normal brightness, and 0.7 grey dims the unselected
     * one.
     */
    static final Color COLOR_SELECTED = new Color(1.0f,1.0f,1.0f);
    static final Color COLOR_UNSELECTED = new Color(0.7f,0.7f,0.7f);

    /**
     * X positions of the two particle emitters, just outside the sprites' starting x of 0 and 480,
     * so each stream drifts inward.
     */
    static final int POS_SP_X_KOKIRI = -50;
    static final int POS_SP_X_MASTER = 530;

    static final int POS_SP_Y = 100;

    /**
     * Target x of the selected sword; selectSword slides it here from wherever it currently is.
     */
    final int POS_SELECTED_KOKIRI = 160;
    final int POS_SELECTED_MASTER = 320;

    /**
     * X the other sword slides to when a sword is picked.
     */
    final int POS_UNSELECTED_KOKIRI = -160;
    final int POS_UNSELECTED_MASTER = 640;

    private float mAccel; // acceleration apart from gravity
    private float mAccelCurrent; // current acceleration including gravity
    private float mAccelLast; // last acceleration including gravity

    final float SPEED_MODIFIER = 0.1f;

    /**
     * Stays -1 until the first tap, which makes onSensorChanged ignore every reading; otherwise 0
     * for the kokiri sword and 1 for the master sword.
     */
    private int SWORD_SELECTED = -1;

    private Text score_text;
    /**
     * Swing count of the current combo, reset to 0 when the combo timer or the fade finishes.
     */
    private int score = 0;

    /**
     * An ad is attempted once contAds exceeds this, so from the 29th counted swing.
     */
    private static final int CONTADS = 28;

    /**
     * Time in ms of the last sample used, which limits processing to one sample per 100 ms.
     */
    private long last_update = 0;

    /**
     * Menu item IDs matched in onMenuItemClicked; they only need to be distinct.
     */
    private final int MENU_ABOUT = 0;
    private final int MENU_RATE = 1;
    private final int MENU_NO_ADS= 3;

    /**
     * Swings (1 each) and spin attacks (4 each) since the last ad was shown.
     */
    private int contAds=0;


    /**
     * The first-launch flag lives in this private preferences file, so the instruction animation
     * plays only once per install.
     */
    private static final String PREFS_NAME = "prefs";
    private static final String IS_FIRST_LAUNCH = "is_first";

    /**
     * Maps the purchase result code to a toast; codes other than 0, 2 and 7 show nothing.
     */
    private IabHelper.OnIabPurchaseFinishedListener mPurchase = new IabHelper.OnIabPurchaseFinishedListener() {
        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase info) {
            switch (result.getResponse()){
                case 0:
                    my_toast((String) activity.getText(R.string.success_purchase));
                    break;

                case 2:
                    my_toast((String) activity.getText(R.string.error_purchase));
                    break;

                case 7:
                    my_toast((String) activity.getText(R.string.already_purchased));
                    break;

            }
        }
    };

    /**
     * createMenuChild installs the menu as the child scene, while createPopUpScene only builds the
     * popup for later; create_voices must run before any touch or swing reaches the voices.
     */
    @Override
    public void createScene() {
        createBackground();
        createMenuChild();
        createPopUpScene();
        createHUD();
        create_voices();

    }

    @Override
    public void onBackKeyPressed() {
        // Ends the whole process instead of returning to another scene.
        System.exit(0);
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_GAME;
    }

    @Override
    public void disposeScene() {

    }

    /**
     * Called for each swing that LinkVoice.attack accepts: counts it toward the combo and the ad
     * threshold, then restarts the timing that ends the combo.
     */
    private void addScore(){
        score++;
        contAds++;

        // The ad check is skipped once the purchase response is 7; contAds resets only when showAd
        // reports success, so a failed attempt retries on the next swing.
        if(contAds> CONTADS && resourcesManager.responsePurchase != 7){
            if(resourcesManager.startAppAd.showAd(adDisplayListener)){
                contAds=0;
                // State 2 stops swing and charge input until adHidden sets it back to 0.
                resourcesManager.state=2;
            }
        }
        // Clearing the pending fade or timer lets each new swing extend the combo; for example,
        // three swings 4 s apart push score to 3, because each one cancels the previous 5.08 s
        // timer.
        score_text.clearEntityModifiers();
        score_text.clearUpdateHandlers();
        // From the fourth swing the count is shown with a pulse (0.04 s up to 1.4x scale, 0.04 s
        // back) and then a 5 s fade; a swing before the fade ends clears it and starts it again.
        if(score > 3){
            score_text.setText(score+"\ncombo");
            score_text.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

            score_text.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.04f,1.0f,1.4f),new ScaleModifier(0.04f,1.4f,1.0f),new AlphaModifier(5.0f,1.0f,0.0f)),1,new IEntityModifier.IEntityModifierListener() {
                @Override
                public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

                }

                @Override
                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                    // The combo ends only when the fade completes without another swing.
                    score = 0;
                }
            }));


        }else{
            // Below four swings nothing is shown; the 5.08 s wait equals the pulse and fade length
            // (0.04 + 0.04 + 5.0), so both branches end a combo after the same quiet time.
            score_text.registerUpdateHandler(new TimerHandler(5.08f, new ITimerCallback() {
                @Override
                public void onTimePassed(TimerHandler pTimerHandler) {
                    score = 0;
                    // Only this short-combo path resets the force of both voices.
                    adult_link.setForce(0);
                    kid_link.setForce(0);
                }
            }));
        }

    }

    private void createHUD(){
        HUD gameHUD = new HUD();

        // The 16-character initial string sets how many characters the text can hold; it is then
        // blanked so nothing shows until a combo, and a value such as "123\ncombo" (9 characters)
        // fits.
        score_text = new Text(240,240,resourcesManager.score_font,"0123456789 Combo",new TextOptions(HorizontalAlign.CENTER),vbom);
        score_text.setText("");
        gameHUD.attachChild(score_text);
        // On the camera's HUD the score stays fixed on screen, independent of the scene and its
        // child scenes.
        camera.setHUD(gameHUD);
    }

    private void create_voices(){
        adult_link = new LinkVoice(resourcesManager.voice_adult);
        kid_link = new LinkVoice(resourcesManager.voice_kid);

        spin_charge = resourcesManager.spin_charge;
        spin_loop = resourcesManager.spin_loop;


        spin_magic1 = resourcesManager.spin_magic1;
        spin_magic2 = resourcesManager.spin_magic2;
    }

    /**
     * The toast is posted to the UI thread because callers, such as the menu click handler, may
     * run on the engine's thread.
     */
    private void my_toast(final String text){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity,text,Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Plays the spin finish based on how long the sword was held, then reopens input after 1.4 s.
     */
    private void spin_magic_attack(){
        // n is 4 or 5, so the voice arrays must hold at least six entries.
        int n = new Random().nextInt(2);
        n+=4;


        Music [] link;
        if (SWORD_SELECTED == 0)
            link = resourcesManager.voice_kid;
        else
            link = resourcesManager.voice_adult;
        // For example, a hold of 2500 ms plays magic1 and one of 3200 ms plays magic2; a hold
        // under 1000 ms plays no sound but still runs the timer below.
        if(time >= 1000 && time < 3000) {
            link[n].play();
            spin_magic1.play();
        }else if(time >=3000){
            link[n].play();
            spin_magic2.play();
        }
        // After 1.4 s the state returns to 0 and the spin counts as 4 swings toward the ad; for
        // example, contAds 26 becomes 30, which exceeds 28, so an ad is attempted.
        engine.registerUpdateHandler(new TimerHandler(1.4f, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                engine.unregisterUpdateHandler(pTimerHandler);
                resourcesManager.state=0;
                contAds+=4;
                if(contAds>CONTADS && resourcesManager.responsePurchase != 7){
                    if(resourcesManager.startAppAd.showAd(adDisplayListener)){
                        contAds=0;
                        resourcesManager.state=2;
                    }
                }
            }
        }));
    }

    /**
     * Starts charging on a press of the already selected sword; onCancelled, run after the touch
     * release, finishes the attack.
     */
    private void charge_spin_attack(){
        // Ignored unless the state is 0, so a second press during a charge, with the popup open or
        // after an ad was shown, starts nothing.
        if (resourcesManager.state == 0){

            // State 3 blocks swing detection and tells the touch listener that a release must
            // cancel this task.
            resourcesManager.state=3;
            time=0L;
            spin_attack = new AsyncTask<Long, Boolean, Boolean>() {
                // Makes the charge sound and its timer start only once per press.
                boolean charging = false;

                @Override
                protected void onCancelled() {
                    // On the engine's update thread, which owns the update handler list: clears
                    // every engine update handler, including a pending 2.639 s timer, so the loop
                    // sound cannot start after release.
                    engine.runOnUpdateThread(new Runnable() {
                        @Override
                        public void run() {
                            engine.clearUpdateHandlers();
                            spin_charge.stop();
                            spin_loop.stop();
                            spin_magic_attack();
                        }
                    });

                }

                @Override
                protected Boolean doInBackground(Long... params) {
                    // The press time comes from the execute argument.
                    Long beginTime = params[0];
                    time=0L;
                    while(!this.isCancelled()) {
                        // Elapsed ms since the press; the loop polls without pause until
                        // cancel(true) from the release.
                        time = Math.abs(beginTime - System.currentTimeMillis());
                        // At 1000 ms the charge starts; a release at 800 ms ends the task before
                        // any charge sound plays.
                        if (time >= 1000 && !charging) {
                            spin_charge.play();
                            // After 2.639 s the one-shot charge sound is replaced by the looping
                            // one. The timer is registered from the engine's update thread.
                            engine.runOnUpdateThread(new Runnable() {
                                @Override
                                public void run() {
                                    engine.registerUpdateHandler(new TimerHandler(2.639f, new ITimerCallback() {
                                        @Override
                                        public void onTimePassed(TimerHandler pTimerHandler) {
                                            engine.unregisterUpdateHandler(pTimerHandler);
                                            spin_charge.stop();
                                            spin_loop.play();
                                        }
                                    }));
                                }
                            });
                            charging = true;
                        }
                    }
                    // Since the loop ends only when cancelled, Android's AsyncTask runs
                    // onCancelled rather than onPostExecute, so this value is not delivered.
                    return true;
                }
            }.execute(System.currentTimeMillis());
        }
    }


    /**
     * Builds an unattached triforce particle stream at x = pos with the given velocity ranges;
     * selectSword attaches one stream at a time.
     */
    private SpriteParticleSystem triforce_particles(int pos,int vx1,int vx2, int vy1, int vy2){
        // The emitter is at (pos, 100) and spawns between 1 and 2 particles per second, with at
        // most 6 alive.
        SpriteParticleSystem triforce_sps = new SpriteParticleSystem(new PointParticleEmitter(pos, POS_SP_Y), 1.0f, 2f, 6, resourcesManager.triforce_region, resourcesManager.vbom);
        triforce_sps.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA));
        triforce_sps.addParticleInitializer(new VelocityParticleInitializer<Sprite>(vx1, vx2, vy1, vy2));
        triforce_sps.addParticleInitializer(new RotationParticleInitializer<Sprite>(-45.0f, 45.0f));
        // Each particle lives 4 s: it fades in to 0.8 alpha over the first second and back out
        // over the last second.
        triforce_sps.addParticleInitializer(new ExpireParticleInitializer<Sprite>(4f));
        triforce_sps.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 1, 0.0f, 0.8f));
        triforce_sps.addParticleModifier(new AlphaParticleModifier<Sprite>(3, 4, 0.8f, 0.0f));
        return triforce_sps;
    }


    private void createBackground(){

        // Both swords enable dithering each time they are drawn.
        kokiri_sword_sprite=new Sprite(0,400,resourcesManager.kid_region,vbom){
            @Override
            protected void preDraw(GLState pGLState, Camera pCamera) {
                super.preDraw(pGLState, pCamera);
                pGLState.enableDither();
            }
        };

        master_sword_sprite=new Sprite(480.0f,400,resourcesManager.adult_region,vbom){
            @Override
            protected void preDraw(GLState pGLState, Camera pCamera) {
                super.preDraw(pGLState, pCamera);
                pGLState.enableDither();
            }
        };

        attachChild(kokiri_sword_sprite);
        attachChild(master_sword_sprite);

        registerTouchArea(kokiri_sword_sprite);
        registerTouchArea(master_sword_sprite);

        // Both swords start dimmed, and neither is selected until the first tap.
        kokiri_sword_sprite.setColor(COLOR_UNSELECTED);
        master_sword_sprite.setColor(COLOR_UNSELECTED);

        // The kokiri stream starts at -50 and moves right at 30–80 px/s, while the master stream
        // starts at 530 and moves left; both have a vertical speed of 0–40.
        kokiri_particle = triforce_particles(POS_SP_X_KOKIRI,30,80,0,40);
        master_particle = triforce_particles(POS_SP_X_MASTER,-30,-80,0,40);

        SharedPreferences settings = activity.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        boolean isFirst = settings.getBoolean(IS_FIRST_LAUNCH,true);
        if(isFirst){
            // The flag is written before the animation plays, so the instruction does not show
            // again even if the app is closed mid-animation.
            settings.edit().putBoolean(IS_FIRST_LAUNCH,false).apply();

            final AnimatedSprite instruction = new AnimatedSprite(240,400,resourcesManager.instruction_region,vbom);
            instruction.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
            // Fades in over 1.5 s while cycling frames every 700 ms with a loop count of 2.
            instruction.registerEntityModifier(new AlphaModifier(1.5f,0.0f,1.0f));
            instruction.animate(700,2, new AnimatedSprite.IAnimationListener() {
                @Override
                public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

                }

                @Override
                public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

                }

                @Override
                public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {

                }

                @Override
                public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                    // Removal is deferred with postRunnable so the child list is not changed
                    // inside the callback fired during the sprite's own update.
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            instruction.dispose();
                            instruction.detachSelf();
                            detachChild(instruction);
                            unregisterTouchArea(instruction);
                        }
                    });
                }
            });
            attachChild(instruction);
        }


        // On press, tapping the sword that is not selected selects it, and tapping the selected
        // sword starts a charge.
        setOnAreaTouchListener(new IOnAreaTouchListener() {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if(pSceneTouchEvent.isActionDown()){
                    if(kokiri_sword_sprite == pTouchArea && SWORD_SELECTED != 0){ //seleccionar el sable kokiri
                        selectSword(0);
                        return true;
                    }else if(master_sword_sprite == pTouchArea && SWORD_SELECTED != 1) { //seleccionar el master sword
                        selectSword(1);
                        return true;
                    }else if(kokiri_sword_sprite == pTouchArea && SWORD_SELECTED == 0) {
                        charge_spin_attack();
                        return true;
                    }else if(master_sword_sprite == pTouchArea && SWORD_SELECTED == 1) {
                        charge_spin_attack();
                        return true;
                    }
                }else if(pSceneTouchEvent.isActionUp()){
                    // A release while charging cancels the task, which runs onCancelled and then
                    // the spin attack.
                    if(resourcesManager.state==3){
                        spin_attack.cancel(true);
                    }
                }

                // Events not handled above return false.
                return false;
            }
        });



    }


    /**
     * Builds the three-item menu near the top of the screen and makes it the scene's child scene.
     */
    private void createMenuChild(){
        menuchildscene = new MenuScene(camera);
        menuchildscene.setPosition(240,770);
        IMenuItem aboutmenuitem = new SpriteMenuItem(MENU_ABOUT,resourcesManager.about_region,vbom);
        IMenuItem ratemenuitem = new SpriteMenuItem(MENU_RATE,resourcesManager.rate_region,vbom);
        IMenuItem noadsmenuitem = new SpriteMenuItem(MENU_NO_ADS,resourcesManager.no_ads_region,vbom);

        menuchildscene.addMenuItem(aboutmenuitem);
        menuchildscene.addMenuItem(ratemenuitem);
        menuchildscene.addMenuItem(noadsmenuitem);

        // Spreads the items sideways from where addMenuItem placed them: about moves 45 px left
        // and no-ads 59 px right.
        aboutmenuitem.setPosition(aboutmenuitem.getX()-45,aboutmenuitem.getY());
        ratemenuitem.setPosition(ratemenuitem.getX(), ratemenuitem.getY());
        noadsmenuitem.setPosition(noadsmenuitem.getX()+59,noadsmenuitem.getY());

        menuchildscene.setBackgroundEnabled(false);

        menuchildscene.setOnMenuItemClickListener(this);

        // As the child scene, the menu draws over the game and receives touches first;
        // show_hide_popup swaps it for the popup and back.
        setChildScene(menuchildscene);
    }

    @Override
    public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
       switch (pMenuItem.getID()){
           case MENU_ABOUT:
               show_hide_popup(true); //mostrar popup
               break;
           case MENU_RATE:

               // Opens the app's store page through the market scheme.
               Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
               Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
               goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                       Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                       Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
               try {
                   activity.startActivity(goToMarket);
               } catch (ActivityNotFoundException e) {
                   // If no app handles the market scheme, the same page opens over https-less web
                   // URL in any browser.
                   activity.startActivity(new Intent(Intent.ACTION_VIEW,
                           Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
               }

               break;

           case MENU_NO_ADS:

               // The purchase starts only when the activity reports its billing helper set up (1);
               // otherwise a toast explains the error.
               if(activity.set_up_helper == 1){
                   try {
                       // Clears any async flag the helper may still hold from an earlier
                       // operation, so the launch below is not refused as already in progress.
                       resourcesManager.helper.flagEndAsync();
                       // Starts the store flow for the product "license_no_ads" with request code
                       // 1001; mPurchase receives the result code.
                       resourcesManager.helper.launchPurchaseFlow(activity,"license_no_ads",1001,mPurchase);
                   } catch (IabHelper.IabAsyncInProgressException e) {
                       e.printStackTrace();
                   }
               }else{
                   my_toast((String) activity.getText(R.string.error_helper));
               }

       }
        // Returns false for every item.
        return false;
    }

    /**
     * The about popup is a camera scene with a single image centred at (240, 400), and any release
     * closes it.
     */
    private void createPopUpScene(){
        popup = new CameraScene(camera);
        Sprite back = new Sprite(240,400,resourcesManager.pop_up_region,vbom);
        popup.setBackgroundEnabled(false);
        popup.attachChild(back);
        popup.setOnSceneTouchListener(new IOnSceneTouchListener() {
            @Override
            public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
                if(pSceneTouchEvent.isActionUp()){
                    show_hide_popup(false); //ocultar popup
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Opening sets state 1, which blocks swings and charges; closing sets state 0 and puts the
     * menu back.
     */
    private void show_hide_popup(boolean show){
        if(show){
            resourcesManager.state=1;
            // With modal update and touch, only the popup receives input while it is open, and the
            // game scene still draws beneath it.
            setChildScene(popup,false,true,true);
        }else{
            resourcesManager.state=0;
            clearChildScene();
            // The popup replaced the menu as child scene, so the menu must be set again after
            // clearing.
            setChildScene(menuchildscene);
        }
    }

    /**
     * Slides the chosen sword into place and brightens it, while the other slides off and dims;
     * each branch runs only when it changes the selection.
     */
    private void selectSword(int sword){
        if(sword == 0 && SWORD_SELECTED != 0){
            detachChild(master_particle);
            kokiri_sword_sprite.clearEntityModifiers();
            master_sword_sprite.clearEntityModifiers();
            // For example, the first selection of the kokiri sword moves it from x 0 to 160 in 0.1
            // s, while the master sword moves from 480 to 640.
            kokiri_sword_sprite.registerEntityModifier(new LoopEntityModifier(new ParallelEntityModifier(new MoveXModifier(0.1f,kokiri_sword_sprite.getX(),POS_SELECTED_KOKIRI),new ColorModifier(0.1f,kokiri_sword_sprite.getColor(),COLOR_SELECTED)),1,new IEntityModifier.IEntityModifierListener() {


                @Override
                public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                    master_sword_sprite.registerEntityModifier(new ParallelEntityModifier(new MoveXModifier(0.1f,master_sword_sprite.getX(),POS_UNSELECTED_MASTER),new ColorModifier(0.1f,master_sword_sprite.getColor(),COLOR_UNSELECTED)));
                }

                @Override
                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                    // On finishing, the particle change is posted to run later, and both streams
                    // are detached before the selected one is attached, so that stream is never
                    // attached twice.
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            detachChild(master_particle);
                            detachChild(kokiri_particle);
                            attachChild(kokiri_particle);
                        }
                    });
                }
            }));
            // The selection changes immediately, so swings count before the 0.1 s slide ends.
            SWORD_SELECTED = 0;

        }
        if(sword == 1 && SWORD_SELECTED != 1){
            detachChild(kokiri_particle);
            kokiri_sword_sprite.clearEntityModifiers();
            master_sword_sprite.clearEntityModifiers();
            master_sword_sprite.registerEntityModifier(new LoopEntityModifier(new ParallelEntityModifier(new MoveXModifier(0.1f,master_sword_sprite.getX(),POS_SELECTED_MASTER),new ColorModifier(0.1f,master_sword_sprite.getColor(),COLOR_SELECTED)),1,new IEntityModifier.IEntityModifierListener() {
                @Override
                public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

                    kokiri_sword_sprite.registerEntityModifier(new ParallelEntityModifier(new MoveXModifier(0.1f,kokiri_sword_sprite.getX(),POS_UNSELECTED_KOKIRI),new ColorModifier(0.1f,kokiri_sword_sprite.getColor(),COLOR_UNSELECTED)));
                }

                @Override
                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            detachChild(kokiri_particle);
                            detachChild(master_particle);
                            attachChild(master_particle);
                        }
                    });
                }
            }));
            SWORD_SELECTED = 1;

        }

    }

    /**
     * Detects a swing from the change in total acceleration and passes it to the selected sword's
     * voice.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Readings are ignored until a sword is chosen and while the state is not 0, which
            // covers the popup, an ad or a charge.
            if(SWORD_SELECTED ==-1 || resourcesManager.state != 0)
                return;

            long current_time = System.currentTimeMillis();
            // At most one sample is processed per 100 ms.
            if((current_time - last_update)>100){
                last_update = current_time;
                mAccelLast = mAccelCurrent;
                // Magnitude of the acceleration vector, about 9.8 when the phone is at rest.
                mAccelCurrent = (float) Math.sqrt(x*x+y*y+z*z);
                float delta = mAccelCurrent - mAccelLast;
                // Each sample keeps 80% of the previous value and adds the new change; at rest the
                // change is 0 and mAccel decays, while a jump from 9.8 to 25 adds 15.2 and crosses
                // 12.
                mAccel = mAccel * 0.8f + delta;
                if (mAccel>12){
                    switch (SWORD_SELECTED){
                        case 0:
                            // A score is added only when attack returns true.
                            if(kid_link.attack())
                                addScore();
                            break;
                        case 1:
                            if(adult_link.attack())
                                addScore();

                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * The ad listener resets the state only when the ad is hidden, so input stays blocked while
     * the ad is showing.
     */
    private AdDisplayListener adDisplayListener = new AdDisplayListener() {
        @Override
        public void adHidden(Ad ad) {
            resourcesManager.state=0;
        }

        @Override
        public void adDisplayed(Ad ad) {

        }

        @Override
        public void adClicked(Ad ad) {

        }

        @Override
        public void adNotDisplayed(Ad ad) {

        }
    };
}
