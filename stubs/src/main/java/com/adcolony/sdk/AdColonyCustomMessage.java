// Stand-in for the AdColony ad SDK's com.adcolony.sdk.AdColonyCustomMessage: a custom message, its type and its text.
package com.adcolony.sdk;

public class AdColonyCustomMessage {
    private String type;
    private String message;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
