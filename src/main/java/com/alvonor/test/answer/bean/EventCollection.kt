/*
 * Class with no fields or members, so an instance carries no data.
 */
package com.alvonor.test.answer.bean

class EventCollection()
