// Stand-in for the AppLovin ad SDK's com.applovin.mediation.adapter.MaxSignalProvider; the project only names it.
package com.applovin.mediation.adapter;

public class MaxSignalProvider {
}
