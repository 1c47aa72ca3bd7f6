// Stand-in for the Millennial Media SDK's com.millennialmedia.internal.SizableStateManager; the
// project only names it and its ExpandParams and ResizeParams.
package com.millennialmedia.internal;

public class SizableStateManager {
    public static class ExpandParams {
    }

    public static class ResizeParams {
    }
}
