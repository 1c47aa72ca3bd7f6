// Stand-in for the AerServ ad SDK's com.aerserv.sdk.view.ASInterstitialActivity; the project only names it.
package com.aerserv.sdk.view;

public class ASInterstitialActivity {
}
