// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.entity.scene;

public interface ITouchArea {
    boolean contains(float sceneX, float sceneY);
}
