// Stand-in for the Tapjoy SDK's com.tapjoy.TJWebView; the project only names it.
package com.tapjoy;

public class TJWebView {
}
