// Stand-in for the Flurry SDK's com.flurry.android.ads.FlurryAdNativeAssetType: the kinds of native ad asset.
package com.flurry.android.ads;

public enum FlurryAdNativeAssetType {
    IMAGE,
    TEXT
}
