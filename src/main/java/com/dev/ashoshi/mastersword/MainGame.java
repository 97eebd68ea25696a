/*
 * Runs the game as an AndEngine activity: it sizes a portrait camera to the screen's aspect ratio,
 * starts in-app billing setup, binds the billing service and prepares the shared ResourcesManager.
 * It then shows the splash scene and switches to the game scene two seconds later. Lifecycle
 * callbacks keep the system bars hidden, register the sensor only while the game scene is current,
 * and start or end an app indexing view as the activity becomes visible or hidden. onDestroy
 * releases billing and ends the process.
 */
package com.dev.ashoshi.mastersword;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.android.vending.billing.IInAppBillingService;
import com.dev.ashoshi.mastersword.util.IabHelper;
import com.dev.ashoshi.mastersword.util.IabResult;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.splunk.mint.Mint;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.CropResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

public class MainGame extends BaseGameActivity {
    /**
     * The camera's width follows the device aspect ratio, while its height is fixed at
     * CAMERA_HEIGHT.
     */
    private Camera CAMERA;
    public final int CAMERA_WIDTH = 480;
    public final int CAMERA_HEIGHT = 800;
    private GoogleApiClient client;
    private ResourcesManager mResourcesManager;
    public IInAppBillingService mService;
    public ServiceConnection mServiceConn;
    private IabHelper mHelper;
    /**
     * Stays 0 until billing setup reports success, then becomes 1.
     */
    public int set_up_helper = 0;
    private String TITLE = "My Master Sword"; //Set the title of the app.


    @Override
    public EngineOptions onCreateEngineOptions() {

        DisplayMetrics display_metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(display_metrics);
        // Width is derived from the fixed 800 height: a 1080x1920 display gives 0.5625 × 800 = 450
        // units wide.
        float aspect_ratio = (float) display_metrics.widthPixels / display_metrics.heightPixels;

        float camera_height = CAMERA_HEIGHT;
        float camera_width = Math.round(aspect_ratio * camera_height);

        CAMERA = new Camera(0.0f, 0.0f, camera_width, camera_height);

        EngineOptions mEngineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new CropResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), CAMERA);
        mEngineOptions.getAudioOptions().setNeedsSound(true).setNeedsMusic(true);
        mEngineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
        mEngineOptions.getRenderOptions().setDithering(true);

        return mEngineOptions;
    }

    @Override
    public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException {
        // Setup completes asynchronously; a failure is only logged and leaves set_up_helper at 0.
        mHelper = new IabHelper(this, "YOUR_BASE64_ENCODED_PUBLIC_KEY");

        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    Log.e("In-app Billing", "WE HAVE A PROBLEM");

                } else {
                    set_up_helper = 1;
                }
            }
        });

        // mService is null until the billing service connects, and null again after it
        // disconnects.
        mServiceConn = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {

                mService = null;

            }

            @Override
            public void onServiceConnected(ComponentName name,
                                           IBinder service) {
                mService = IInAppBillingService.Stub.asInterface(service);

            }
        };

        // setPackage limits the intent to the Play Store package, so only that app's billing
        // service can bind.
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);

        // This must run before any BaseScene is built, because scene constructors read the engine,
        // activity, camera and buffer manager from this singleton.
        ResourcesManager.prepareManager(mEngine, this, CAMERA, getVertexBufferObjectManager(), mHelper, new StartAppAd(this));
        mResourcesManager = ResourcesManager.getInstance();

        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws IOException {
        // The splash scene is shown first; the game scene is created later by the timer in
        // onPopulateScene.
        SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
    }

    @Override
    public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException {
        // Fires once after 2 seconds, because the handler unregisters itself before building the
        // game scene.
        mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
            public void onTimePassed(final TimerHandler pTimerHandler) {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                // After the game scene exists, StartAppSDK gets false as its third argument when
                // responsePurchase is 7, and true for any other value.
                SceneManager.getInstance().createGameScene();

                // 7: the item is already owned
                if (mResourcesManager.responsePurchase != 7) {

                    StartAppSDK.init(MainGame.this, "YOUR_STARTAPP_APP_ID", true);

                } else {

                    StartAppSDK.init(MainGame.this, "YOUR_STARTAPP_APP_ID", false);

                }

            }
        }));
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    public void hide_nav() {

    	// Immersive sticky mode hides the status and navigation bars. The layout flags keep
    	// content laid out as if the bars were absent, so it does not shift when they reappear.
    	getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

    }

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

    }

    public synchronized void onWindowFocusChanged(boolean pHasWindowFocus) {
	    super.onWindowFocusChanged(pHasWindowFocus);

	    // The flags are reapplied each time the window regains focus, so the bars hide again after
	    // dialogs or app switches.
	    if(pHasWindowFocus) {
	        hide_nav();
        }
    }

    @Override
    public synchronized void onResumeGame() {
    	super.onResumeGame();

    	// View flags must be changed on the UI thread, so hide_nav is posted there.
    	runOnUiThread(new Runnable(){
            public void run() {
                hide_nav();
            }
        });

        // The sensor is registered only while the game scene is current, matching the unregister
        // step in onPauseGame.
        SceneManager.SceneType type = SceneManager.getInstance().getCurrentSceneType();
        if (type == SceneManager.SceneType.SCENE_GAME) {
            mResourcesManager.registerSensor();
        }
    }

    @Override
    public synchronized void onPauseGame() {
        super.onPauseGame();

        SceneManager.SceneType type = SceneManager.getInstance().getCurrentSceneType();
        if (type == SceneManager.SceneType.SCENE_GAME) {
            mResourcesManager.unregisterSensor();
        }
    }

    @Override
    protected synchronized void onCreateGame() {
        super.onCreateGame();

        // Mint crash reporting is tagged with the Staging environment before its session starts.
        Mint.setApplicationEnvironment("Staging");
        Mint.initAndStartSession(this, "YOUR_MINT_API_KEY");
    }

    protected void onDestroy() {
        super.onDestroy();

        // dispose can throw while an async billing operation is in progress; the exception is
        // printed and the helper reference is cleared anyway.
        if (mHelper != null) {

            try {
                mHelper.dispose();
            } catch (IabHelper.IabAsyncInProgressException e) {
                e.printStackTrace();
            }
            mHelper = null;
        }

        // mService is non-null only between onServiceConnected and onServiceDisconnected, so
        // unbinding happens only while connected.
        if (mService != null) {
            unbindService(mServiceConn);
        }

        // Ends the whole process after cleanup, so static singletons do not survive into the next
        // launch.
        System.exit(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Back is passed to the current scene. The Activity's own onKeyDown is never called, and
        // false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
        }
        return false;
    }

    public Engine onCreateEngine(final EngineOptions pEngineOptions) {
        // Caps engine updates at 60 per second.
        return new LimitedFPSEngine(pEngineOptions, 60);
    }

    public void onStart() {
        super.onStart();

        // client is built in onCreate, which runs before onStart. The view started here is ended
        // in onStop before the client disconnects.
        client.connect();

        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                TITLE,
                Uri.parse("http://host/path"),
                Uri.parse("android-app://com.dev.ashoshi.mastersword/http/host/path")
        );
        AppIndex.AppIndexApi.start(client, viewAction);
    }

    public void onStop() {
        super.onStop();

        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                TITLE,
                Uri.parse("http://host/path"),
                Uri.parse("android-app://com.dev.ashoshi.mastersword/http/host/path")
        );
        AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
    }
}
