// Stand-in for the AerServ ad SDK's com.aerserv.sdk.controller.listener.ProviderListener; the project only names it.
package com.aerserv.sdk.controller.listener;

public class ProviderListener {
}
