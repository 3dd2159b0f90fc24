/*
 * Supplies ViewPager2 with one VideoInfoFragment per News item and hands each fragment its item
 * and its index; the page count is newsList size.
 */
package app.video.player

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.model.News

class NewsPagerAdapter(fragment: Fragment, val newsList: List<News>) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    override fun getItemCount(): Int = newsList.size

    /**
     * Builds a fresh fragment on every call; newsList[position] throws if position falls outside 0
     * until size.
     */
    override fun createFragment(position: Int): Fragment {
        val news = newsList[position]
        val fragment = VideoInfoFragment()
        fragment.news = news
        fragment.position = position
        return fragment
    }
}
