/*
 * Plays random attack voice clips from a given array under a cooldown. It cycles two clips from
 * indexes 0–3, then one from 4–5, and never repeats the previous index.
 */
package com.dev.ashoshi.mastersword;

import java.util.Random;

import org.andengine.audio.music.Music;

public class LinkVoice {
    private Music[] link_voice;
    private int voice_index;
    private int prev;
    private int force;
    private long last_update;

    public LinkVoice(Music[] voice) {
        link_voice = voice;
        force = 0;
        prev = -1;
        voice_index = 0;
    }

    public boolean attack() {
        boolean attack = false;
        // A call is accepted only if the last clip has finished and more than 100 ms have passed
        // since the previous call. last_update is refreshed even on rejected calls, so calls less
        // than 100 ms apart keep being refused.
        if (!link_voice[voice_index].isPlaying()) {
            long current_time = System.currentTimeMillis();
            if (current_time - last_update > 100) {

                // Starting at force 0, accepted calls play from 0–3, then 0–3, then 4–5 and reset
                // force, so the array needs at least six clips.
                if (force == 2) {
                    Random r = new Random();
                    voice_index = 4 + r.nextInt(2);
                    while (voice_index == prev) {
                        voice_index = 4 + r.nextInt(2);
                    }

                    link_voice[voice_index].play();
                    force = 0;
                    prev = voice_index;
                    attack = true;
                } else {
                    Random r = new Random();
                    voice_index = r.nextInt(4);
                    while (voice_index == prev) {
                        voice_index = r.nextInt(4);
                    }

                    link_voice[voice_index].play();
                    force++;
                    prev = voice_index;
                    attack = true;
                }
            }
        }

        last_update = System.currentTimeMillis();
        return attack;
    }

    public void setForce(int force) {
        this.force = force;
    }

}
