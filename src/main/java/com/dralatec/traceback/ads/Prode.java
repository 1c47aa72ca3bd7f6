package com.dralatec.traceback.ads;

/**
 * Build flag: whether this build is linked against the ad and attribution SDKs it watches. When it is, the
 * bridges reach those SDKs' classes as class literals; otherwise they look them up by name. Every method
 * below answers that one question for its caller.
 */
public final class Prode {
    // This build compiles the SDKs' classes in (the stand-ins in stubs/)
    private static final boolean LINKED = true;

    private Prode() {
    }

    public static boolean isProd() {
        return LINKED;
    }

    public static boolean isEnabled() {
        return LINKED;
    }

    public static boolean isSupported() {
        return LINKED;
    }

    public static boolean isDirectLinked() {
        return LINKED;
    }

    public static boolean useClassLiterals() {
        return LINKED;
    }

    public static boolean useDirectClassCheck() {
        return LINKED;
    }
}
