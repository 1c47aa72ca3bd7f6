// Stand-in for the Vungle ad SDK's com.vungle.warren.AdvertisementPresentationFactory; the project only names it.
package com.vungle.warren;

public class AdvertisementPresentationFactory {
}
