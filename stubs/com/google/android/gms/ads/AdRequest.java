// Stand-in for the ad service (Google Mobile Ads), which is not served here: no ad is ever loaded.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest(Builder builder) {
    }

    /**
     * No options here, unlike the real builder.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
