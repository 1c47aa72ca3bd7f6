// Stand-in for com.dralatec.keeva.KeevaConfig, the settings of the maker's own key-value storage library,
// which can't be had.
package com.dralatec.keeva;

public class KeevaConfig {
    // When set, Keeva logs each operation
    public static boolean logDebug = false;
}
