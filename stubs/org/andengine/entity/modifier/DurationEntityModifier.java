// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs for a duration and sets its value linearly in time, from 0 to 1 of the way. */
public abstract class DurationEntityModifier extends EntityModifier {
    private final float mDuration;
    private float mSecondsElapsed;

    protected DurationEntityModifier(float duration) {
        super(null);
        mDuration = duration;
    }

    @Override
    protected float onStep(float secondsElapsed, IEntity item) {
        float used = Math.min(secondsElapsed, mDuration - mSecondsElapsed);
        mSecondsElapsed += used;
        mFinished = mSecondsElapsed >= mDuration;
        onSetValue(item, mFinished ? 1 : mSecondsElapsed / mDuration);
        return used;
    }

    protected abstract void onSetValue(IEntity item, float percentageDone);

    @Override
    public void reset() {
        super.reset();
        mSecondsElapsed = 0;
    }
}
