// Stand-in for the Presage (Ogury) ad SDK's io.presage.interstitial.ui.InterstitialActivity; the project only names it.
package io.presage.interstitial.ui;

public class InterstitialActivity {
}
