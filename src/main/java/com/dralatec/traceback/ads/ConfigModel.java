package com.dralatec.traceback.ads;

/**
 * Descriptors of the content a connector is loaded from.
 */
public final class ConfigModel {

    private ConfigModel() {
    }

    /**
     * The pair of names an adapter spec gives for its network's connector: the config script the
     * content loader serves for it.
     */
    public static final class Credentials extends ScriptSources.XorDecodedString {
        public Credentials(String name, String version) {
            super(name, version);
        }
    }
}
