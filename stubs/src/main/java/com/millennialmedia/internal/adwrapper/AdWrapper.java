// Stand-in for the Millennial Media SDK's com.millennialmedia.internal.adwrapper.AdWrapper; the
// project only names it.
package com.millennialmedia.internal.adwrapper;

public class AdWrapper {
}
