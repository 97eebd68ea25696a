// Stand-in for the StartApp ads SDK: shows no ad, logs what it would do.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/** The interstitial: shown, then closed by the player, each on the main looper after showAd returns. */
public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    public boolean showAd(final AdDisplayListener adDisplayListener) {
        Log.i("StartApp", "interstitial shown");
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> adDisplayListener.adDisplayed(this));
        handler.post(() -> {
            Log.i("StartApp", "interstitial hidden");
            adDisplayListener.adHidden(this);
        });
        return true;
    }
}
