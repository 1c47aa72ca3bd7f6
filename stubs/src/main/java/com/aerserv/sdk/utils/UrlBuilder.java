// Stand-in for the AerServ ad SDK's com.aerserv.sdk.utils.UrlBuilder; the project only names it.
package com.aerserv.sdk.utils;

public class UrlBuilder {
}
