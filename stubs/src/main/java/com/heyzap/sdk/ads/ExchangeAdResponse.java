// Stand-in for the Heyzap ad SDK's com.heyzap.sdk.ads.ExchangeAdResponse; the project only names it.
package com.heyzap.sdk.ads;

public class ExchangeAdResponse {
}
