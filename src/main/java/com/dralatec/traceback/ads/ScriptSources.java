package com.dralatec.traceback.ads;

/**
 * Descriptors of the content the content loader serves: each names a script or a config by name and
 * version, and its kind says which content it is.
 */
public final class ScriptSources {
    // The kinds' original values are not in the code; each constant holds its own field name.
    static final String UTILS_JS = "UTILS_JS";
    static final String WEB_VIEW_JS = "WEB_VIEW_JS";
    static final String CONFIG = "CONFIG";
    static final String CONFIG_SCRIPT = "CONFIG_SCRIPT";

    private ScriptSources() {
    }

    public abstract static class Source {
        private final String kind;
        private final String name;
        private final String version;

        Source(String kind, String name, String version) {
            this.kind = kind;
            this.name = name;
            this.version = version;
        }

        final String getKind() {
            return kind;
        }

        final String getName() {
            return name;
        }

        final String getVersion() {
            return version;
        }
    }

    /**
     * The utility script a connector runs in web views.
     */
    public static final class ByteDecodedString extends Source {
        public ByteDecodedString(String name, String version) {
            super(UTILS_JS, name, version);
        }
    }

    /**
     * The web view script a connector injects.
     */
    public static final class CharDecodedString extends Source {
        public CharDecodedString(String name, String version) {
            super(WEB_VIEW_JS, name, version);
        }
    }

    /**
     * A config: a connector's, or the SDK's own config store's.
     */
    public static final class IntArrayDecodedString extends Source {
        public IntArrayDecodedString(String name, String version) {
            super(CONFIG, name, version);
        }
    }

    /**
     * A config script.
     */
    public static class XorDecodedString extends Source {
        public XorDecodedString(String name, String version) {
            super(CONFIG_SCRIPT, name, version);
        }
    }
}
