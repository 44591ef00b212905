// Stand-in for the ad service (Google Mobile Ads), which is not served here: no ad is ever loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only onAdClosed here; the real listener has more callbacks.
     */
    public void onAdClosed() {
    }
}
