// Stand-in for com.angcyo.tablayout.delegate.ViewPager1Delegate (DslTabLayout, not served by the registry): ties a
// ViewPager and a DslTabLayout both ways (a selected tab turns the pager, a turned page selects its tab).
package com.angcyo.tablayout.delegate

import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout

class ViewPager1Delegate private constructor(val viewPager: ViewPager, val dslTabLayout: DslTabLayout?, val forceSmoothScroll: Boolean) {

    init {
        dslTabLayout?.onTabSelected = { viewPager.setCurrentItem(it, forceSmoothScroll) }
        dslTabLayout?.setCurrentItem(viewPager.currentItem)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                dslTabLayout?.setCurrentItem(position)
            }
        })
    }

    companion object {
        fun install(viewPager: ViewPager, dslTabLayout: DslTabLayout?, forceSmoothScroll: Boolean = false) =
            ViewPager1Delegate(viewPager, dslTabLayout, forceSmoothScroll)
    }
}
