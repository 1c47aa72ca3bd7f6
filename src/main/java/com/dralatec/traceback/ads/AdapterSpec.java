/*
 * Contract for one ad network: its names, SDK entry class, credentials, and a factory that builds
 * its Bridge for an agent.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;

public interface AdapterSpec
{
    String getNetworkName();

    String getSdkName() throws UnsupportedEncodingException;

    Class getSdkClass();

    ConfigModel.Credentials getCredentials();

    Bridge createAdapter(IAgent agent);
}
