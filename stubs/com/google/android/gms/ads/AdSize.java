// Stand-in for the ad service (Google Mobile Ads), which is not served here: no ad is ever loaded.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Only BANNER here, unlike the real class's many sizes.
     */
    public static final AdSize BANNER = new AdSize();
}
