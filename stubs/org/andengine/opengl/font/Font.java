// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font {
    private final ITexture mTexture;
    private final Typeface mTypeface;
    private final float mSize;
    private final int mColor;
    private boolean mLoaded;

    Font(ITexture texture, Typeface typeface, float size, int color) {
        mTexture = texture;
        mTypeface = typeface;
        mSize = size;
        mColor = color;
    }

    public void load() {
        mLoaded = true;
    }
}
