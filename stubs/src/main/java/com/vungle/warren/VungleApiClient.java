// Stand-in for the Vungle ad SDK's com.vungle.warren.VungleApiClient; the project only names it.
package com.vungle.warren;

public class VungleApiClient {
}
