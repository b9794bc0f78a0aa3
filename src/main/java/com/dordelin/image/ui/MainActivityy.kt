/*
 * Hosts the main screen: it inflates the layout, adds a banner ad when SplashActivity.ADTYPE is
 * "al", wires the bottom navigation to the nav host and registers a bundled font with FFmpegKit.
 * The interstitial field is the state shared by navigation and ad code: each destination change
 * either shows a ready ad or builds and loads a new one. Back press opens DialogActivityy instead
 * of leaving, and onDestroy frees the ad.
 */
package com.dordelin.image.ui

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.dordelin.image.R
import com.dordelin.image.databinding.ActivityMainBinding
import com.dordelin.image.utils.ResourceUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class MainActivityy : Hilt_MainActivityy() {

    /**
     * Assigned in onCreate before setupNavigation and setListeners read it.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Stays null until the first load is requested; it is replaced by createInterstitialAd and
     * freed in onDestroy.
     */
    private var interstitialAdAL: MaxInterstitialAd? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

    // For any other ad type, adLayout stays empty.
    if (SplashActivity.ADTYPE == "al") {
            val alBannerAd = MaxAdView(SplashActivity.alBanner, this)
            // The banner fills the width, and its height is the banner_height dimension converted
            // to pixels.
            alBannerAd.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.banner_height)
            )
            val alAdLayout = findViewById<LinearLayout>(R.id.adLayout)
            alAdLayout.addView(alBannerAd)
            alBannerAd.loadAd()
        }


        // These run after setContentView because findNavController and navView look up views in
        // the inflated layout.
        setupNavigation()
        setListeners()
        registerAppFont()
    }

    private fun registerAppFont(){
        val fontDir = cacheDir
        val fontFile = File(fontDir, "roboto_bold.ttf")
        // The raw font is copied into the cache directory so FFmpegKit can read it from a file
        // path.
        ResourceUtil.rawToFile(R.raw.roboto_bold,resources, fontFile)

        val fontMap: MutableMap<String, String> = HashMap()
        // This mapping lets FFmpeg font lookups for the family MyFontName resolve to Roboto Bold.
        fontMap["MyFontName"] = "Roboto Bold"
        FFmpegKitConfig.setFontDirectory(this, fontDir.absolutePath, fontMap)
    }

    private fun loadAds() {

        if (SplashActivity.ADTYPE == "al") {
            createInterstitialAd()
        }


    }

    private fun setListeners(){

        // Because a reselect listener is set, tapping the already-selected item does not reach the
        // selection handler from setupWithNavController, so it does not navigate again.
        binding.navView.setOnItemReselectedListener { }

    }


    /**
     * The listener's callbacks are empty, so readiness is checked later through isReady rather
     * than through a callback.
     */
    fun createInterstitialAd() {

        // The ad that was not ready, or was already shown, is freed before its replacement.
        interstitialAdAL?.destroy()
        interstitialAdAL = MaxInterstitialAd(SplashActivity.alInterstitial, this)
        interstitialAdAL!!.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
            }

            override fun onAdDisplayed(ad: MaxAd) {

            }

            override fun onAdHidden(ad: MaxAd) {


            }

            override fun onAdClicked(ad: MaxAd) {

            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            }
        })


        // Loading is asynchronous; if another destination change comes before it finishes, isReady
        // is false and this ad is destroyed and loaded afresh.
        interstitialAdAL!!.loadAd()


    }

    private fun setupNavigation() {
        val navHostFragment = findNavController(R.id.main_nav_host_fragment)
        // The first change finds no ad and starts a load, so an ad can be shown only on a later
        // change once isReady is true.
        navHostFragment.addOnDestinationChangedListener{ _, _, _ ->
            if(SplashActivity.ADTYPE == "al") {
               if(interstitialAdAL!=null && interstitialAdAL!!.isReady) interstitialAdAL?.showAd() else  loadAds()
            }
        }
        binding.navView.setupWithNavController(navHostFragment)

    }

    override fun onBackPressed() {
        // super is not called, so back press never finishes this activity itself.
        startActivity(Intent(this,DialogActivityy::class.java))
    }

    override fun onDestroy() {
        interstitialAdAL?.destroy()
        super.onDestroy()
    }


}
