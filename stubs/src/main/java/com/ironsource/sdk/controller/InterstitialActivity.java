// Stand-in for the ironSource SDK's com.ironsource.sdk.controller.InterstitialActivity; the project
// only names it.
package com.ironsource.sdk.controller;

public class InterstitialActivity {
}
