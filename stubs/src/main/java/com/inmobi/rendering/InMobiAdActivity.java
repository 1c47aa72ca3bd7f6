// Stand-in for the InMobi ad SDK's com.inmobi.rendering.InMobiAdActivity; the project only names it.
package com.inmobi.rendering;

public class InMobiAdActivity {
}
