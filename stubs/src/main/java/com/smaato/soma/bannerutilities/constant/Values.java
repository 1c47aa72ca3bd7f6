// Stand-in for the Smaato ad SDK's com.smaato.soma.bannerutilities.constant.Values; the project only names it.
package com.smaato.soma.bannerutilities.constant;

public class Values {
}
