// Stand-in for the Vungle ad SDK's com.vungle.warren.ui.view.MRAIDAdView; the project only names it.
package com.vungle.warren.ui.view;

public class MRAIDAdView {
}
