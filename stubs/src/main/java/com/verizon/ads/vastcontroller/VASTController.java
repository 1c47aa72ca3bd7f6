// Stand-in for the Verizon Ads SDK's com.verizon.ads.vastcontroller.VASTController: the VAST video
// controller, which holds the listener it is given, and its listener interface.
package com.verizon.ads.vastcontroller;

public class VASTController {
    private VASTControllerListener listener;

    public void setListener(VASTControllerListener listener) {
        this.listener = listener;
    }

    public interface VASTControllerListener {
        void close();

        void onAdLeftApplication();

        void onClicked();

        void onVideoComplete();
    }
}
