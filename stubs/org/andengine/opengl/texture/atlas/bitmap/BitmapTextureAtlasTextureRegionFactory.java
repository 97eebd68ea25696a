// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;

/** Regions take the PNG's size from its header; a missing asset throws. */
public class BitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String assetBasePath) {
        sAssetBasePath = assetBasePath;
    }

    public static ITextureRegion createFromAsset(BuildableBitmapTextureAtlas textureAtlas, Context context, String assetPath) {
        return createTiledFromAsset(textureAtlas, context, assetPath, 1, 1);
    }

    public static ITextureRegion createFromAsset(BitmapTextureAtlas textureAtlas, Context context, String assetPath, int textureX, int textureY) {
        return createTiledFromAsset(textureAtlas, context, assetPath, 1, 1);
    }

    public static ITiledTextureRegion createTiledFromAsset(BitmapTextureAtlas textureAtlas, Context context, String assetPath, int tileColumns, int tileRows) {
        String path = sAssetBasePath + assetPath;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getAssets().open(path)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed loading asset: " + path, e);
        }
        // tileRows is ignored: the region has tileColumns tiles, each the full image height,
        // whereas AndEngine's tiled region has tileColumns times tileRows tiles.
        TextureRegion textureRegion = new TextureRegion(path, options.outWidth, options.outHeight, tileColumns);
        textureAtlas.getTextureRegions().add(textureRegion);
        return textureRegion;
    }
}
