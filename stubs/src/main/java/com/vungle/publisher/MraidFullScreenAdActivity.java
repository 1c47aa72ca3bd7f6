// Stand-in for the Vungle ad SDK's com.vungle.publisher.MraidFullScreenAdActivity; the project only names it.
package com.vungle.publisher;

public class MraidFullScreenAdActivity {
}
