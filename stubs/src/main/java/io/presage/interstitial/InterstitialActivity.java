// Stand-in for the Presage (Ogury) ad SDK's io.presage.interstitial.InterstitialActivity; the project only names it.
package io.presage.interstitial;

public class InterstitialActivity {
}
