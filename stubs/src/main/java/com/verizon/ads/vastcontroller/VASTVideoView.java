// Stand-in for the Verizon Ads SDK's com.verizon.ads.vastcontroller.VASTVideoView; the project only
// names it.
package com.verizon.ads.vastcontroller;

public class VASTVideoView {
}
