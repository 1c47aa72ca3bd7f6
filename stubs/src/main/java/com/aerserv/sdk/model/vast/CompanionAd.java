// Stand-in for the AerServ ad SDK's com.aerserv.sdk.model.vast.CompanionAd; the project only names it.
package com.aerserv.sdk.model.vast;

public class CompanionAd {
}
