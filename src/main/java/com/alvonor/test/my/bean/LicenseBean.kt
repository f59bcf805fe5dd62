/*
 * Pairs an Int img value with a content string.
 */
package com.alvonor.test.my.bean

data class LicenseBean(
    var img: Int,
    var content: String
)
