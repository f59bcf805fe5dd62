/*
 * LitePal row marking a question as collected; the unique questionId allows one row per question.
 */
package com.alvonor.test.answer.bean

import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

class CollectionBean(
    var type: String,
    @Column(unique = true)
    var questionId: Int,
    var date: String,
) : LitePalSupport() {
}
