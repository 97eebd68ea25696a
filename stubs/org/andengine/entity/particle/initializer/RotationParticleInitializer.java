// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public class RotationParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {
    private final float mMinRotation;
    private final float mMaxRotation;

    public RotationParticleInitializer(float minRotation, float maxRotation) {
        mMinRotation = minRotation;
        mMaxRotation = maxRotation;
    }
}
