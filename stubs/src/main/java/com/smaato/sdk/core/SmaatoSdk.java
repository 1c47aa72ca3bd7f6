// Stand-in for the Smaato ad SDK's com.smaato.sdk.core.SmaatoSdk; the project only names it.
package com.smaato.sdk.core;

public class SmaatoSdk {
}
