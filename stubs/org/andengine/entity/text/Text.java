// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
    private final Font mFont;
    private final TextOptions mTextOptions;
    private CharSequence mText;

    public Text(float x, float y, Font font, CharSequence text, TextOptions textOptions, VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y);
        mFont = font;
        mTextOptions = textOptions;
        mText = text;
    }

    /**
     * Any length is kept; AndEngine throws OutOfCharactersException past the constructor text's
     * length.
     */
    public void setText(CharSequence text) {
        mText = text;
    }

    @Override
    public String toString() {
        return super.toString() + " text \"" + mText.toString().replace("\n", "\\n") + "\"";
    }
}
