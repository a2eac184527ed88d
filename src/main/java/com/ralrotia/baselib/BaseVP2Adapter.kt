/*
 * A FragmentStateAdapter for ViewPager2 that starts empty and serves pages from a list filled
 * through the chainable add methods. Built from an activity, it uses the support manager and the
 * activity lifecycle; built from a fragment, it uses the child manager and that fragment's
 * lifecycle.
 */
package com.ralrotia.baselib

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseVP2Adapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    constructor(activity: AppCompatActivity) : this(
        activity.supportFragmentManager,
        activity.lifecycle
    )

    constructor(fragment: Fragment) : this(
        fragment.childFragmentManager,
        fragment.lifecycle
    )

    private val mFragmentList: MutableList<Fragment> = ArrayList<Fragment>()
    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    /**
     * Returns the stored instance for the position; a position past the end of the list throws
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    fun addFragment(fragment: Fragment): BaseVP2Adapter {
        mFragmentList.add(fragment)
        return this
    }

    fun add(fragment: List<Fragment>): BaseVP2Adapter {
        mFragmentList.addAll(fragment)
        return this
    }
}
