package com.alvonor.test

import android.os.Looper
import java.time.Duration
import com.alvonor.test.constant.Constant
import com.gtdev5.geetolsdk.mylibrary.initialization.GeetolSDK
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/** The server replacement, fresh for each test (each has its own Application), and the app pointed at it. */
object TestServer {
    private var current: ApiServer? = null
    private var owner: Any? = null

    val server: ApiServer
        get() {
            val app = RuntimeEnvironment.getApplication()
            if (owner !== app) {
                current?.stop()
                current = ApiServer.start()
                owner = app
            }
            return current!!
        }

    fun start(): ApiServer {
        Constant.apiUrl = server.baseUrl()
        Constant.h5Url = server.baseUrl()
        return server
    }

    /** What the agreement dialog leaves behind: consent stored and the SDK started. */
    fun agreed(): ApiServer {
        start()
        SpUtils.getInstance().putBoolean("is_confirm_user_agreement", true)
        GeetolSDK.init(RuntimeEnvironment.getApplication(), Constant.apiUrl)
        return server
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> state(name: String): T =
        ApiServer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(server) as T
}

/** Runs the main looper until the condition holds; HTTP answers arrive from other threads. */
fun idleUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in time")
        Thread.sleep(20)
    }
}
