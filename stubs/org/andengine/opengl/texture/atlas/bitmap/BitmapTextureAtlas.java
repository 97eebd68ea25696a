// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.region.ITextureRegion;

public class BitmapTextureAtlas implements ITexture {
    private final int mWidth;
    private final int mHeight;
    private final List<ITextureRegion> mTextureRegions = new ArrayList<ITextureRegion>();
    private boolean mLoaded;

    public BitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions textureOptions) {
        mWidth = width;
        mHeight = height;
    }

    @Override
    public int getWidth() {
        return mWidth;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    public List<ITextureRegion> getTextureRegions() {
        return mTextureRegions;
    }

    /**
     * Only sets a flag; AndEngine's load hands the texture to the TextureManager for upload to the
     * GPU.
     */
    public void load() {
        mLoaded = true;
    }

    public void unload() {
        mLoaded = false;
    }
}
