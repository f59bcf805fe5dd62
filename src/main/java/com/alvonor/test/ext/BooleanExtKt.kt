package com.alvonor.test.ext

/**
 * Runs block only when true; pair with otherWise for an if-else expression.
 */
inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> {
    return if (this) Success(block())
    else OtherWise
}

inline fun <T> Boolean.no(block: () -> T): BooleanExt<T> {
    return if (this) OtherWise
    else Success(block())
}

inline fun <T> BooleanExt<T>.otherWise(block: () -> T): T =
    when(this) {
        is Success -> data
        is OtherWise -> block()
    }

/**
 * The else branch after yes, like otherWise.
 */
inline fun <T> BooleanExt<T>.no(block: () -> T): T = otherWise(block)

inline fun <T> Boolean.ifTrue(block: () -> T): BooleanExt<T> = yes(block)

inline fun <T> BooleanExt<T>.elseWith(block: () -> T): T = otherWise(block)
