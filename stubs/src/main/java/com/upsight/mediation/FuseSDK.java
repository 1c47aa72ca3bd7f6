// Stand-in for the Upsight mediation SDK's com.upsight.mediation.FuseSDK; the project only names it.
package com.upsight.mediation;

public class FuseSDK {
}
