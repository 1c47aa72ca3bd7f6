/*
 * Public surface of the SDK: the host gets the object through getInstance, calls one of the
 * initialize overloads, then reports user, purchase, cross-promotion and ad events and sets its
 * listeners through the abstract methods. getInstance hands back what SdkInitializer.getInstance
 * returns, so every host call below lands on that object.
 */
package com.dralatec.traceback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.ads.SdkInitializer;

import org.json.JSONObject;

import java.util.List;

/**
 * The SDK's entry point for the host app: DralatecTraceback.getInstance().initialize(...).
 */
public abstract class DralatecTraceback {

    /**
     * Returns the SDK's single instance.
     */
    public static DralatecTraceback getInstance() {
        // The object returned comes from SdkInitializer, so the behaviour of every abstract method
        // below is that object's.
        return SdkInitializer.getInstance();
    }

    /**
     * The forms without a DralatecConfig take only the key; the forms with one also take the user
     * id, listeners, log level and switches from it.
     */
    public abstract void initialize(Application application, String key);

    public abstract void initialize(Application application, String key, DralatecConfig config);

    public abstract void initialize(Activity activity, String key);

    public abstract void initialize(Activity activity, String key, DralatecConfig config);

    public abstract void shutdown();

    public abstract void setUserConsent(boolean consent);

    /**
     * Returns nothing: the id reaches the caller only through UidReadyCallback.onUidReady.
     */
    public abstract void getGAIDWithFallbackAsync(Context context, UidReadyCallback uidReadyCallback);

    public abstract void onInAppPurchaseCompleted(String sku, double price, String currency);

    public abstract void onCrossPromotionAdDisplayed(Object adObject, Advertising.AdType adType, String placement);

    public abstract void onCrossPromotionAdClicked(Object adObject, Advertising.AdType adType, String placement);

    public abstract void onCrossPromotionAdClosed(Object adObject, Advertising.AdType adType, String placement);

    public abstract void changeUserId(String userId);

    public abstract void addExtraUserId(String extraUserId);

    public abstract void addTags(List<String> tags);

    public abstract void removeTags(List<String> tags);

    /**
     * Placement, ad type and metadata JSON describe one ad the host shows; the click,
     * video-completed and close calls below take the same three values.
     */
    public abstract void onAdDisplayed(String placement, Advertising.AdType adType, JSONObject metadata);

    public abstract void onAdClicked(String placement, Advertising.AdType adType, JSONObject metadata);

    public abstract void onVideoCompleted(String placement, Advertising.AdType adType, JSONObject metadata);

    public abstract void onAdClosed(String placement, Advertising.AdType adType, JSONObject metadata);

    public abstract void setAdsCustomData(DralatecAdsCustomData adsCustomData);

    public abstract void setAdListener(AdListener adListener);

    public abstract void setConnectorStatusListener(ConnectorStatusListener connectorStatusListener);

    public abstract void overrideCountryCode(String countryCode);
}
