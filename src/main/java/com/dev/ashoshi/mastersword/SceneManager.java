/*
 * Keeps one shared scene manager that builds the splash scene while the engine starts and later
 * replaces it with the game scene, recording which scene and scene type are current.
 * createSplashScene must run before createGameScene, which disposes the splash and leaves
 * splashScene null, so createGameScene can run only once. Both methods reach the engine and the
 * assets through the ResourcesManager singleton.
 */
package com.dev.ashoshi.mastersword;

import org.andengine.ui.IGameInterface.OnCreateSceneCallback;

public class SceneManager {
    //---------------------------------------------
    // SCENES
    //---------------------------------------------

    private BaseScene splashScene;

    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    private static final SceneManager INSTANCE = new SceneManager();

    private SceneType currentSceneType = SceneType.SCENE_SPLASH;

    private BaseScene currentScene;

    public enum SceneType {
        SCENE_SPLASH,
        SCENE_GAME,
    }

    //---------------------------------------------
    // CLASS LOGIC
    //---------------------------------------------

    private void setScene(BaseScene scene) {
        // The engine shows the scene first, and then the current scene and type are recorded, so
        // getters always describe what the engine draws.
        ResourcesManager.getInstance().engine.setScene(scene);
        currentScene = scene;
        currentSceneType = scene.getSceneType();
    }

    public void createSplashScene(OnCreateSceneCallback pOnCreateSceneCallback) {
        ResourcesManager.getInstance().loadSplashScreen();
        splashScene = new SplashScene();
        // The engine is not told directly here: the AndEngine callback below hands the scene back
        // to the engine's start-up, which shows it.
        currentScene = splashScene;
        currentSceneType = splashScene.getSceneType();
        pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
    }

    public void createGameScene() {
        ResourcesManager resourcesManager = ResourcesManager.getInstance();
        resourcesManager.loadGameResources();
        // mService is null until the billing service is bound; an owned no-ads item (7) turns
        // the ads off.
        if (resourcesManager.activity.mService != null) {
            resourcesManager.getResponsePurchase();
        }
        setScene(new GameScene());
        // onResumeGame ran while the splash was current, so the accelerometer is registered here.
        resourcesManager.registerSensor();
        // The splash is disposed only after the game scene has replaced it, so the engine never
        // draws a disposed scene; afterwards splashScene is null.
        splashScene.disposeScene();
        splashScene = null;
        resourcesManager.unloadSplashScreen();
    }

    //---------------------------------------------
    // GETTERS AND SETTERS
    //---------------------------------------------

    public static SceneManager getInstance() {
        return INSTANCE;
    }

    public SceneType getCurrentSceneType() {
        return currentSceneType;
    }

    public BaseScene getCurrentScene() {
        return currentScene;
    }
}
