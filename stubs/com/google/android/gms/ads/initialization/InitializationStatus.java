// Stand-in for the ad service (Google Mobile Ads), which is not served here: no ad is ever loaded.
package com.google.android.gms.ads.initialization;

/**
 * No methods here, unlike the real status.
 */
public interface InitializationStatus {
}
