/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: no network, no
 * real ads. Hands out the rewarded video ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    private MobileAds() {
    }

    /**
     * Returns a new instance on every call, unlike the real SDK, which returns a singleton.
     */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
