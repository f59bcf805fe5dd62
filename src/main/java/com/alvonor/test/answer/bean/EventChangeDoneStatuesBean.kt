/*
 * Plain holder carrying a question's done state, its wrong option and whether it was right.
 */
package com.alvonor.test.answer.bean

class EventChangeDoneStatuesBean(var isDone: Boolean, var errorOption: String, var isRight: Boolean) {
}
