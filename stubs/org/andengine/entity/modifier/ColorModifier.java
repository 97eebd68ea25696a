// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.adt.color.Color;

/**
 * Linear colour blend; unlike AndEngine, this stub takes no listener or ease function.
 */
public class ColorModifier extends DurationEntityModifier {
    private final float[] mFrom;
    private final float[] mTo;

    public ColorModifier(float duration, Color fromColor, Color toColor) {
        super(duration);
        mFrom = new float[] {fromColor.getRed(), fromColor.getGreen(), fromColor.getBlue()};
        mTo = new float[] {toColor.getRed(), toColor.getGreen(), toColor.getBlue()};
    }

    @Override
    protected void onSetValue(IEntity item, float percentageDone) {
        item.setColor(mFrom[0] + (mTo[0] - mFrom[0]) * percentageDone,
                mFrom[1] + (mTo[1] - mFrom[1]) * percentageDone,
                mFrom[2] + (mTo[2] - mFrom[2]) * percentageDone);
    }
}
