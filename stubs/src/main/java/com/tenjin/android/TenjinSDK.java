// Stand-in for the Tenjin attribution SDK's com.tenjin.android.TenjinSDK: the one instance the app creates, which
// holds each callback it is given. The deep link data would come from Tenjin's server: nothing here calls them.
package com.tenjin.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TenjinSDK {
    private static TenjinSDK instance;

    private final List<Callback> callbacks = new ArrayList<>();

    public static TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK();
        }
        return instance;
    }

    public void getDeeplink(Callback callback) {
        callbacks.add(callback);
    }
}
