// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.util.adt.color;

import java.util.Locale;

public class Color {
    private float mRed;
    private float mGreen;
    private float mBlue;

    /**
     * No alpha is kept, unlike AndEngine, where this sets alpha to one.
     */
    public Color(float red, float green, float blue) {
        set(red, green, blue);
    }

    public void set(float red, float green, float blue) {
        mRed = red;
        mGreen = green;
        mBlue = blue;
    }

    public float getRed() {
        return mRed;
    }

    public float getGreen() {
        return mGreen;
    }

    public float getBlue() {
        return mBlue;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "(%.2f, %.2f, %.2f)", mRed, mGreen, mBlue);
    }
}
