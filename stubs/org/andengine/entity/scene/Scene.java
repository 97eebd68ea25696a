// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.entity.scene;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private final List<ITouchArea> mTouchAreas = new CopyOnWriteArrayList<ITouchArea>();
    private final Queue<Runnable> mRunnables = new ConcurrentLinkedQueue<Runnable>();
    private IOnAreaTouchListener mOnAreaTouchListener;
    private IOnSceneTouchListener mOnSceneTouchListener;
    private Scene mChildScene;
    private boolean mChildSceneModalTouch;
    private boolean mBackgroundEnabled = true;

    public void registerTouchArea(ITouchArea touchArea) {
        mTouchAreas.add(touchArea);
    }

    public boolean unregisterTouchArea(ITouchArea touchArea) {
        return mTouchAreas.remove(touchArea);
    }

    public void setOnAreaTouchListener(IOnAreaTouchListener onAreaTouchListener) {
        mOnAreaTouchListener = onAreaTouchListener;
    }

    public void setOnSceneTouchListener(IOnSceneTouchListener onSceneTouchListener) {
        mOnSceneTouchListener = onSceneTouchListener;
    }

    public void setChildScene(Scene childScene) {
        setChildScene(childScene, false, false, false);
    }

    /**
     * modalDraw and modalUpdate are ignored, so the parent scene still updates itself while a
     * child is set; AndEngine skips the parent's own update when modalUpdate is true.
     */
    public void setChildScene(Scene childScene, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
        mChildScene = childScene;
        mChildSceneModalTouch = modalTouch;
    }

    public void clearChildScene() {
        mChildScene = null;
    }

    public Scene getChildScene() {
        return mChildScene;
    }

    public void setBackgroundEnabled(boolean backgroundEnabled) {
        mBackgroundEnabled = backgroundEnabled;
    }

    /** Runs the runnable on the scene's next update. */
    public void postRunnable(Runnable runnable) {
        mRunnables.add(runnable);
    }

    @Override
    public void onUpdate(float secondsElapsed) {
        for (Runnable runnable; (runnable = mRunnables.poll()) != null; ) {
            runnable.run();
        }
        super.onUpdate(secondsElapsed);
        if (mChildScene != null) {
            mChildScene.onUpdate(secondsElapsed);
        }
    }

    /** The child scene first, then the touch areas under the point (last registered first), then the scene listener. */
    public boolean onSceneTouchEvent(TouchEvent sceneTouchEvent) {
        Scene childScene = mChildScene;
        if (childScene != null && (childScene.onSceneTouchEvent(sceneTouchEvent) || mChildSceneModalTouch)) {
            return true;
        }
        float x = sceneTouchEvent.getX();
        float y = sceneTouchEvent.getY();
        if (mOnAreaTouchListener != null) {
            for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
                ITouchArea touchArea = mTouchAreas.get(i);
                if (touchArea.contains(x, y)) {
                    Entity entity = (Entity) touchArea;
                    if (mOnAreaTouchListener.onAreaTouched(sceneTouchEvent, touchArea, x - entity.getSceneX(), y - entity.getSceneY())) {
                        return true;
                    }
                }
            }
        }
        return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, sceneTouchEvent);
    }
}
