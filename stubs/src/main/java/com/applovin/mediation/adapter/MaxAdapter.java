// Stand-in for the AppLovin ad SDK's com.applovin.mediation.adapter.MaxAdapter; the project only names it.
package com.applovin.mediation.adapter;

public class MaxAdapter {
}
