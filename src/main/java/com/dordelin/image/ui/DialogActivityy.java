/*
 * Shows a dialog-style screen with a native ad and two buttons. onCreate sets the layout, starts
 * loading an ad for the unit id in SplashActivity.alNative into fl_adplaceholder, then wires Quit
 * and Cancel. The nativeAd and nativeAdLoader fields are shared between the load callback and
 * onDestroy, which frees both.
 */
package com.dordelin.image.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.dordelin.image.R;

public class DialogActivityy extends AppCompatActivity {
    /**
     * The most recently loaded ad, held so it can be destroyed when a newer one replaces it or
     * when the screen ends.
     */
    private MaxAd nativeAd;
    private MaxNativeAdLoader nativeAdLoader;

    void createNativeAd() {
        FrameLayout nativeAdContainer = findViewById(R.id.fl_adplaceholder);

        nativeAdLoader = new MaxNativeAdLoader(SplashActivity.alNative, this);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                // Cleanup any pre-existing native ad to prevent memory leaks.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                }

                // Save ad for cleanup.
                nativeAd = ad;

                // Add ad view to view.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                // Optional click callback
            }
        });
        // Loading runs asynchronously: the placeholder keeps its layout content until
        // onNativeAdLoaded runs, and on failure nothing is added.
        nativeAdLoader.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        createNativeAd();
        findViewById(R.id.btnQuit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() closes this screen, and finishAffinity() also finishes the activities
                // below it in the task that share its affinity, so Quit leaves the whole stack.
                DialogActivityy.this.finish();
                DialogActivityy.this.finishAffinity();
            }
        });
        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes only this screen and returns to whatever activity opened it.
                DialogActivityy.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The ad and its loader are freed with the screen.
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        // The loader is created in onCreate before any destroy can run, so it needs no null check
        // here.
        nativeAdLoader.destroy();
        super.onDestroy();
    }
}
