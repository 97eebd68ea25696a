// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.entity.scene.menu;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

/** Keeps a press on an item from the scene below; releasing on an item clicks it. */
public class MenuScene extends CameraScene implements IOnAreaTouchListener {
    private IOnMenuItemClickListener mOnMenuItemClickListener;

    public MenuScene(Camera camera) {
        super(camera);
        setOnAreaTouchListener(this);
    }

    public void addMenuItem(IMenuItem menuItem) {
        attachChild(menuItem);
        registerTouchArea(menuItem);
    }

    public void setOnMenuItemClickListener(IOnMenuItemClickListener onMenuItemClickListener) {
        mOnMenuItemClickListener = onMenuItemClickListener;
    }

    /**
     * Items are never marked selected or unselected here, while AndEngine's MenuScene selects an
     * item on down and unselects it on up.
     */
    @Override
    public boolean onAreaTouched(TouchEvent sceneTouchEvent, ITouchArea touchArea, float touchAreaLocalX, float touchAreaLocalY) {
        if (sceneTouchEvent.isActionUp() && mOnMenuItemClickListener != null) {
            return mOnMenuItemClickListener.onMenuItemClicked(this, (IMenuItem) touchArea, touchAreaLocalX, touchAreaLocalY);
        }
        return sceneTouchEvent.isActionDown();
    }

    public interface IOnMenuItemClickListener {
        boolean onMenuItemClicked(MenuScene menuScene, IMenuItem menuItem, float menuItemLocalX, float menuItemLocalY);
    }
}
