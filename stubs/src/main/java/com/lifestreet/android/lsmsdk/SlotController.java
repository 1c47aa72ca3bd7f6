// Stand-in for the LifeStreet ad SDK's com.lifestreet.android.lsmsdk.SlotController; the project only names it.
package com.lifestreet.android.lsmsdk;

public class SlotController {
}
