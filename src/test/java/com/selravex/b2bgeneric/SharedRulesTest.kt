/*
 * Exercises shared helpers that the app's screens rely on, under Robolectric. The first test
 * checks that safeApiCall wraps a returned value as Resource.Success and turns an HttpException or
 * an IOException into a Resource.Failure, each with a different network flag. The second checks
 * that handleApiErrors puts a no-internet or server-error message into the activity's window and
 * runs the cleanup lambda it is given. The third checks that DecimalDigitsInputFilter and the
 * Utils formatters keep quantities and amounts to the expected shapes. Each test builds its own
 * activity or repository, and the texts helper reads the window's texts through Host.
 */
package com.selravex.b2bgeneric

import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.selravex.b2bgeneric.codefiles.base.BaseRepository
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.common.requestresponse.Resource
import com.selravex.b2bgeneric.common.utils.DecimalDigitsInputFilter
import com.selravex.b2bgeneric.common.utils.handleApiErrors
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/** The shared rules that every job rests on: call results, error reports, quantity entry and money. */
@RunWith(RobolectricTestRunner::class)
class SharedRulesTest : HostTest() {
    /**
     * An empty anonymous subclass gives the tests a BaseRepository instance to call safeApiCall
     * on.
     */
    private val repository = object : BaseRepository() {}

    @Test
    fun callsBecomeSuccessOrTheRightFailure() = runBlocking {
        assertEquals(Resource.Success(7), repository.safeApiCall { 7 })
        val http = repository.safeApiCall { throw HttpException(Response.error<Any>(500, "x".toResponseBody())) }
        // Pairing the flag with the code lets one assertEquals check both: an HTTP 500 is expected
        // to count as a server failure, not a network one, and to keep its status code.
        assertEquals(false to 500, (http as Resource.Failure).isNetworkError to http.errorCode)
        // An IOException, such as a failed connection, is expected to come back as a network
        // failure.
        val offline = repository.safeApiCall { throw IOException("no route") }
        assertTrue((offline as Resource.Failure).isNetworkError)
    }

    @Test
    fun failedCallIsShownThenTheActivityCleansUp() {
        val host = Host()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before setup() runs its creation, so it starts with the
        // app theme rather than the default.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        var cleaned = false
        // The failure is a network error with no code, so the no-internet text is expected, and
        // the lambda records that the cleanup ran.
        handleApiErrors(activity, Resource.Failure(true, null, null), root) { cleaned = true }
        // the message shows once its snackbar has been laid out and slid in
        host.until { texts(this, activity).contains(activity.getString(R.string.alert_no_internet)) }
        // The cleanup is checked only after the message has appeared.
        assertTrue(cleaned)
        // No cleanup lambda is passed here; a non-network failure with code 500 is expected to
        // show the server-error text.
        handleApiErrors(activity, Resource.Failure(false, 500, null), root)
        host.until { texts(this, activity).contains(activity.getString(R.string.alert_server_error)) }
    }

    @Test
    fun quantityKeepsFiveDigitsAndTwoDecimals() {
        val field = EditText(Robolectric.buildActivity(AppCompatActivity::class.java).get())
        field.filters = arrayOf(DecimalDigitsInputFilter())
        field.setText("12.34")
        // With "12.34" already two decimals long, an appended third decimal is refused and the
        // text stays as it was.
        field.append("5")
        assertEquals("12.34", field.text.toString())
        // Six digits before any decimal point exceed the five allowed, so the whole text is
        // refused and the field ends up empty.
        field.setText("123456")
        assertEquals("", field.text.toString())
        // A zero fraction is dropped, so "2.0" becomes "2"; "7.5" is padded to "7.50", and an
        // empty string gives "0.00".
        assertEquals("2", Utils.decimalFormat("2.0"))
        assertEquals("7.50", Utils.formatDecimalByString("7.5"))
        assertEquals("0.00", Utils.formatDecimalByString(""))
    }

    private fun texts(host: Host, activity: AppCompatActivity) = host.texts(activity.window.decorView)
}
