// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
    Music(Context context, String path) throws IOException {
        super(context, path);
    }
}
