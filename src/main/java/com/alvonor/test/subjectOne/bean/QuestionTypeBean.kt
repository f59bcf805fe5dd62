/*
 * Persists a question's type, gate_id, id and classes as a LitePal database row.
 */
package com.alvonor.test.subjectOne.bean

import org.litepal.crud.LitePalSupport

class QuestionTypeBean(
    var type : String,
    var gate_id : String,
    var questionId : Int,
    var classes : String
) : LitePalSupport() {

}
