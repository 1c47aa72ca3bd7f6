// Stand-in for the Tapjoy SDK's com.tapjoy.TJError; the project only names it.
package com.tapjoy;

public class TJError {
}
