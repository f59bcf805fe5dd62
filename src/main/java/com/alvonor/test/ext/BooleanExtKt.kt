package com.alvonor.test.ext

/**
 * Runs block only when true; pair with otherwise for an if-else expression.
 */
inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> {
    return if (this) Success(block())
    else OtherWise
}

inline fun <T> Boolean.no(block: () -> T): BooleanExt<T> {
    return if (this) OtherWise
    else Success(block())
}

inline fun <T> BooleanExt<T>.otherwise(block: () -> T): T =
    when(this) {
        is Success -> data
        is OtherWise -> block()
    }
