// Stand-in for the Vungle ad SDK's com.vungle.warren.ui.VungleActivity; the project only names it.
package com.vungle.warren.ui;

public class VungleActivity {
}
