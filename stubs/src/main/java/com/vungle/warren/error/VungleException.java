// Stand-in for the Vungle ad SDK's com.vungle.warren.error.VungleException: the error the SDK reports to a PlayAdCallback.
package com.vungle.warren.error;

public class VungleException extends Exception {
}
