// Stand-in for the ironSource SDK's com.ironsource.mediationsdk.AbstractAdapter; the project only
// names it.
package com.ironsource.mediationsdk;

public class AbstractAdapter {
}
