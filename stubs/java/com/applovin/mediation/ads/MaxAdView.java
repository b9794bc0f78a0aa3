// Stand-in for com.applovin.mediation.ads.MaxAdView (AppLovin MAX SDK): a banner slot that stays empty.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    /**
     * adUnitId is dropped here, whereas AppLovin's view keeps it.
     */
    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    /** No ad to give and no listener to tell, so the view stays empty. */
    public void loadAd() {
    }
}
