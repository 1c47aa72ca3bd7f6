// Stand-in for the Facebook Audience Network ad SDK's com.facebook.ads.internal.view.component.CircularProgressView; the project only names it.
package com.facebook.ads.internal.view.component;

public class CircularProgressView {
}
