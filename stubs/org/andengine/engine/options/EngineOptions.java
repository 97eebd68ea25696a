// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.CropResolutionPolicy;

public class EngineOptions {
    private final boolean mFullscreen;
    private final Camera mCamera;
    private final AudioOptions mAudioOptions = new AudioOptions();
    private final RenderOptions mRenderOptions = new RenderOptions();
    private WakeLockOptions mWakeLockOptions;

    /**
     * The orientation and resolution policy are dropped here, while AndEngine's EngineOptions
     * keeps both for the game activity and render view to use.
     */
    public EngineOptions(boolean fullscreen, ScreenOrientation screenOrientation, CropResolutionPolicy resolutionPolicy, Camera camera) {
        mFullscreen = fullscreen;
        mCamera = camera;
    }

    public boolean isFullscreen() {
        return mFullscreen;
    }

    public Camera getCamera() {
        return mCamera;
    }

    public AudioOptions getAudioOptions() {
        return mAudioOptions;
    }

    public RenderOptions getRenderOptions() {
        return mRenderOptions;
    }

    public EngineOptions setWakeLockOptions(WakeLockOptions wakeLockOptions) {
        mWakeLockOptions = wakeLockOptions;
        return this;
    }

    public static class AudioOptions {
        private boolean mNeedsSound;
        private boolean mNeedsMusic;

        public AudioOptions setNeedsSound(boolean needsSound) {
            mNeedsSound = needsSound;
            return this;
        }

        public AudioOptions setNeedsMusic(boolean needsMusic) {
            mNeedsMusic = needsMusic;
            return this;
        }
    }

    public static class RenderOptions {
        private boolean mDithering;

        public RenderOptions setDithering(boolean dithering) {
            mDithering = dithering;
            return this;
        }
    }
}
