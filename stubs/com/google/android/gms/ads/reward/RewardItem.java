/*
 * Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: no network, no
 * real ads. The reward a watched video gives; the app reads nothing of it.
 */
package com.google.android.gms.ads.reward;

/**
 * An empty class, whereas the real RewardItem is an interface with getType and getAmount.
 */
public class RewardItem {
}
