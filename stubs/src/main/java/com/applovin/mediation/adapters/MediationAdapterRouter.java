// Stand-in for the AppLovin ad SDK's com.applovin.mediation.adapters.MediationAdapterRouter; the project only names it.
package com.applovin.mediation.adapters;

public class MediationAdapterRouter {
}
