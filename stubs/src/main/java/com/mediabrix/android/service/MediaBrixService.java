// Stand-in for the MediaBrix ad SDK's com.mediabrix.android.service.MediaBrixService; the project only names it.
package com.mediabrix.android.service;

public class MediaBrixService {
}
