// Stand-in for the YouAppi ad SDK's com.youappi.sdk.YouAPPi; the project only names it.
package com.youappi.sdk;

public class YouAPPi {
}
