// Stand-in for Google Play services app indexing: indexes nothing, logs what it is told.
package com.google.android.gms.common.api;

import android.content.Context;
import android.util.Log;

public class GoogleApiClient {
    private GoogleApiClient() {
    }

    public void connect() {
        Log.i("AppIndex", "client connected");
    }

    public void disconnect() {
        Log.i("AppIndex", "client disconnected");
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
