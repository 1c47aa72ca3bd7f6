// Stand-in for the AppLovin ad SDK's com.applovin.impl.adview.AdViewControllerImpl; the project only names it.
package com.applovin.impl.adview;

public class AdViewControllerImpl {
}
