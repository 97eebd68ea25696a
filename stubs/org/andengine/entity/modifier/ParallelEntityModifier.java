// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifiers side by side; finished when all are. */
public class ParallelEntityModifier extends EntityModifier {
    private final IEntityModifier[] mEntityModifiers;

    public ParallelEntityModifier(IEntityModifier... entityModifiers) {
        super(null);
        mEntityModifiers = entityModifiers;
    }

    @Override
    protected float onStep(float secondsElapsed, IEntity item) {
        float used = 0;
        mFinished = true;
        for (IEntityModifier entityModifier : mEntityModifiers) {
            used = Math.max(used, entityModifier.onUpdate(secondsElapsed, item));
            mFinished &= entityModifier.isFinished();
        }
        return used;
    }

    @Override
    public void reset() {
        super.reset();
        for (IEntityModifier entityModifier : mEntityModifiers) {
            entityModifier.reset();
        }
    }
}
