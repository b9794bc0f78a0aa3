// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads SDK): only a field type in the code.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
