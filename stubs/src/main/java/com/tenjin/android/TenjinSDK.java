// Stand-in for the Tenjin attribution SDK's com.tenjin.android.TenjinSDK: the one instance the app creates, which hands
// each callback the deep link data a test or the example sets, at once or when it arrives.
package com.tenjin.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TenjinSDK {
    private static TenjinSDK instance;

    private Map<String, String> data;
    private boolean clickedTenjinLink;
    private boolean isFirstSession;
    private final List<Callback> waitingCallbacks = new ArrayList<>();

    public static TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK();
        }
        return instance;
    }

    public void getDeeplink(Callback callback) {
        if (data != null) {
            callback.onSuccess(clickedTenjinLink, isFirstSession, data);
        } else {
            waitingCallbacks.add(callback);
        }
    }

    // Stand-in only: the deep link data arrives; the callbacks waiting for it receive it.
    public void setDeeplink(boolean clickedTenjinLink, boolean isFirstSession, Map<String, String> data) {
        this.clickedTenjinLink = clickedTenjinLink;
        this.isFirstSession = isFirstSession;
        this.data = data;
        if (data == null) {
            return;
        }
        List<Callback> callbacks = new ArrayList<>(waitingCallbacks);
        waitingCallbacks.clear();
        for (Callback callback : callbacks) {
            callback.onSuccess(clickedTenjinLink, isFirstSession, data);
        }
    }
}
