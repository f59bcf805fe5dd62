/*
 * Carries a new-version flag, download URL, log text, and version code and name.
 */
package com.alvonor.test.my.bean

class DWUpdateBean(var hasnew: Boolean, var downurl: String, var log: String, var vercode: Int, var vername: String)
