// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

/** Loads the TrueType font from the assets; the stroke is not drawn. */
public class FontFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String assetBasePath) {
        sAssetBasePath = assetBasePath;
    }

    public static Font createFromAsset(FontManager fontManager, ITexture texture, AssetManager assetManager, String assetPath, float size, boolean antiAlias, int color) {
        return new Font(texture, Typeface.createFromAsset(assetManager, sAssetBasePath + assetPath), size, color);
    }

    public static Font createStrokeFromAsset(FontManager fontManager, ITexture texture, AssetManager assetManager, String assetPath, float size, boolean antiAlias, int color, float strokeWidth, int strokeColor) {
        return createFromAsset(fontManager, texture, assetManager, assetPath, size, antiAlias, color);
    }
}
