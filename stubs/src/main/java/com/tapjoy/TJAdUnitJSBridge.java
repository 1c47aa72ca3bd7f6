// Stand-in for the Tapjoy SDK's com.tapjoy.TJAdUnitJSBridge; the project only names it.
package com.tapjoy;

public class TJAdUnitJSBridge {
}
