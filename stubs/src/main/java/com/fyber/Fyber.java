// Stand-in for the Fyber ad SDK's com.fyber.Fyber; the project only names it.
package com.fyber;

public class Fyber {
}
