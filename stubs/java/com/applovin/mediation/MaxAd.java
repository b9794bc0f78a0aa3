// Stand-in for com.applovin.mediation.MaxAd (AppLovin MAX SDK): no ad is ever loaded, so nothing implements it.
package com.applovin.mediation;

public interface MaxAd {
}
