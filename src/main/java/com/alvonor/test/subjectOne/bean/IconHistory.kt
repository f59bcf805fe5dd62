/*
 * IconHistory keeps question progress for one group, stored through LitePal.
 */
package com.alvonor.test.subjectOne.bean

import org.litepal.crud.LitePalSupport

/**
 * Subclassing LitePalSupport lets each instance save as a database row.
 */
class IconHistory(
    var groupId: String,        //分组id
    var nowPosition: Int,        //当前题所在的位置
    var allNumber: Int             //总题数
) : LitePalSupport()
