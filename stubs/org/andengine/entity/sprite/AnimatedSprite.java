// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Shows one tile at a time and steps through them while animated. */
public class AnimatedSprite extends Sprite {
    private final int mTileCount;
    private int mCurrentTileIndex;
    private long mFrameMillis;
    private int mLoopCount;
    private int mRemainingLoopCount;
    private float mFrameSecondsElapsed;
    private boolean mAnimationRunning;
    private boolean mAnimationStarted;
    private IAnimationListener mAnimationListener;

    public AnimatedSprite(float x, float y, ITiledTextureRegion tiledTextureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, tiledTextureRegion.getWidth() / tiledTextureRegion.getTileCount(), tiledTextureRegion.getHeight(), tiledTextureRegion);
        mTileCount = tiledTextureRegion.getTileCount();
    }

    /** Shows each tile for frameMillis, loopCount times over. */
    public void animate(long frameMillis, int loopCount, IAnimationListener animationListener) {
        mFrameMillis = frameMillis;
        mLoopCount = loopCount;
        mRemainingLoopCount = loopCount;
        mAnimationListener = animationListener;
        mCurrentTileIndex = 0;
        mFrameSecondsElapsed = 0;
        mAnimationStarted = false;
        mAnimationRunning = true;
    }

    @Override
    public void onUpdate(float secondsElapsed) {
        super.onUpdate(secondsElapsed);
        if (!mAnimationRunning) {
            return;
        }
        if (!mAnimationStarted) {
            mAnimationStarted = true;
            // A null listener throws NullPointerException here; AndEngine checks for null before
            // each callback.
            mAnimationListener.onAnimationStarted(this, mLoopCount);
        }
        mFrameSecondsElapsed += secondsElapsed;
        // A negative loopCount stops after one pass here, while AndEngine treats
        // AnimatedSprite.LOOP_CONTINUOUS (-1) as looping forever.
        while (mAnimationRunning && mFrameSecondsElapsed * 1000 >= mFrameMillis) {
            mFrameSecondsElapsed -= mFrameMillis / 1000f;
            int oldTileIndex = mCurrentTileIndex;
            if (mCurrentTileIndex + 1 < mTileCount) {
                mCurrentTileIndex++;
                mAnimationListener.onAnimationFrameChanged(this, oldTileIndex, mCurrentTileIndex);
                continue;
            }
            mRemainingLoopCount--;
            mAnimationListener.onAnimationLoopFinished(this, mRemainingLoopCount, mLoopCount);
            if (mRemainingLoopCount <= 0) {
                mAnimationRunning = false;
                mAnimationListener.onAnimationFinished(this);
            } else {
                mCurrentTileIndex = 0;
                mAnimationListener.onAnimationFrameChanged(this, oldTileIndex, mCurrentTileIndex);
            }
        }
    }

    @Override
    public String toString() {
        return super.toString() + " frame " + mCurrentTileIndex;
    }

    public interface IAnimationListener {
        void onAnimationStarted(AnimatedSprite animatedSprite, int initialLoopCount);

        void onAnimationFrameChanged(AnimatedSprite animatedSprite, int oldFrameIndex, int newFrameIndex);

        void onAnimationLoopFinished(AnimatedSprite animatedSprite, int remainingLoopCount, int initialLoopCount);

        void onAnimationFinished(AnimatedSprite animatedSprite);
    }
}
