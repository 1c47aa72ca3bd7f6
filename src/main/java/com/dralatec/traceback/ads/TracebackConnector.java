package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.IAgent;

import org.json.JSONObject;

/**
 * The connector of one ad network, driven by the network's connector script. The ad controller builds
 * it from the script and the network's bridge; once the controller has checked it, starting it builds
 * its ads handler (an AdsDispatcher), which runs the script's functions on the connector thread, and
 * stopping it stops the handler.
 */
public final class TracebackConnector extends BaseConnector implements DralatecConnector {
    private final ActionDefinition definition;
    private final Bridge bridge;
    private DralatecAdsCustomData adsCustomData;

    /**
     * @param definition the parsed connector script
     * @param bridges    the ad controller's bridge dispatcher, which the connector does not use
     * @param bridge     the network's bridge, or null when the network has none
     */
    TracebackConnector(Context context, ActionDefinition definition, IAgent agent, BridgeDispatcher bridges, Bridge bridge) {
        super(context, agent);
        this.definition = definition;
        this.bridge = bridge;
    }

    /**
     * Starts the connector: builds its ads handler, which runs the script's start function, and lets
     * shutdown stop it.
     */
    @Override
    public final void finish() {
        addAdListener(new AdsDispatcher(this, definition));
    }

    /**
     * @return the network's bridge, through which the script reaches the network's SDK (scripts get
     * the connector from the built-in getConnector)
     */
    public final Bridge getBridge() {
        return bridge;
    }

    @Override
    public final String getId() {
        return definition.getId();
    }

    @Override
    public final String getName() {
        return definition.getName();
    }

    @Override
    public final String getValue() {
        return definition.getVersion();
    }

    @Override
    public final String getSdkVersion() {
        return bridge != null ? bridge.getSdkVersion() : null;
    }

    @Override
    public final String getMinVersion() {
        return definition.getMinVersion();
    }

    @Override
    public final String getMaxVersion() {
        return definition.getMaxVersion();
    }

    @Override
    public final String getPlatform() {
        return definition.getPlatform();
    }

    @Override
    public final String getTag() {
        return TAG;
    }

    @Override
    public final String getProviderName() {
        return definition.getProviderName();
    }

    @Override
    public final String getNetworkName() {
        return definition.getNetworkName();
    }

    @Override
    public final String getIntegrationName() {
        return getName();
    }

    @Override
    public final String getWebViewJs() {
        return getWebViewJs2();
    }

    @Override
    public final JSONObject getRemoteConfig() {
        return buildConfig();
    }

    @Override
    public final DralatecAdsCustomData getAdsCustomData() {
        return adsCustomData;
    }

    final void setAdsCustomData(DralatecAdsCustomData adsCustomData) {
        this.adsCustomData = adsCustomData;
    }
}
