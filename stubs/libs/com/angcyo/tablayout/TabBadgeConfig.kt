// Stand-in for com.angcyo.tablayout.TabBadgeConfig (DslTabLayout, not served by the registry): a tab's badge; null
// text hides it, "" shows a dot, other text shows in a round badge.
package com.angcyo.tablayout

class TabBadgeConfig(var badgeText: String? = null)
