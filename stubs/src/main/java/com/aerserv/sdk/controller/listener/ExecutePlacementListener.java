// Stand-in for the AerServ ad SDK's com.aerserv.sdk.controller.listener.ExecutePlacementListener; the project only names it.
package com.aerserv.sdk.controller.listener;

public class ExecutePlacementListener {
}
