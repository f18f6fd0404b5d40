/*
 * Fetches HTTP response bodies as strings with HttpURLConnection. Two GET methods differ only in
 * where the connect and read timeout comes from, and a POST method sends a JSON body. Each call
 * opens its own connection, reads the body line by line and disconnects in a finally block. Every
 * failure is caught and logged, so callers just get null. The GET methods share the message field:
 * they clear it on entry, set it on a socket timeout, and in finally show it in a snackbar when
 * rootView is set.
 */
package com.selravex.b2bgeneric.common.requestresponse

import android.content.Context
import android.view.View
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.common.helper.SnackNotify
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.util.logging.Level
import java.util.logging.Logger
import org.json.JSONArray

class JsonParser @JvmOverloads constructor(var context: Context, var rootView: View? = null) {
    /**
     * Only a socket timeout assigns a non-empty value. Each GET call clears it when it starts, so
     * its finally block sees only that call's value.
     */
    var message: String? = ""
    /**
     * Connect and read timeout in milliseconds, read by getJSONFromUrl and executePost on each
     * call, so changing it affects later requests on this instance.
     */
    var timeout: Int = Const.TIME_OUT

    /**
     * Returns the body only for status 200 or 201; any other status, and every caught failure,
     * gives null.
     */
    fun getJSONFromUrl(url: String?): String? {
        message = ""
        var conn: HttpURLConnection? = null
        var finalResult: String? = null
        try {
            val urlObj = URL(url)
            conn = urlObj.openConnection() as HttpURLConnection
            conn.requestMethod = "GET"
            conn.setRequestProperty("Content-length", "0")
            conn.useCaches = false
            conn.allowUserInteraction = false
            conn.connectTimeout = timeout
            conn.readTimeout = timeout
            conn.connect()
            val status = conn.responseCode
            // Other statuses, such as 404, leave finalResult null without setting message, so no
            // snackbar appears.
            if (status == 200 || status == 201) {
                val br = BufferedReader(InputStreamReader(conn.inputStream))
                val sb = StringBuilder()
                var infoString: String?
                infoString = br.readLine()
                while (infoString != null) {
                    // The raw string is trimmed at run time after the line is substituted, so each
                    // non-blank line gains a trailing newline and loses its leading whitespace;
                    // the lines "  [" and "1]" give "[\n1]\n".
                    sb.append(
                        """
                        $infoString
                        
                        """.trimIndent()
                    )
                    infoString = br.readLine()
                }
                br.close()
                finalResult = sb.toString()
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            // Only this branch sets message, so a timeout is the only failure the user sees.
            message = context.getString(R.string.time_out)
        } catch (ex: MalformedURLException) {
            Logger.getLogger(javaClass.name).log(Level.SEVERE, null, ex)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        } catch (ex: IOException) {
            // SocketTimeoutException, MalformedURLException and UnknownHostException are
            // subclasses of IOException, so this clause gets only the remaining I/O errors; moving
            // it above them would bypass their handling.
            Logger.getLogger(javaClass.name).log(Level.SEVERE, null, ex)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // conn stays null when the URL is malformed or openConnection throws.
            if (null != conn) {
                try {
                    conn.disconnect()
                } catch (ex: Exception) {
                    Logger.getLogger(javaClass.name).log(Level.SEVERE, null, ex)
                }
            }
            // This runs on success as well; message was cleared when this call started, so only
            // this call's timeout is shown.
            if (null != message && "" != message && null != rootView) {
                SnackNotify.showMessage(message, rootView)
            }
        }
        return finalResult
    }

    /**
     * Same flow as getJSONFromUrl, but custom_timeout in milliseconds replaces the timeout field
     * for both connect and read; HttpURLConnection treats 0 as no timeout.
     */
    fun getJSONFromUrlWithTime(url: String?, custom_timeout: Int): String? {
        message = ""
        var conn: HttpURLConnection? = null
        var finalResult: String? = null
        try {
            val urlObj = URL(url)
            conn = urlObj.openConnection() as HttpURLConnection
            conn.requestMethod = "GET"
            conn.setRequestProperty("Content-length", "0")
            conn.useCaches = false
            conn.allowUserInteraction = false
            conn.connectTimeout = custom_timeout
            conn.readTimeout = custom_timeout
            conn.connect()
            val status = conn.responseCode
            if (status == 200 || status == 201) {
                val br = BufferedReader(InputStreamReader(conn.inputStream))
                val sb = StringBuilder()
                var infoString: String?
                infoString = br.readLine()
                while (infoString != null) {
                    sb.append(
                        """
                        $infoString
                        
                        """.trimIndent()
                    )
                    infoString = br.readLine()
                }
                br.close()
                finalResult = sb.toString()
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            message = context.getString(R.string.time_out)
        } catch (ex: MalformedURLException) {
            Logger.getLogger(javaClass.name).log(Level.SEVERE, null, ex)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        } catch (ex: IOException) {
            Logger.getLogger(javaClass.name).log(Level.SEVERE, null, ex)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (null != conn) {
                try {
                    conn.disconnect()
                } catch (ex: Exception) {
                    Logger.getLogger(javaClass.name).log(Level.SEVERE, null, ex)
                }
            }
            if (null != message && "" != message && null != rootView) {
                SnackNotify.showMessage(message, rootView)
            }
        }
        return finalResult
    }

    /**
     * Sends urlParameters as a JSON body and returns the response lines joined with carriage
     * returns, without ever setting message or showing a snackbar. There is no status check, but
     * HttpURLConnection's inputStream throws IOException for 4xx and 5xx replies, so those end in
     * the catch blocks and return null.
     */
    fun executePost(targetURL: String?, urlParameters: String): String? {
        var connection: HttpURLConnection? = null
        var result: String? = null
        try {
            val url = URL(targetURL)
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.setRequestProperty("Content-Type", "application/json")
            // Kotlin encodes with UTF-8 and Content-Length must count bytes: the body {"a":"é"} is
            // 9 characters but 10 bytes.
            val postData = urlParameters.toByteArray()
            val postDataLength = postData.size
            connection.setRequestProperty("Content-Length", "" + postDataLength)
            connection.useCaches = false
            connection.doInput = true
            connection.doOutput = true
            connection.connectTimeout = timeout
            connection.readTimeout = timeout
            // Opening the output stream connects the request, so every property must be set before
            // this line; the body is fully written and closed before the reply is read.
            val wr = DataOutputStream(connection.outputStream)
            wr.write(postData)
            wr.flush()
            wr.close()
            val `is` = connection.inputStream
            val rd = BufferedReader(InputStreamReader(`is`))
            val response = StringBuffer()
            var line: String?
            line = rd.readLine()
            while (line != null) {
                response.append(line)
                // Each line, including the last, is followed by '\r', unlike the '\n' of the GET
                // methods.
                response.append('\r')
                line = rd.readLine()
            }
            rd.close()
            result = response.toString()
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (ex: MalformedURLException) {
            Logger.getLogger(javaClass.name).log(Level.SEVERE, null, ex)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        } catch (ex: IOException) {
            Logger.getLogger(javaClass.name).log(Level.SEVERE, null, ex)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (connection != null) {
                connection.disconnect()
            }
        }
        return result
    }

    /**
     * Companion properties hold one value for the whole class, shared by every JsonParser
     * instance.
     */
    companion object {
        var json = ""

        var iStream: InputStream? = null

        var jarray: JSONArray? = null
    }
}
