// Stand-in for the Amazon Mobile Ads SDK's com.amazon.device.ads.AdError; the project only names it.
package com.amazon.device.ads;

public class AdError {
}
