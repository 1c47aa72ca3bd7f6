// Stand-in for the Verizon Ads SDK's com.verizon.ads.edition.BuildConfig; the project only names it.
package com.verizon.ads.edition;

public class BuildConfig {
}
