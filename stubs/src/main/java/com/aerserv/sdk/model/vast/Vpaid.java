// Stand-in for the AerServ ad SDK's com.aerserv.sdk.model.vast.Vpaid; the project only names it.
package com.aerserv.sdk.model.vast;

public class Vpaid {
}
