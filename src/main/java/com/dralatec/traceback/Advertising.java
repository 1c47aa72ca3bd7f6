package com.dralatec.traceback;

/**
 * Ad-related enums shared by the host API and the ad event pipeline. Each constant carries the int
 * value that events store in their JSON; -1 stands for an unknown value.
 */
public class Advertising {

    /**
     * The kind of ad an event is about.
     */
    public enum AdType {
        UNKNOWN(-1),
        INTERSTITIAL(0),
        REWARDED_VIDEO(1),
        BANNER(2),
        NATIVE(3),
        NATIVE_HTML(4),
        EXTERNAL(5);

        private final int value;

        AdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns the type stored as the given value, or UNKNOWN when no type has that value.
         */
        public static AdType fromInt(int value) {
            for (AdType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * What the advertiser id of an ad event is: a package name, an Amazon id or a domain.
     */
    public enum AdvertiserIdType {
        PACKAGE_NAME(0),
        AMAZON_ID(1),
        DOMAIN(2);

        private final int value;

        AdvertiserIdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The creative of an ad, as a connector script reports it.
     */
    public enum CreativeType {
        UNKNOWN(-1),
        DISPLAY(0),
        VIDEO(1);

        private final int value;

        CreativeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
