// Stand-in for the Millennial Media SDK's com.millennialmedia.internal.video.MMVideoView; the project
// only names it.
package com.millennialmedia.internal.video;

public class MMVideoView {
}
