/*
 * Hosts the story pages and serves as their PageViewListener. A fragment calls onPreviousPageView
 * to step back a page and onNextPageView to move on. onNextPageView hands the pager a block that
 * finishes the activity.
 */
package com.dordelin.image.ui.foryou

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dordelin.image.adapter.StoryPagerAdapter
import com.dordelin.image.databinding.ActivityStoriesBinding
import com.dordelin.image.main.App
import com.dordelin.image.utils.PageViewListener

/**
 * Pages through the albums App.setStories stored, one StoryFragment each, and closes after the
 * last album. The pager sets its own cube transition.
 */
class StoriesActivity : AppCompatActivity(), PageViewListener {

    private lateinit var binding: ActivityStoriesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStoriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reads the albums at creation, so App.setStories must be called before this activity
        // starts.
        binding.viewPager.adapter = StoryPagerAdapter(supportFragmentManager, App.getStories())
    }

    override fun onPreviousPageView() {
        binding.viewPager.backPage()
    }

    override fun onNextPageView() {
        binding.viewPager.haveNextPage { finish() }
    }
}
