/*
 * Serves a fixed list of fragments to a ViewPager2. The page count is the list's size, and page n
 * returns the fragment at index n.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import fragment.BaseFm

/**
 * Pages the given fragments in list order.
 */
class FollowPagerAdapter(activity: FragmentActivity, private val fragments: List<BaseFm>) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
