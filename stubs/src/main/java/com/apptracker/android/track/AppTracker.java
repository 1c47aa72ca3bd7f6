// Stand-in for the AppTracker ad SDK's com.apptracker.android.track.AppTracker; the project only names it.
package com.apptracker.android.track;

public class AppTracker {
}
