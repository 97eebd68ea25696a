// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.opengl.texture.atlas.buildable.builder;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;

/** Checks that each region, with the spacing around it, fits in the atlas. */
public class BlackPawnTextureAtlasBuilder<S, T extends BitmapTextureAtlas> implements ITextureAtlasBuilder<S, T> {
    private final int mBorderSpacing;
    private final int mSourceSpacing;
    private final int mSourcePadding;

    public BlackPawnTextureAtlasBuilder(int textureAtlasBorderSpacing, int textureAtlasSourceSpacing, int textureAtlasSourcePadding) {
        mBorderSpacing = textureAtlasBorderSpacing;
        mSourceSpacing = textureAtlasSourceSpacing;
        mSourcePadding = textureAtlasSourcePadding;
    }

    @Override
    public void build(T textureAtlas) throws TextureAtlasBuilderException {
        // Each region is checked alone; AndEngine packs all of them together, so a set that passes
        // here one by one can still fail there.
        int margin = 2 * (mBorderSpacing + mSourcePadding);
        for (ITextureRegion textureRegion : textureAtlas.getTextureRegions()) {
            if (textureRegion.getWidth() + margin > textureAtlas.getWidth() || textureRegion.getHeight() + margin > textureAtlas.getHeight()) {
                throw new TextureAtlasBuilderException("Could not build: '" + textureRegion.getAssetPath() + "' is larger than the atlas.");
            }
        }
    }
}
