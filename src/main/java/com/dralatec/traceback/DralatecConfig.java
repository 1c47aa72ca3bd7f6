/*
 * Holds the options for initialize as one immutable set. A Builder collects values through chained
 * setters that each return the builder, and build() copies every builder field into the final
 * fields of a new config, whose getters only return them. Options the host never sets keep the
 * builder's defaults: no listeners and no user id, test mode, version validation skipped... no:
 * validation, advertising id collection and attribution data on, connector loading after config
 * and the live events log off, and the INFO log level.
 */
package com.dralatec.traceback;

/**
 * Options for DralatecTraceback.initialize, built with DralatecConfig.Builder.
 */
public class DralatecConfig {
    private final DralatecInitListener initListener;
    private final DralatecSdkConfigListener sdkConfigListener;
    private final String userId;
    /**
     * True once Builder.setUserId has been called, even with null, so it tells a given id from an
     * absent one; userId alone cannot, being null both when set to null and when never set.
     */
    private final boolean userIdSet;
    private final boolean testMode;
    private final boolean collectAdvertisingId;
    private final boolean validateVersions;
    private final boolean sendAttributionData;
    private final boolean loadConnectorsAfterConfig;
    private final boolean liveEventsLogEnabled;
    private final DralatecLogLevel logLevel;

    /**
     * Private, so a config comes only from Builder.build; the builder's values are copied here,
     * and later changes to the builder leave this config as it was.
     */
    private DralatecConfig(Builder builder) {
        this.initListener = builder.initListener;
        this.sdkConfigListener = builder.sdkConfigListener;
        this.userId = builder.userId;
        this.userIdSet = builder.userIdSet;
        this.testMode = builder.testMode;
        this.collectAdvertisingId = builder.collectAdvertisingId;
        this.validateVersions = builder.validateVersions;
        this.sendAttributionData = builder.sendAttributionData;
        this.loadConnectorsAfterConfig = builder.loadConnectorsAfterConfig;
        this.liveEventsLogEnabled = builder.liveEventsLogEnabled;
        this.logLevel = builder.logLevel;
    }

    public DralatecInitListener getInitListener() {
        return initListener;
    }

    public DralatecSdkConfigListener getSdkConfigListener() {
        return sdkConfigListener;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Whether the host gave a user id. Without one, the SDK uses the advertising id.
     */
    public boolean isUserIdSet() {
        return userIdSet;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isCollectAdvertisingId() {
        return collectAdvertisingId;
    }

    public boolean shouldValidateVersions() {
        return validateVersions;
    }

    public boolean shouldSendAttributionData() {
        return sendAttributionData;
    }

    public boolean shouldLoadConnectorsAfterConfig() {
        return loadConnectorsAfterConfig;
    }

    public boolean isLiveEventsLogEnabled() {
        return liveEventsLogEnabled;
    }

    public DralatecLogLevel getLogLevel() {
        return logLevel;
    }

    /**
     * Mutable collector with plain fields; it can be built, changed and built again, each build
     * giving a separate snapshot.
     */
    public static class Builder {
        private DralatecInitListener initListener;
        private DralatecSdkConfigListener sdkConfigListener;
        private String userId;
        private boolean userIdSet = false;
        private boolean testMode = false;
        // Without a user id the SDK can start only when it may use the advertising id
        private boolean collectAdvertisingId = true;
        private boolean validateVersions = true;
        private boolean sendAttributionData = true;
        private boolean loadConnectorsAfterConfig = false;
        private boolean liveEventsLogEnabled = false;
        /**
         * Under DralatecLogLevel.shouldPrintLog, INFO passes INFO, WARNING and ERROR messages and
         * drops VERBOSE and DEBUG ones.
         */
        private DralatecLogLevel logLevel = DralatecLogLevel.INFO;

        public Builder setInitListener(DralatecInitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public Builder setSdkConfigListener(DralatecSdkConfigListener sdkConfigListener) {
            this.sdkConfigListener = sdkConfigListener;
            return this;
        }

        /**
         * Setting the id also marks it set, so setUserId(null) still makes isUserIdSet return true
         * with a null id.
         */
        public Builder setUserId(String userId) {
            this.userId = userId;
            this.userIdSet = true;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setCollectAdvertisingId(boolean collectAdvertisingId) {
            this.collectAdvertisingId = collectAdvertisingId;
            return this;
        }

        public Builder setValidateVersions(boolean validateVersions) {
            this.validateVersions = validateVersions;
            return this;
        }

        public Builder setSendAttributionData(boolean sendAttributionData) {
            this.sendAttributionData = sendAttributionData;
            return this;
        }

        public Builder setLoadConnectorsAfterConfig(boolean loadConnectorsAfterConfig) {
            this.loadConnectorsAfterConfig = loadConnectorsAfterConfig;
            return this;
        }

        public Builder setLiveEventsLogEnabled(boolean liveEventsLogEnabled) {
            this.liveEventsLogEnabled = liveEventsLogEnabled;
            return this;
        }

        public Builder setLogLevel(DralatecLogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values, so configs already built
         * are unaffected by later setter calls.
         */
        public DralatecConfig build() {
            return new DralatecConfig(this);
        }
    }
}
