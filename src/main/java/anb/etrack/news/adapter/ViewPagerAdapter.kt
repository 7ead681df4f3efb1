package anb.etrack.news.adapter

import anb.etrack.news.ui.MyFeed.MyFeedFragment
import anb.etrack.news.ui.Popular.PopularFragment
import anb.etrack.news.ui.Trending.TrendingFragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The Dashboard's pages: My Feed, Trending and Popular, under the titles given. Every page counts
 * as changed on notifyDataSetChanged, so the pages are built anew and load again.
 */
class ViewPagerAdapter(fragmentManager: FragmentManager, private val titles: List<String>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> MyFeedFragment()
        1 -> TrendingFragment()
        else -> PopularFragment()
    }

    override fun getCount() = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItemPosition(`object`: Any) = POSITION_NONE
}
