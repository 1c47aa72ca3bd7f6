// Stand-in for the Facebook Audience Network ad SDK's com.facebook.ads.internal.settings.AdSdkVersion; the project only names it.
package com.facebook.ads.internal.settings;

public class AdSdkVersion {
}
