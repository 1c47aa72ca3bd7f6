// Stand-in for the Millennial Media SDK's
// com.millennialmedia.internal.adcontrollers.LightboxController; the project only names it and its
// LightboxAd.
package com.millennialmedia.internal.adcontrollers;

public class LightboxController {
    public static class LightboxAd {
    }
}
