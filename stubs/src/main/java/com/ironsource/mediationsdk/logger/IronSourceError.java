// Stand-in for the ironSource SDK's com.ironsource.mediationsdk.logger.IronSourceError; the project
// only names it.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
