/*
 * A FragmentStatePagerAdapter for the older ViewPager that serves pages from its own list of
 * fragments, with optional page titles. The convenience constructors take a FragmentManager, an
 * activity's support manager or a fragment's child manager, and they pass
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package com.ralrotia.baselib

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class BaseVP1Adapter(
    fm: FragmentManager,
    behavior: Int = 1,
    private val fragments: List<Fragment>,
    private val titles: List<String>? = null
) : FragmentStatePagerAdapter(fm, behavior) {

    constructor(
        fm: FragmentManager,
        fragments: List<Fragment>,
        titles: List<String>? = null
    ) : this(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, titles)


    constructor(
        activity: AppCompatActivity,
        fragments: List<Fragment>
    ) : this(activity.supportFragmentManager, fragments)

    constructor(
        activity: Fragment,
        fragments: List<Fragment>
    ) : this(activity.childFragmentManager, fragments)


    /**
     * Filled from the fragments argument in init, so later add calls change this list and not the
     * caller's. Neither add method notifies the pager of the change.
     */
    private val mFragmentList: MutableList<Fragment> = ArrayList<Fragment>()


    init {
        mFragmentList.addAll(fragments)
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    fun addFragment(fragment: Fragment): BaseVP1Adapter {
        mFragmentList.add(fragment)
        return this
    }

    fun add(fragment: List<Fragment>): BaseVP1Adapter {
        mFragmentList.addAll(fragment)
        return this;
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Missing titles give an empty string; for example, with two titles, position 2 returns
        // "".
        return if (titles == null || titles.isEmpty()) {
            ""
        } else {
            if (position < titles.size) {
                titles[position]
            } else {
                ""
            }
        }
    }

}
