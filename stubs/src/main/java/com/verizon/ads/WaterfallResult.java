// Stand-in for the Verizon Ads SDK's com.verizon.ads.WaterfallResult; the project only names it.
package com.verizon.ads;

public class WaterfallResult {
}
