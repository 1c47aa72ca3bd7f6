// Stand-in for the Tapjoy SDK's com.tapjoy.mraid.view.MraidView; the project only names it.
package com.tapjoy.mraid.view;

public class MraidView {
}
