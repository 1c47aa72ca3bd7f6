// Stand-in for the AppLovin ad SDK's com.applovin.impl.sdk.AppLovinAdBase; the project only names it.
package com.applovin.impl.sdk;

public class AppLovinAdBase {
}
