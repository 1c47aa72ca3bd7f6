// Stand-in for the AppLovin ad SDK's com.applovin.impl.adview.AppLovinVideoView; the project only names it.
package com.applovin.impl.adview;

public class AppLovinVideoView {
}
