// Stand-in for the Vungle ad SDK's com.vungle.publisher.VideoFullScreenAdActivity; the project only names it.
package com.vungle.publisher;

public class VideoFullScreenAdActivity {
}
