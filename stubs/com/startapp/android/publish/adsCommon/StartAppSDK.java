// Stand-in for the StartApp ads SDK: shows no ad, logs what it would do.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        Log.i("StartApp", "init " + appId + ", return ads " + (returnAdsEnabled ? "on" : "off"));
    }
}
