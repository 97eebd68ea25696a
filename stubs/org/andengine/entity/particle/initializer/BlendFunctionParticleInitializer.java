// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

public class BlendFunctionParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {
    private final int mBlendFunctionSource;
    private final int mBlendFunctionDestination;

    public BlendFunctionParticleInitializer(int blendFunctionSource, int blendFunctionDestination) {
        mBlendFunctionSource = blendFunctionSource;
        mBlendFunctionDestination = blendFunctionDestination;
    }
}
