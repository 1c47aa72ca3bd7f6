// Stand-in for the InMobi ad SDK's com.inmobi.hx: an obfuscated internal class whose accessor the project calls; a stand-in holds no value.
package com.inmobi;

public class hx {

    public static String f() {
        return null;
    }
}
