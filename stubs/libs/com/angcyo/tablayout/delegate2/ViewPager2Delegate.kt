// Stand-in for com.angcyo.tablayout.delegate2.ViewPager2Delegate (DslTabLayout, not served by the registry): ties a
// ViewPager2 and a DslTabLayout both ways (a selected tab turns the pager, a turned page selects its tab).
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout

class ViewPager2Delegate private constructor(val viewPager: ViewPager2, val dslTabLayout: DslTabLayout?, val forceSmoothScroll: Boolean) {

    init {
        dslTabLayout?.onTabSelected = { viewPager.setCurrentItem(it, forceSmoothScroll) }
        dslTabLayout?.setCurrentItem(viewPager.currentItem)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                dslTabLayout?.setCurrentItem(position)
            }
        })
    }

    companion object {
        fun install(viewPager: ViewPager2, dslTabLayout: DslTabLayout?, forceSmoothScroll: Boolean = false) =
            ViewPager2Delegate(viewPager, dslTabLayout, forceSmoothScroll)
    }
}
