// Stand-in for the Mintegral ad SDK's com.mintegral.msdk.MIntegralSDK; the project only names it.
package com.mintegral.msdk;

public class MIntegralSDK {
}
