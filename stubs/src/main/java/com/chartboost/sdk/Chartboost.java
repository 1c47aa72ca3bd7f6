// Stand-in for the Chartboost ad SDK's com.chartboost.sdk.Chartboost; the project only names it.
package com.chartboost.sdk;

public class Chartboost {
}
