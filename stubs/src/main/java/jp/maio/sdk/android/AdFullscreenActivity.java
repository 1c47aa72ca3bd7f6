// Stand-in for the maio ad SDK's jp.maio.sdk.android.AdFullscreenActivity; the project only names it.
package jp.maio.sdk.android;

public class AdFullscreenActivity {
}
