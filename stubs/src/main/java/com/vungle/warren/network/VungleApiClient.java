// Stand-in for the Vungle ad SDK's com.vungle.warren.network.VungleApiClient; the project only names it.
package com.vungle.warren.network;

public class VungleApiClient {
}
