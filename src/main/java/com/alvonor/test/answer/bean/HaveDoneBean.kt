/*
 * LitePal row tracking one answered question's outcome; unlike the other tables here, questionId
 * is not unique.
 */
package com.alvonor.test.answer.bean

import org.litepal.crud.LitePalSupport

class HaveDoneBean (
    var type: String,
    var questionId: Int,
    var isRight: Boolean = false,//是否做对
    var isDone: Boolean = false,//是否做过
    var errorOption: String = "",//选错后错误答案
    var kind: String,//类型的名字
) : LitePalSupport(){
}
