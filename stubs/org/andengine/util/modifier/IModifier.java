// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.util.modifier;

public interface IModifier<T> {
    /** Runs the modifier for up to the given seconds and answers how many it used. */
    float onUpdate(float secondsElapsed, T item);

    boolean isFinished();

    void reset();
}
