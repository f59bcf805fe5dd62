/*
 * Holds one city record as five strings: code, first, full, key and name.
 */
package com.alvonor.test.my.bean

data class CityBean(
    var code: String,
    var first: String,
    var full: String,
    var key: String,
    var name: String
)
