// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.engine.options.resolutionpolicy;

public class CropResolutionPolicy {
    private final float mCameraWidth;
    private final float mCameraHeight;

    public CropResolutionPolicy(float cameraWidth, float cameraHeight) {
        mCameraWidth = cameraWidth;
        mCameraHeight = cameraHeight;
    }
}
