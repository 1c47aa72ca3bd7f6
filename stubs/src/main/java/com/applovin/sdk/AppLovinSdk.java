// Stand-in for the AppLovin ad SDK's com.applovin.sdk.AppLovinSdk; the project only names it.
package com.applovin.sdk;

public class AppLovinSdk {
}
