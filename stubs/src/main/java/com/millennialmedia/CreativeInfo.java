// Stand-in for the Millennial Media SDK's com.millennialmedia.CreativeInfo: what is known of an ad's
// creative. Its values come from the ad service, which is not rebuilt here, so the getters are left to
// the instance.
package com.millennialmedia;

public abstract class CreativeInfo {
    public abstract String getCreativeId();

    public abstract String getDemandSource();
}
