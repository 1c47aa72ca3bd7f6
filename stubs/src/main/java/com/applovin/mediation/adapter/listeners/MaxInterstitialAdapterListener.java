// Stand-in for the AppLovin ad SDK's com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener; the project only names it.
package com.applovin.mediation.adapter.listeners;

public class MaxInterstitialAdapterListener {
}
