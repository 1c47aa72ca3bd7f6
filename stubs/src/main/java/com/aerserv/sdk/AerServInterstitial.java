// Stand-in for the AerServ ad SDK's com.aerserv.sdk.AerServInterstitial; the project only names it.
package com.aerserv.sdk;

public class AerServInterstitial {
}
