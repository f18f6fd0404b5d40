/*
 * Inflates every generated view-binding class through its static inflate method inside a fresh
 * AppCompatActivity under the app's theme, collecting failures rather than stopping at the first.
 * Binding classes are found by turning R.layout field names into class names, and three
 * older-dashboard bindings are skipped. The count of distinct bindings is pinned, so adding or
 * removing a layout's binding changes the expected number.
 */
package com.selravex.b2bgeneric

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /**
     * The older dashboard's nav host starts a fragment that needs DashBoardActivity as its host: those
     * three layouts inflate in OlderDashboardJobsTest, inside that activity.
     */
    private val olderDashboardOnly = setOf("ActivityDashBoardBinding", "AppBarDashBoardBinding", "ContentDashBoardBinding")

    /** Every committed view-binding class inflates its layout under the app's theme and finds its views. */
    @Test
    fun everyBindingInflatesAgainstItsLayout() {
        val failures = ArrayList<String>()
        val seen = HashSet<Class<*>>()
        for (field in R.layout::class.java.fields) {
            // Turns a layout name such as activity_main into ActivityMainBinding, the class name
            // view binding generates.
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            val type = try {
                Class.forName("com.selravex.b2bgeneric.databinding.$name")
            } catch (e: ClassNotFoundException) {
                // Layouts with no binding class are skipped.
                continue
            }
            // add runs before the name check, so the three skipped bindings still count in seen,
            // and a class reached twice is inflated once.
            if (!seen.add(type) || name in olderDashboardOnly) continue
            try {
                // A new activity for each binding keeps one failure from affecting the next.
                val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
                // The theme is set before create, so inflation resolves the app's attributes.
                controller.get().setTheme(R.style.AppTheme)
                val activity = controller.create().get()
                val inflater = LayoutInflater.from(activity)
                val parent = FrameLayout(activity)
                // A layout with a merge root gets only a two-argument inflate, which attaches to
                // the parent.
                val threeArgs = type.methods.any { it.name == "inflate" && it.parameterCount == 3 }
                if (threeArgs) {
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, inflater, parent, false)
                } else {
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                }
            } catch (e: Throwable) {
                var cause = e
                // Reports the deepest cause, since reflection wraps the inflate error in
                // InvocationTargetException.
                while (cause.cause != null) cause = cause.cause!!
                failures += "$name: $cause"
            }
        }
        // 95 distinct binding classes, the three skipped ones included.
        assertEquals(95, seen.size)
        // The failure list is the message, so every broken layout shows at once.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
