/*
 * One row of the MPC backup management list, acting as a section header when isTitle is set.
 */
package com.tv.detv.module

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * 备份mpc管理 bean
 */
data class MPCBackUpBean(
        var type: Int = 1,
        var typeStr: String? = "",
        var isBackUp: Boolean = false,
        var isTitle: Boolean = false,
        var isOnece: Boolean = true
) : SectionEntity {

    /**
     * A SectionEntity adapter reads this flag to choose header or item layout.
     */
    override val isHeader: Boolean
        get() = isTitle
}
