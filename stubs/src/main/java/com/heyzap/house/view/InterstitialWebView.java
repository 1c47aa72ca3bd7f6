// Stand-in for the Heyzap ad SDK's com.heyzap.house.view.InterstitialWebView; the project only names it.
package com.heyzap.house.view;

public class InterstitialWebView {
}
