// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveXModifier extends DurationEntityModifier {
    private final float mFromX;
    private final float mToX;

    public MoveXModifier(float duration, float fromX, float toX) {
        super(duration);
        mFromX = fromX;
        mToX = toX;
    }

    @Override
    protected void onSetValue(IEntity item, float percentageDone) {
        item.setX(mFromX + (mToX - mFromX) * percentageDone);
    }
}
