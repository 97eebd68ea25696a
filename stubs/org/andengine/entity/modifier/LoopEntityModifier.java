// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifier loopCount times; the listener hears when it starts and when its loops end. */
public class LoopEntityModifier extends EntityModifier {
    private final IEntityModifier mEntityModifier;
    private final int mLoopCount;
    private int mLoop;

    public LoopEntityModifier(IEntityModifier entityModifier, int loopCount, IEntityModifierListener entityModifierListener) {
        super(entityModifierListener);
        mEntityModifier = entityModifier;
        mLoopCount = loopCount;
    }

    @Override
    protected float onStep(float secondsElapsed, IEntity item) {
        float left = secondsElapsed;
        while (!mFinished) {
            left -= mEntityModifier.onUpdate(left, item);
            if (!mEntityModifier.isFinished()) {
                break;
            }
            mLoop++;
            mFinished = mLoop >= mLoopCount;
            mEntityModifier.reset();
        }
        return secondsElapsed - left;
    }

    @Override
    public void reset() {
        super.reset();
        mLoop = 0;
        mEntityModifier.reset();
    }
}
