package com.sellalin.intelegancy;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Sets the ad unit id on the given ad, then returns a new, unbuilt request builder. The caller
 * still has to build the request and load it.
 */
public class InterstitialAds {
    // sets the interstitial's ad unit id and returns the request builder for it
    public static AdRequest.Builder requestBuilder(InterstitialAd interstitialAd, String adUnitId) {
        interstitialAd.setAdUnitId(adUnitId);
        return new AdRequest.Builder();
    }
}
