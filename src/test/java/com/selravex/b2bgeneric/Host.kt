package com.selravex.b2bgeneric

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.ShopBackend
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * Does the part of Android's host under Robolectric: starts the launcher activity, runs the main
 * looper and its clock, and starts each activity that the app asks for, as the system would.
 */
class Host {
    private val controllers = ArrayList<ActivityController<out Activity>>()

    init {
        current = this
        backend.reset()
        queuedWork.clear()
        // Each test is a new process: the app's one spinner (a static) starts out closed, not left to an earlier test.
        com.selravex.b2bgeneric.common.helper.ProgressBar::class.java.getDeclaredField("dialog").apply { isAccessible = true }.set(null, null)
        // And the process-wide product list starts empty, without an earlier test's quantities.
        com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment.AllProductListHelper.allProductList = ArrayList()
        // Likewise the local broadcasts: receivers of an earlier test's screens must not hear this test's broadcasts.
        androidx.localbroadcastmanager.content.LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        // And the snackbar queue: an earlier test's snackbar, left current when its looper was reset, must not hold
        // this test's first snackbar behind its dismissal.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
    }

    val activity: Activity get() = controllers.last { !it.get().isFinishing }.get()

    /**
     * Ends the process, as a device does between two runs of the app: its requests land and its
     * activities are destroyed now, so that no late reply lays out a view of this test in the next
     * one (whose set-up runs the main looper before it has an application).
     */
    fun end() {
        settle()
        for (c in controllers.reversed()) if (!c.get().isDestroyed) c.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the manifest's launcher activity, as the home screen would. */
    fun launch(): Host = apply {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // A device has an ANDROID_ID; Robolectric leaves it unset.
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        // The process starts with the manifest's content providers created (FirebaseInitProvider among them).
        context.packageManager.getPackageInfo(context.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers
            ?.forEach { context.contentResolver.acquireContentProviderClient(it.authority)?.close() }
        // A device plays the app's sounds; Robolectric's player knows no media until told.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(100, 0) }
        start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent) {
        controllers.lastOrNull { !it.get().isFinishing }?.pause()?.stop()
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controllers += Robolectric.buildActivity(type, intent).setup()
    }

    /** Runs the app for [millis] of its own time, following its navigation. */
    fun run(millis: Long = 500): Host = apply {
        var left = millis
        while (left > 0) {
            step(); left -= 50
        }
    }

    /** Runs the app until [done] holds, waiting for network replies; fails after [seconds]. */
    fun until(seconds: Int = 15, done: Host.() -> Boolean): Host = apply {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out on ${activity.javaClass.simpleName}: ${texts()}" }
            step()
            Thread.sleep(10)
        }
    }

    /** Runs the app until none of its requests is in flight and their replies have reached the screens. */
    fun settle(): Host = apply {
        val client = (com.selravex.b2bgeneric.common.requestresponse.ApiAdapter::class.java.getDeclaredField("okHttpClient\$delegate")
            .apply { isAccessible = true }.get(null) as Lazy<*>).value as okhttp3.OkHttpClient
        var quiet = 0
        until { quiet = if (client.dispatcher.runningCallsCount() + client.dispatcher.queuedCallsCount() == 0) quiet + 1 else 0; quiet > 5 }
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        runQueuedWork()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val next = app.nextStartedActivity ?: break
            if (next.component != null) start(next)
        }
        for (c in controllers.toList()) {
            if (c.get().isFinishing && !c.get().isDestroyed) {
                c.pause().stop().destroy()
                // Only a stopped activity comes back to the front; one already resumed stays as it is.
                controllers.lastOrNull { !it.get().isFinishing }?.let {
                    if (it.get() === activity && (it.get() as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.currentState == androidx.lifecycle.Lifecycle.State.CREATED) it.restart().resume()
                }
            }
        }
    }

    /** Runs the work queued for JobIntentServices (see [QueuedWorkScheduler]): creates the service and hands it the work. */
    @Suppress("UNCHECKED_CAST")
    private fun runQueuedWork() {
        while (queuedWork.isNotEmpty()) {
            val (component, work) = queuedWork.removeAt(0)
            val service = Robolectric.buildService(Class.forName(component.className) as Class<Service>).create().get()
            androidx.core.app.JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
                .apply { isAccessible = true }.invoke(service, work)
        }
    }

    inline fun <reified T : View> view(id: Int): T = activity.findViewById(id)

    /** Whether the screen in front is the activity named [name]. */
    fun on(name: String) = activity.javaClass.simpleName == name

    fun type(id: Int, text: String) = apply { view<EditText>(id).setText(text) }

    fun click(id: Int) = apply { view<View>(id).performClick() }

    /** The texts that show on the current screen, in layout order. */
    fun texts(root: View = activity.window.decorView): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Draws the current screen at 480x800 into a PNG. */
    fun screenshot(file: File) {
        val root = activity.window.decorView.rootView
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        /** The Host of the running test, which [HostTest] ends with it. */
        var current: Host? = null

        /** Work queued for JobIntentServices, filled by [QueuedWorkScheduler]. */
        val queuedWork = ArrayList<Pair<ComponentName, Intent>>()

        /** One stand-in backend for the test JVM; the app finds it through Const.BASE_URL's setting. */
        val backend: ShopBackend by lazy {
            ShopBackend.start(Integer.getInteger("backend.port", 0)).also {
                System.setProperty("b2b.base.url", it.baseUrl())
            }
        }
    }
}

/** Taps the shown text that reads [text], through the nearest view that listens for clicks. */
internal fun Host.clickText(text: String) = apply {
    fun walk(v: View): View? {
        if (!v.isShown) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
        return null
    }
    generateSequence(walk(activity.window.decorView)!!) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
}

/** A test that drives a [Host]: its process ends with the test. */
abstract class HostTest {
    @org.junit.After
    fun endProcess() {
        Host.current?.end()
        Host.current = null
    }
}
