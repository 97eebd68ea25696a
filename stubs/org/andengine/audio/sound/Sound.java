// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {
    Sound(Context context, String path) throws IOException {
        super(context, path);
    }
}
