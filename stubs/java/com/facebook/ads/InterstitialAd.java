// Stand-in for com.facebook.ads.InterstitialAd (Meta Audience Network SDK): only a field type in the code, never created.
package com.facebook.ads;

public class InterstitialAd {
}
