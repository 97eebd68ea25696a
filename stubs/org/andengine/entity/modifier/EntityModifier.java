// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Starts on its first update and tells its listener when it starts and when it finishes. */
public abstract class EntityModifier implements IEntityModifier {
    private final IEntityModifierListener mListener;
    private boolean mStarted;
    protected boolean mFinished;

    protected EntityModifier(IEntityModifierListener listener) {
        mListener = listener;
    }

    @Override
    public float onUpdate(float secondsElapsed, IEntity item) {
        if (mFinished) {
            return 0;
        }
        if (!mStarted) {
            mStarted = true;
            if (mListener != null) {
                mListener.onModifierStarted(this, item);
            }
        }
        float used = onStep(secondsElapsed, item);
        if (mFinished && mListener != null) {
            mListener.onModifierFinished(this, item);
        }
        return used;
    }

    protected abstract float onStep(float secondsElapsed, IEntity item);

    @Override
    public boolean isFinished() {
        return mFinished;
    }

    @Override
    public void reset() {
        mStarted = false;
        mFinished = false;
    }
}
