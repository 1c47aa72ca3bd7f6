// Stand-in for the InMobi ad SDK's com.inmobi.ads.InMobiNative; the project only names it.
package com.inmobi.ads;

public class InMobiNative {
}
