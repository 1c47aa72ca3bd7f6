// Stand-in for the Vungle ad SDK's com.vungle.warren.AdActivity; the project only names it.
package com.vungle.warren;

public class AdActivity {
}
