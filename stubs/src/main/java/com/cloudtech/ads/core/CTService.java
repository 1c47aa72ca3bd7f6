// Stand-in for the CloudTech ad SDK's com.cloudtech.ads.core.CTService; the project only names it.
package com.cloudtech.ads.core;

public class CTService {
}
