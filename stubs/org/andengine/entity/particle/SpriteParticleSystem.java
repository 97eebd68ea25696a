// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.entity.particle;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Keeps its emitter, rates, initializers and modifiers; no particles are drawn. */
public class SpriteParticleSystem extends Entity {
    private final PointParticleEmitter mParticleEmitter;
    private final float mRateMinimum;
    private final float mRateMaximum;
    private final int mParticlesMaximum;
    private final ITextureRegion mTextureRegion;
    private final List<IParticleInitializer<Sprite>> mParticleInitializers = new ArrayList<IParticleInitializer<Sprite>>();
    private final List<IParticleModifier<Sprite>> mParticleModifiers = new ArrayList<IParticleModifier<Sprite>>();

    /**
     * Only stores its settings: unlike AndEngine's particle system, it spawns, moves and expires
     * no particles on update, so the initializers and modifiers are never applied.
     */
    public SpriteParticleSystem(PointParticleEmitter particleEmitter, float rateMinimum, float rateMaximum, int particlesMaximum, ITextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(particleEmitter.getCenterX(), particleEmitter.getCenterY());
        mParticleEmitter = particleEmitter;
        mRateMinimum = rateMinimum;
        mRateMaximum = rateMaximum;
        mParticlesMaximum = particlesMaximum;
        mTextureRegion = textureRegion;
    }

    public void addParticleInitializer(IParticleInitializer<Sprite> particleInitializer) {
        mParticleInitializers.add(particleInitializer);
    }

    public void addParticleModifier(IParticleModifier<Sprite> particleModifier) {
        mParticleModifiers.add(particleModifier);
    }

    @Override
    public String toString() {
        return super.toString() + " picture " + mTextureRegion.getAssetPath();
    }
}
