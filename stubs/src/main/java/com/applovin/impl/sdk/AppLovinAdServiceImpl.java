// Stand-in for the AppLovin ad SDK's com.applovin.impl.sdk.AppLovinAdServiceImpl; the project only names it.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
}
