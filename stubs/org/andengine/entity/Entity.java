// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.entity;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.adt.color.Color;

/** A node of the scene graph; its position is its centre (AnchorCenter). */
public class Entity implements IEntity {
    private final List<Entity> mChildren = new CopyOnWriteArrayList<Entity>();
    private final List<IEntityModifier> mEntityModifiers = new CopyOnWriteArrayList<IEntityModifier>();
    private final List<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<IUpdateHandler>();
    private final Color mColor = new Color(1, 1, 1);
    private Entity mParent;
    private float mX;
    private float mY;
    private float mAlpha = 1;
    private float mScale = 1;
    private int mBlendFunctionSource;
    private int mBlendFunctionDestination;
    private boolean mDisposed;

    public Entity() {
    }

    public Entity(float x, float y) {
        mX = x;
        mY = y;
    }

    @Override
    public float getX() {
        return mX;
    }

    @Override
    public float getY() {
        return mY;
    }

    @Override
    public void setX(float x) {
        mX = x;
    }

    @Override
    public void setPosition(float x, float y) {
        mX = x;
        mY = y;
    }

    /** The position in scene coordinates: the parents' positions added. */
    public float getSceneX() {
        return mParent == null ? mX : mParent.getSceneX() + mX;
    }

    public float getSceneY() {
        return mParent == null ? mY : mParent.getSceneY() + mY;
    }

    public Color getColor() {
        return mColor;
    }

    public void setColor(Color color) {
        mColor.set(color.getRed(), color.getGreen(), color.getBlue());
    }

    @Override
    public void setColor(float red, float green, float blue) {
        mColor.set(red, green, blue);
    }

    @Override
    public void setAlpha(float alpha) {
        mAlpha = alpha;
    }

    @Override
    public void setScale(float scale) {
        mScale = scale;
    }

    public void setBlendFunction(int sourceBlendFunction, int destinationBlendFunction) {
        mBlendFunctionSource = sourceBlendFunction;
        mBlendFunctionDestination = destinationBlendFunction;
    }

    public int getChildCount() {
        return mChildren.size();
    }

    public Entity getChildByIndex(int index) {
        return mChildren.get(index);
    }

    public void attachChild(IEntity child) {
        // Only Entity and its subclasses can be attached here, since any other IEntity fails this
        // cast with ClassCastException, whereas AndEngine's Entity takes any IEntity.
        Entity entity = (Entity) child;
        if (entity.mParent != null) {
            throw new IllegalStateException("pEntity '" + entity + "' already has a parent");
        }
        mChildren.add(entity);
        entity.mParent = this;
    }

    public boolean detachChild(IEntity child) {
        if (!mChildren.remove(child)) {
            return false;
        }
        ((Entity) child).mParent = null;
        return true;
    }

    public boolean detachSelf() {
        return mParent != null && mParent.detachChild(this);
    }

    public void registerEntityModifier(IEntityModifier entityModifier) {
        mEntityModifiers.add(entityModifier);
    }

    public void clearEntityModifiers() {
        mEntityModifiers.clear();
    }

    public void registerUpdateHandler(IUpdateHandler updateHandler) {
        mUpdateHandlers.add(updateHandler);
    }

    public void clearUpdateHandlers() {
        mUpdateHandlers.clear();
    }

    public void dispose() {
        mDisposed = true;
    }

    public void onUpdate(float secondsElapsed) {
        // Update handlers run before the entity modifiers here, whereas AndEngine's Entity runs
        // its modifiers first, then its update handlers, then its children.
        for (IUpdateHandler updateHandler : mUpdateHandlers) {
            updateHandler.onUpdate(secondsElapsed);
        }
        for (IEntityModifier entityModifier : mEntityModifiers) {
            entityModifier.onUpdate(secondsElapsed, this);
            if (entityModifier.isFinished()) {
                mEntityModifiers.remove(entityModifier);
            }
        }
        for (Entity child : mChildren) {
            child.onUpdate(secondsElapsed);
        }
    }

    /** Its kind, position and colour, as the launcher's screen command prints them. */
    @Override
    public String toString() {
        Class<?> kind = getClass();
        while (kind.isAnonymousClass()) {
            kind = kind.getSuperclass();
        }
        return String.format(Locale.US, "%s at (%.0f, %.0f) colour %s alpha %.2f scale %.2f",
                kind.getSimpleName(), mX, mY, mColor, mAlpha, mScale);
    }
}
