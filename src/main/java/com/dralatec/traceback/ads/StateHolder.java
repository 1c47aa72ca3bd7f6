package com.dralatec.traceback.ads;

/**
 * The user's state: the user id and app key, the consent and country override the host sets, and the start
 * options. The event payloads report it and the settings save it.
 */
public final class StateHolder {
    private String text;
    private String appKey;
    private String url;
    private boolean dirty;
    private boolean enabled;
    private boolean configEnabled;
    private boolean appContentEnabled;
    private boolean adControllerEnabled;

    /**
     * The user id.
     */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    /**
     * The country code that overrides the detected one, or null.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Whether the user id is the advertising id, taken because the host gave none.
     */
    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /**
     * The user's consent.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Whether the advertising id may be collected.
     */
    public boolean isLocked() {
        return configEnabled;
    }

    public void setConfigEnabled(boolean configEnabled) {
        this.configEnabled = configEnabled;
    }

    /**
     * Whether connector versions are validated.
     */
    public boolean isVisible() {
        return appContentEnabled;
    }

    public void setAppContentEnabled(boolean appContentEnabled) {
        this.appContentEnabled = appContentEnabled;
    }

    /**
     * Whether attribution data is sent.
     */
    public boolean isHidden() {
        return adControllerEnabled;
    }

    public void setAdControllerEnabled(boolean adControllerEnabled) {
        this.adControllerEnabled = adControllerEnabled;
    }
}
