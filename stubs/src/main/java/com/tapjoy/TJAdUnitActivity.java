// Stand-in for the Tapjoy SDK's com.tapjoy.TJAdUnitActivity; the project only names it.
package com.tapjoy;

public class TJAdUnitActivity {
}
