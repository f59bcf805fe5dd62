/*
 * Sealed base whose two subclasses let otherWise's when cover every case without an else branch.
 */
package com.alvonor.test.ext

sealed class BooleanExt<out T>
