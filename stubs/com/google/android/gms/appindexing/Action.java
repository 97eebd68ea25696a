// Stand-in for Google Play services app indexing: indexes nothing, logs what it is told.
package com.google.android.gms.appindexing;

import android.net.Uri;

public class Action {
    public static final String TYPE_VIEW = "http://schema.org/ViewAction";
    private final String mText;

    private Action(String text) {
        mText = text;
    }

    public static Action newAction(String type, String title, Uri webUri, Uri appUri) {
        return new Action(type + " \"" + title + "\" " + webUri + " " + appUri);
    }

    @Override
    public String toString() {
        return mText;
    }
}
