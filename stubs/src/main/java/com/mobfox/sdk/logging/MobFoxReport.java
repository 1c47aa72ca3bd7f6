// Stand-in for the MobFox ad SDK's com.mobfox.sdk.logging.MobFoxReport; the project only names it.
package com.mobfox.sdk.logging;

public class MobFoxReport {
}
