/*
 * Pages one StoryFragment per album, created by position from the album list given at
 * construction. Only the visible page is resumed; the other pages stay started.
 */
package com.dordelin.image.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dordelin.image.model.Album
import com.dordelin.image.ui.foryou.StoryFragment

class StoryPagerAdapter(fragmentManager: FragmentManager, private val albums: List<Album>) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * instantiateItem returns the fragment already attached for this position, or adds a new one,
     * and finishUpdate in finally commits that pending transaction even when the cast gives null.
     */
    fun findFragmentByPosition(viewPager: ViewPager, position: Int): Fragment? {
        return try {
            instantiateItem(viewPager, position) as? Fragment
        } finally {
            finishUpdate(viewPager)
        }
    }

    override fun getItem(position: Int): Fragment {
        return StoryFragment.newInstance(position, albums[position])
    }

    override fun getCount(): Int {
        return albums.size
    }
}
