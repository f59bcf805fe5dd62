/*
 * LitePal row for a wrongly answered question with its rightTimes count; the unique questionId
 * keeps one row each.
 */
package com.alvonor.test.answer.bean

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class WrongTopicBean (
    var type: String,
    @Column(unique = true)
    var questionId: Int,
    var rightTimes : Int,
    var date: String,
) : LitePalSupport(){
}
