package com.dralatec.traceback.ads;

/**
 * A connector as the ad controller runs it: what it is, the versions it works with, and its start
 * and stop. BaseConnector implements it; the controller keeps the started ones and shuts them down
 * when it stops.
 */
public interface Lifecycle {

    /**
     * @return the id of the connector's entry: its network's, under which the controller tracks it
     */
    String getId();

    /**
     * @return the connector's name, for the logs and the status report
     */
    String getName();

    /**
     * @return the version of the connector itself
     */
    String getValue();

    /**
     * @return the version of the network's SDK in the app
     */
    String getSdkVersion();

    /**
     * @return the lowest SDK version of the network the connector works with
     */
    String getMinVersion();

    /**
     * @return the highest SDK version of the network the connector works with
     */
    String getMaxVersion();

    /**
     * @return the lowest version of this SDK that the connector needs, or null for any
     */
    String getPlatform();

    /**
     * Starts the connector. Called on the connector thread.
     */
    void finish();

    /**
     * Stops the connector. Called on the connector thread.
     */
    void shutdown();
}
