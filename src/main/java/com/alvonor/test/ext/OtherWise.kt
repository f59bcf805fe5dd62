/*
 * Single shared instance returned when a block was skipped; its Nothing type lets it stand in for
 * any BooleanExt<T>.
 */
package com.alvonor.test.ext

object OtherWise: BooleanExt<Nothing>()
