// Stand-in for Splunk MINT crash reporting: reports nothing, logs the session start.
package com.splunk.mint;

import android.content.Context;
import android.util.Log;

public class Mint {
    private static String sEnvironment;

    public static void setApplicationEnvironment(String environment) {
        sEnvironment = environment;
    }

    public static void initAndStartSession(Context context, String apiKey) {
        Log.i("Mint", "session started (" + sEnvironment + ")");
    }
}
