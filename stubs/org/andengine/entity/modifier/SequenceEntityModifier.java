// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifiers one after the other. */
public class SequenceEntityModifier extends EntityModifier {
    private final IEntityModifier[] mEntityModifiers;
    private int mCurrent;

    /**
     * Unlike AndEngine, which throws IllegalArgumentException when given no modifiers, this stub
     * accepts an empty list.
     */
    public SequenceEntityModifier(IEntityModifier... entityModifiers) {
        super(null);
        mEntityModifiers = entityModifiers;
    }

    @Override
    protected float onStep(float secondsElapsed, IEntity item) {
        float left = secondsElapsed;
        while (mCurrent < mEntityModifiers.length) {
            left -= mEntityModifiers[mCurrent].onUpdate(left, item);
            if (!mEntityModifiers[mCurrent].isFinished()) {
                break;
            }
            mCurrent++;
        }
        mFinished = mCurrent == mEntityModifiers.length;
        return secondsElapsed - left;
    }

    @Override
    public void reset() {
        super.reset();
        mCurrent = 0;
        for (IEntityModifier entityModifier : mEntityModifiers) {
            entityModifier.reset();
        }
    }
}
