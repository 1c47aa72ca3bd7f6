// Stand-in for the Tenjin attribution SDK's com.tenjin.android.Callback: receives the install's deep link and
// attribution data.
package com.tenjin.android;

import java.util.Map;

public interface Callback {
    void onSuccess(boolean clickedTenjinLink, boolean isFirstSession, Map<String, String> data);
}
