// Stand-in for the Presage (Ogury) ad SDK's io.presage.common.network.models.RewardItem; the project only names it.
package io.presage.common.network.models;

public class RewardItem {
}
