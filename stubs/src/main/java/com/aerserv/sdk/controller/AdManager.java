// Stand-in for the AerServ ad SDK's com.aerserv.sdk.controller.AdManager; the project only names it.
package com.aerserv.sdk.controller;

public class AdManager {
}
