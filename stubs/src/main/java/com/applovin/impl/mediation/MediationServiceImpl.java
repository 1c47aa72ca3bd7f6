// Stand-in for the AppLovin ad SDK's com.applovin.impl.mediation.MediationServiceImpl; the project only names it.
package com.applovin.impl.mediation;

public class MediationServiceImpl {
}
