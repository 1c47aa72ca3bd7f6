// Stand-in for the InMobi ad SDK's com.inmobi.hw: an obfuscated internal class whose accessor the project calls; a stand-in holds no value.
package com.inmobi;

public class hw {

    public static String e() {
        return null;
    }
}
