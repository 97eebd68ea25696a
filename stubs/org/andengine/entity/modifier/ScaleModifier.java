// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ScaleModifier extends DurationEntityModifier {
    private final float mFromScale;
    private final float mToScale;

    public ScaleModifier(float duration, float fromScale, float toScale) {
        super(duration);
        mFromScale = fromScale;
        mToScale = toScale;
    }

    @Override
    protected void onSetValue(IEntity item, float percentageDone) {
        item.setScale(mFromScale + (mToScale - mFromScale) * percentageDone);
    }
}
