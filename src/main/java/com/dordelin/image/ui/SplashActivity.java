/*
 * Runs the launch screen. It starts the AppLovin SDK, and once initialization reports back it
 * loads a native ad into fl_adplaceholder and an interstitial. Meanwhile it reads the AdIds node
 * of Firebase Realtime Database into the static linkAd, which ivNative opens through a view intent
 * when clicked. Pressing ivStart shows the interstitial if it is ready and otherwise goes straight
 * to MainActivityy; onAdHidden makes the same move when a shown interstitial closes. The ad-unit
 * strings are public statics that other screens such as DialogActivityy read, and onDestroy
 * releases the listener and every ad object created here.
 */
package com.dordelin.image.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.InterstitialAd;
import com.dordelin.image.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class SplashActivity extends AppCompatActivity implements MaxAdListener {
    public Boolean testMode = false;

    public static String amAppId = "ca-app-pub-3940256099942544~3347511713";
    public static String amBanner = "ca-app-pub-3940256099942544/6300978111";
    public static String amInterstitial = "ca-app-pub-3940256099942544/1033173712";
    public static String amNative = "ca-app-pub-3940256099942544/2247696110";

    public static String alBanner = "YOUR_APPLOVIN_BANNER_AD_UNIT_ID";
    public static String alInterstitial = "YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID";
    public static String alNative = "YOUR_APPLOVIN_NATIVE_AD_UNIT_ID";

    public static String alSdkKey = "YOUR_APPLOVIN_SDK_KEY";


    public static String fbNative = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbBanner = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbInterstitial = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";


    public static String unityAdUnitId = "video";
    public static String unityBannerAdUnitId = "bannerads";
    public static String unityGameID = "YOUR_UNITY_GAME_ID";



    /**
     * Selects the interstitial path on ivStart; the click handler acts only when this equals "al".
     */
    public static String ADTYPE = "al";
    private boolean unityAdLoaded = false;

    ProgressDialog progressDialog;
    /**
     * Filled from the node's linkAd child and empty until the first snapshot arrives; ivNative
     * does nothing while it is null or empty.
     */
    public static String linkAd = "";

    private DatabaseReference databaseReference;
    private ValueEventListener adIdsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The mediation provider is set before initializeSdk is called. Ads are created only in
        // its callback, so nativeAdLoader and interstitialAdAL stay null until initialization
        // finishes.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                createNativeAd();
                createInterstitialAd();
            }
        });

        // The dialog appears only when a network is connected and is dismissed after 4000 ms
        // whether or not the ids have arrived.
        progressDialog = new ProgressDialog(SplashActivity.this);
        progressDialog.setMessage("Getting ids...");
        // Set the dialog to be non-cancelable
        progressDialog.setCancelable(false);
        if (isNetworkConnected()) {
            progressDialog.show();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            }, 4000);
        }
        databaseReference = FirebaseDatabase.getInstance().getReference("AdIds");
        // addValueEventListener fires again on every change, so linkAd follows the node while this
        // listener is attached, until onDestroy removes it.
        adIdsListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // If the node exists but has no linkAd child, getValue returns null, which the
                // ivNative check treats the same as an empty link.
                if (dataSnapshot.exists()) {
                    linkAd =  dataSnapshot.child("linkAd").getValue(String.class);
                } else {
                    Log.e("ae","No Ids");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A failed read closes the non-cancelable dialog at once instead of waiting for
                // the delayed dismiss.
                progressDialog.dismiss();

                Log.e("ae","No Response");
            }
        });


        findViewById(R.id.ivNative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (linkAd != null && !linkAd.equals("")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkAd));
                    startActivity(intent);
                }
            }
        });
        findViewById(R.id.ivStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ADTYPE.equals("al")) {
                    // Before SDK initialization, while the ad is still loading, or after a failed
                    // load, the tap skips the ad and opens MainActivityy directly.
                    if (interstitialAdAL != null && interstitialAdAL.isReady()) { // Show the ad only if it's loaded
                        interstitialAdAL.showAd();
                    } else {
                        goMainActivity();
                    }
                }
            }
        });
    }
    /**
     * Runs from the SDK initialization callback, after setContentView, so the placeholder view
     * already exists.
     */
    void createNativeAd() {
        FrameLayout nativeAdContainer = findViewById(R.id.fl_adplaceholder);

        nativeAdLoader = new MaxNativeAdLoader(alNative, this);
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

        nativeAdLoader.loadAd();
    }
    private MaxNativeAdLoader nativeAdLoader;
    private MaxAd nativeAd;


    private MaxInterstitialAd interstitialAdAL;
    private InterstitialAd interstitialAdFb;
    private com.google.android.gms.ads.interstitial.InterstitialAd interstitialAmAd;


    /**
     * Finishing after the start means Back from the main screen does not return to the splash.
     */
    private void goMainActivity() {
        startActivity(new Intent(this, MainActivityy.class));
        finish();
    }
    void createInterstitialAd() {
        interstitialAdAL = new MaxInterstitialAd(alInterstitial, this);
        // This activity is the listener, so the MaxAdListener callbacks below receive the
        // interstitial's events.
        interstitialAdAL.setListener(SplashActivity.this);

        // Load the first ad
        interstitialAdAL.loadAd();
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        // Closing the interstitial is the only ad callback that moves on to MainActivityy; load
        // and display failures only log.
        goMainActivity();
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        Log.e("ALI",error.getMessage());
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
        Log.e("ALI",error.getMessage());
    }


    @Override
    protected void onDestroy() {
        // The database listener and the ads go with the screen.
        databaseReference.removeEventListener(adIdsListener);
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        // The loader and the interstitial exist only if SDK initialization completed, hence the
        // null checks.
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
        }
        if (interstitialAdAL != null) {
            interstitialAdAL.destroy();
        }
        super.onDestroy();
    }

    /**
     * Reports whether the active network is connected; onCreate uses it only to decide whether the
     * progress dialog is shown.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
}
