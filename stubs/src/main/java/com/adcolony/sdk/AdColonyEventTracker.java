// Stand-in for the AdColony ad SDK's com.adcolony.sdk.AdColonyEventTracker; the project only names it.
package com.adcolony.sdk;

public class AdColonyEventTracker {
}
