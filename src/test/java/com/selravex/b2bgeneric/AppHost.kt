package com.selravex.b2bgeneric

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command's host (README): the backend stand-in, then the launcher activity under
 * Robolectric; the app goes on by itself, and the screen it reaches is printed and drawn to
 * target/screen.png. Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    @Test
    fun start() {
        println("Backend stand-in: ${Host.backend.baseUrl()}")
        val host = Host().launch().run(java.lang.Long.getLong("run.millis", 5000))
        println("Screen reached: ${host.activity.javaClass.name}")
        host.texts().forEach { println("  | $it") }
        host.screenshot(File("target/screen.png"))
        println("Picture: target/screen.png")
    }
}
