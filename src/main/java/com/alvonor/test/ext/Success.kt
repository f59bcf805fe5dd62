/*
 * Holds the block's result so that otherWise returns data without running its fallback.
 */
package com.alvonor.test.ext

class Success<out T>(val data: T): BooleanExt<T>()
