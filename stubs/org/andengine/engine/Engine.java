// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Ticks on the main looper while started: update handlers, then the scene, then the camera's HUD. */
public class Engine implements View.OnTouchListener {
    private final Camera mCamera;
    private final List<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<IUpdateHandler>();
    private final MusicManager mMusicManager = new MusicManager();
    private final SoundManager mSoundManager = new SoundManager();
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final long mFrameMillis;
    private Scene mScene;
    private boolean mRunning;
    private long mLastTick;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            onUpdate((now - mLastTick) / 1000f);
            mLastTick = now;
            mHandler.postDelayed(this, mFrameMillis);
        }
    };

    public Engine(EngineOptions engineOptions) {
        // A plain Engine here ticks at a fixed 60 frames a second, while AndEngine's Engine
        // updates once per rendered frame and only LimitedFPSEngine caps the rate.
        this(engineOptions, 60);
    }

    protected Engine(EngineOptions engineOptions, int framesPerSecond) {
        mCamera = engineOptions.getCamera();
        mFrameMillis = 1000 / framesPerSecond;
    }

    public synchronized void start() {
        if (!mRunning) {
            mRunning = true;
            mLastTick = SystemClock.uptimeMillis();
            mHandler.postDelayed(mTick, mFrameMillis);
        }
    }

    public synchronized void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    public void onUpdate(float secondsElapsed) {
        for (IUpdateHandler updateHandler : mUpdateHandlers) {
            updateHandler.onUpdate(secondsElapsed);
        }
        if (mScene != null) {
            mScene.onUpdate(secondsElapsed);
        }
        HUD hud = mCamera.getHUD();
        if (hud != null) {
            hud.onUpdate(secondsElapsed);
        }
    }

    /** A touch on the render view, in camera coordinates: y points up. */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (mScene == null) {
            return false;
        }
        float x = event.getX() * mCamera.getWidth() / view.getWidth();
        float y = mCamera.getHeight() - event.getY() * mCamera.getHeight() / view.getHeight();
        return mScene.onSceneTouchEvent(new TouchEvent(event.getActionMasked(), x, y));
    }

    public void registerUpdateHandler(IUpdateHandler updateHandler) {
        mUpdateHandlers.add(updateHandler);
    }

    public void unregisterUpdateHandler(IUpdateHandler updateHandler) {
        mUpdateHandlers.remove(updateHandler);
    }

    public void clearUpdateHandlers() {
        mUpdateHandlers.clear();
    }

    /** Runs the runnable on the update thread, which here is the main looper. */
    public void runOnUpdateThread(Runnable runnable) {
        mHandler.post(runnable);
    }

    public void setScene(Scene scene) {
        mScene = scene;
    }

    public Scene getScene() {
        return mScene;
    }

    public Camera getCamera() {
        return mCamera;
    }

    /**
     * The music and sound managers are always created here, whatever the audio options say,
     * whereas AndEngine's getters throw IllegalStateException when the EngineOptions did not ask
     * for music or sound.
     */
    public MusicManager getMusicManager() {
        return mMusicManager;
    }

    public SoundManager getSoundManager() {
        return mSoundManager;
    }

    public TextureManager getTextureManager() {
        return mTextureManager;
    }

    public FontManager getFontManager() {
        return mFontManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mVertexBufferObjectManager;
    }
}
