// Stand-in for the Upsight mediation SDK's com.upsight.mediation.al.sdk.AppLovinSdk; the project only names it.
package com.upsight.mediation.al.sdk;

public class AppLovinSdk {
}
