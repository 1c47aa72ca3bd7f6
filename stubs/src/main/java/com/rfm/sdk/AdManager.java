// Stand-in for the RFM ad SDK's com.rfm.sdk.AdManager; the project only names it.
package com.rfm.sdk;

public class AdManager {
}
