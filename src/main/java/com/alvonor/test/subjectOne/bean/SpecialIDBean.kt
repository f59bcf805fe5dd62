/*
 * Persists a question id with its type and numeric question type as a LitePal row.
 */
package com.alvonor.test.subjectOne.bean

import org.litepal.crud.LitePalSupport

class SpecialIDBean(
    var type: String,
    var questiontype: Int,
    var questionId: Int

) : LitePalSupport() {

}
