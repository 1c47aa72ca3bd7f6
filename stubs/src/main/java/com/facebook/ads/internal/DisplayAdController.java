// Stand-in for the Facebook Audience Network ad SDK's com.facebook.ads.internal.DisplayAdController; the project only names it.
package com.facebook.ads.internal;

public class DisplayAdController {
}
