// Stand-in for the Facebook Audience Network ad SDK's com.facebook.ads.AdSettings; the project only names it.
package com.facebook.ads;

public class AdSettings {
}
