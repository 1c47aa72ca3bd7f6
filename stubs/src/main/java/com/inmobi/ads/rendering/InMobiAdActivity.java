// Stand-in for the InMobi ad SDK's com.inmobi.ads.rendering.InMobiAdActivity; the project only names it.
package com.inmobi.ads.rendering;

public class InMobiAdActivity {
}
