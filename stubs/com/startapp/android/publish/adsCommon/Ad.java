// Stand-in for the StartApp ads SDK: shows no ad, logs what it would do.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
