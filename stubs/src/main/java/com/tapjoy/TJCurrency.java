// Stand-in for the Tapjoy SDK's com.tapjoy.TJCurrency; the project only names it.
package com.tapjoy;

public class TJCurrency {
}
