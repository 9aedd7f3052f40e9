// Stand-in for the GroMore SDK: the reward handed to onRewardVerify (the project reads nothing from it).
package com.bytedance.msdk.api.reward;

public class RewardItem {
}
