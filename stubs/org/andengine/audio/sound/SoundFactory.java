// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String assetBasePath) {
        sAssetBasePath = assetBasePath;
    }

    public static Sound createSoundFromAsset(SoundManager soundManager, Context context, String assetPath) throws IOException {
        return new Sound(context, sAssetBasePath + assetPath);
    }
}
