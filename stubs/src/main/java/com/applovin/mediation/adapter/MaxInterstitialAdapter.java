// Stand-in for the AppLovin ad SDK's com.applovin.mediation.adapter.MaxInterstitialAdapter; the project only names it.
package com.applovin.mediation.adapter;

public class MaxInterstitialAdapter {
}
