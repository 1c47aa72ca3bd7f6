// Stand-in for the Verizon Ads SDK's com.verizon.ads.webcontroller.WebController: the web controller,
// named only, and its listener interface.
package com.verizon.ads.webcontroller;

import com.verizon.ads.ErrorInfo;

public class WebController {
    public interface WebControllerListener {
        void close();

        void expand();

        void resize();

        void unload();

        void onAdLeftApplication();

        void onClicked();

        void onError(ErrorInfo errorInfo);
    }
}
