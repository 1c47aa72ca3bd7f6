// Stand-in for the AppLovin ad SDK's com.applovin.impl.mediation.MaxAdapterParametersImpl; the project only names it.
package com.applovin.impl.mediation;

public class MaxAdapterParametersImpl {
}
