package com.dev.ashoshi.mastersword;

import org.andengine.entity.sprite.Sprite;

public class SplashScene extends BaseScene {
    // No initializer: createScene runs from BaseScene's constructor, before field initializers.
    private Sprite splash;

    @Override
    public void createScene() {
        splash = new Sprite(camera.getWidth() / 2, camera.getHeight() / 2, resourcesManager.splash_region, vbom);
        attachChild(splash);
    }

    /**
     * Back does nothing while the splash shows.
     */
    @Override
    public void onBackKeyPressed() {

    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_SPLASH;
    }

    @Override
    public void disposeScene() {
        splash.detachSelf();
        splash.dispose();
    }
}
