// Stand-in for the AppLovin ad SDK's com.applovin.mediation.adapter.MaxAdViewAdapter; the project only names it.
package com.applovin.mediation.adapter;

public class MaxAdViewAdapter {
}
