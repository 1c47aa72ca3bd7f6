// Stand-in for the Tapjoy SDK's com.tapjoy.TJContentActivity; the project only names it.
package com.tapjoy;

public class TJContentActivity {
}
