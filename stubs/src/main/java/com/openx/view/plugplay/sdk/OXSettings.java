// Stand-in for the OpenX ad SDK's com.openx.view.plugplay.sdk.OXSettings; the project only names it.
package com.openx.view.plugplay.sdk;

public class OXSettings {
}
