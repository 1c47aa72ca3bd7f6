// Stand-in for the AppLovin ad SDK's com.applovin.mediation.MaxAdFormat; the project only names it.
package com.applovin.mediation;

public class MaxAdFormat {
}
