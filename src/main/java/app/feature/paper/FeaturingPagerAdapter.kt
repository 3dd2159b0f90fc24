/*
 * Supplies the pages for FeaturingFragment's ViewPager2, one per FeaturingTab value, in
 * declaration order. It is built on the activity's fragment manager and lifecycle, so its pages
 * belong to the activity. Only the stories page receives params and paperType.
 */
package app.feature.paper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.favorite.FavoriteFragment
import app.feature.story.StoriesFragment
import app.model.NewEventParams
import app.model.PaperType
import app.video.player.VideoMainFragment

class FeaturingPagerAdapter(
        activity: FragmentActivity,
        private val params: NewEventParams?,
        private val paperType: PaperType?
) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {
    override fun getItemCount() = FeaturingTab.values().size

    override fun createFragment(position: Int): Fragment {
        // A position with no matching ordinal falls back to STORIES; for example, 5 yields a
        // stories page.
        val tab = FeaturingTab.values().firstOrNull { it.ordinal == position }
                ?: FeaturingTab.STORIES
        return when (tab) {
            FeaturingTab.STORIES -> StoriesFragment().also {
                it.params = params
                it.paperType = paperType
            }
            FeaturingTab.VIDEO -> VideoMainFragment()
            FeaturingTab.FAVORITE -> FavoriteFragment()
        }
    }
}
