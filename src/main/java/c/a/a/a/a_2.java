package c.a.a.a;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class a_2 {
    // sets the interstitial's ad unit id and returns the request builder for it
    public static AdRequest.Builder h(InterstitialAd interstitialAd, String adUnitId) {
        interstitialAd.setAdUnitId(adUnitId);
        return new AdRequest.Builder();
    }
}
