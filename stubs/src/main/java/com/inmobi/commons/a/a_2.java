// Stand-in for the InMobi ad SDK's com.inmobi.commons.a.a_2: an obfuscated internal class whose accessors the project calls; a stand-in holds no value.
package com.inmobi.commons.a;

public class a_2 {

    public static String d() {
        return null;
    }

    public static String e() {
        return null;
    }
}
