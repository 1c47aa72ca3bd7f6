// Stand-in for the maio ad SDK's jp.maio.sdk.android.FailNotificationReason; the project only names it.
package jp.maio.sdk.android;

public class FailNotificationReason {
}
