// Stand-in for the AppLovin ad SDK's com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters; the project only names it.
package com.applovin.mediation.adapter.parameters;

public class MaxAdapterInitializationParameters {
}
