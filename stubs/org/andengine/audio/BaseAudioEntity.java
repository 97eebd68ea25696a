// Stand-in for AndEngine (GLES2-AnchorCenter): written from this game's calls; nothing is drawn.
package org.andengine.audio;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/** A clip that plays for its length on SystemClock.uptimeMillis; each start and stop is logged. */
public abstract class BaseAudioEntity {
    private final String mPath;
    private final long mMillis;
    private volatile long mEnd;
    private boolean mLooping;

    protected BaseAudioEntity(Context context, String path) throws IOException {
        mPath = path;
        mMillis = readMillis(context, path);
    }

    public void play() {
        mEnd = mLooping ? Long.MAX_VALUE : SystemClock.uptimeMillis() + mMillis;
        Log.i("Audio", "play " + mPath);
    }

    public void stop() {
        if (isPlaying()) {
            Log.i("Audio", "stop " + mPath);
        }
        mEnd = 0;
    }

    public boolean isPlaying() {
        return SystemClock.uptimeMillis() < mEnd;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    /** The length of an Ogg Vorbis asset: the last page's granule position over the sample rate. */
    private static long readMillis(Context context, String path) throws IOException {
        byte[] data;
        try (InputStream in = context.getAssets().open(path)) {
            data = in.readAllBytes();
        }
        int header = indexOf(data, "\u0001vorbis", 0);
        if (header < 0) {
            throw new IOException("Not an Ogg Vorbis file: " + path);
        }
        long rate = littleEndian(data, header + 12, 4);
        int last = -1;
        for (int i = indexOf(data, "OggS", 0); i >= 0; i = indexOf(data, "OggS", i + 1)) {
            last = i;
        }
        return littleEndian(data, last + 6, 8) * 1000 / rate;
    }

    private static int indexOf(byte[] data, String pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length(); i++) {
            for (int j = 0; j < pattern.length(); j++) {
                if (data[i + j] != (byte) pattern.charAt(j)) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static long littleEndian(byte[] data, int offset, int length) {
        long value = 0;
        for (int i = length - 1; i >= 0; i--) {
            value = (value << 8) | (data[offset + i] & 0xff);
        }
        return value;
    }
}
