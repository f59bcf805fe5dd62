package com.alvonor.test.util

import android.media.MediaPlayer

/**
 * Hands out the player for the question videos. Only one plays at a time: asking for a player
 * releases the one handed out before.
 */
class MediaHelper {

    fun getInstance(): MediaPlayer {
        current?.release()
        val player = MediaPlayer()
        current = player
        return player
    }

    companion object {
        private var current: MediaPlayer? = null
    }
}
