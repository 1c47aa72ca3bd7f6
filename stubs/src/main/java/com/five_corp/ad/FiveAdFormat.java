// Stand-in for the Five ad SDK's com.five_corp.ad.FiveAdFormat; the project only names it.
package com.five_corp.ad;

public class FiveAdFormat {
}
