// Stand-in for Google Play services app indexing: indexes nothing, logs what it is told.
package com.google.android.gms.common.api;

public class Api {
}
