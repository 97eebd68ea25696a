// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.entity;

public interface IEntity {
    float getX();

    float getY();

    void setX(float x);

    void setPosition(float x, float y);

    void setAlpha(float alpha);

    void setScale(float scale);

    void setColor(float red, float green, float blue);
}
