// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.entity.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A picture of its region's size, centred on its position. */
public class Sprite extends Entity implements ITouchArea {
    private final ITextureRegion mTextureRegion;
    private final float mWidth;
    private final float mHeight;

    public Sprite(float x, float y, ITextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        this(x, y, textureRegion.getWidth(), textureRegion.getHeight(), textureRegion);
    }

    protected Sprite(float x, float y, float width, float height, ITextureRegion textureRegion) {
        super(x, y);
        mTextureRegion = textureRegion;
        mWidth = width;
        mHeight = height;
    }

    /**
     * Tests an axis-aligned box of unscaled width and height, so rotation and scale are ignored;
     * AndEngine tests the point against the sprite's transformed corners.
     */
    @Override
    public boolean contains(float sceneX, float sceneY) {
        return Math.abs(sceneX - getSceneX()) <= mWidth / 2 && Math.abs(sceneY - getSceneY()) <= mHeight / 2;
    }

    protected void preDraw(GLState glState, Camera camera) {
    }

    @Override
    public String toString() {
        return super.toString() + " picture " + mTextureRegion.getAssetPath();
    }
}
