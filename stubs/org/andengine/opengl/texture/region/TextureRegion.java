// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.opengl.texture.region;

/** An image from the assets, its size and its number of tiles side by side. */
public class TextureRegion implements ITiledTextureRegion {
    private final String mAssetPath;
    private final float mWidth;
    private final float mHeight;
    private final int mTileCount;

    public TextureRegion(String assetPath, float width, float height, int tileCount) {
        mAssetPath = assetPath;
        mWidth = width;
        mHeight = height;
        mTileCount = tileCount;
    }

    @Override
    public float getWidth() {
        return mWidth;
    }

    @Override
    public float getHeight() {
        return mHeight;
    }

    @Override
    public String getAssetPath() {
        return mAssetPath;
    }

    @Override
    public int getTileCount() {
        return mTileCount;
    }
}
