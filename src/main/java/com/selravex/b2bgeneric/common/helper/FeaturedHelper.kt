/*
 * Fetches the featured product on a background task and decides whether the caller's listener
 * should receive its name and image. Reading featuredProduct starts a GetFetured task. Its
 * doInBackground posts user and client details, parses the reply and compares the reply's dates
 * with values kept in UserSession to set isDateChanged. onPostExecute then calls
 * FeaturedProductListener.getData or shows a snackbar on rootview. The task's fields carry results
 * from the background step to the main-thread step.
 */
package com.selravex.b2bgeneric.common.helper

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import android.view.View

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.common.interface_.FeaturedProductListener
import com.selravex.b2bgeneric.common.requestresponse.Const
import com.selravex.b2bgeneric.common.requestresponse.JsonParser
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity

import org.json.JSONException
import org.json.JSONObject

/**
 * When fromProduceList is true, no progress bar is started and delivery depends on isDateChanged;
 * otherwise a successful reply is always delivered.
 */
class FeaturedHelper(
    var context: Context,
    var productListener: FeaturedProductListener,
    var rootview:View,
    var fromProduceList:Boolean)  {

    /**
     * Each read of this property starts a new task, so reading it twice sends two requests.
     */
    val featuredProduct: Unit
        get() {
            GetFetured().execute()
        }


    inner class GetFetured : AsyncTask<String, String, String>() {
        /**
         * Stays -1 when the reply is null or fails to parse before the status is read;
         * onPostExecute reports that as a server error.
         */
        var status: Int = -1
        var msg: String? = null
        var image: String? = null
        var name: String? = null
        var price: String? = null
        /**
         * Set only when the featured product should be shown again; it decides delivery for
         * callers coming from the product list.
         */
        var isDateChanged: Boolean = false

        override fun onPreExecute() {
            super.onPreExecute()
            if (!fromProduceList) {
                ProgressBar.startProgressBar(context)
            }
        }

        override fun doInBackground(vararg params: String): String? {

            val url = Const.GET_FEATURED_PRODUCT
            val session = UserSession(context)
            Log.e("Url", url)

            val jParser = JsonParser(context.applicationContext)
            val param = JSONObject()
            try {

                param.put(Const.KEY_USER_ID, session.userId)
                param.put(Const.KEY_CLIENT_CODE, session.appCode)
                param.put(Const.KEY_TYPE, Const.VALUE_TYPE)
                // Retail customers send VALUE_TYPE_APP as the app type; everyone else sends
                // VALUE_TYPE.
                if (session.isRetailCustomer() == 1) {
                    param.put(Const.APP_TYPE, Const.VALUE_TYPE_APP)
                } else {
                    param.put(Const.APP_TYPE, Const.VALUE_TYPE)
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            Log.e("Request", param.toString())
            val json = jParser.executePost(url, param.toString())
            try {
                // A null reply throws here and is caught below, which leaves status at -1.
                val obj = JSONObject(json!!)
                status = obj.getInt(Const.KEY_STATUS)
                if (status == 1) {
                    val response = obj.getJSONObject(Const.KEY_DATA)
                    image = response.getString(Const.KEY_IMAGE)
                    val date = response.getString(Const.KEY_DATE)
                    name = response.getString(Const.KEY_CONTENT)
                    price = response.getString(Const.KEY_PRICE)
                    val disp_from = response.getInt(Const.KEY_VISIBILITY)
                    val displaeyed = response.getInt(Const.KEY_SHOW)
                    val onlogin = response.getInt(Const.KEY_ON_LOGIN)
                    val onlaunch = response.getInt(Const.KEY_ON_LAUNCH)
                    val d = UserSession(context)
                    // On-launch mode records the reply's date and today's date. It shows the
                    // product only once per dashboard launch, because the activity's
                    // isAppLaunchedFirstTime flag is cleared on the first match.
                    if (onlaunch == 1) {
                        d.currentFeaturedProductDate = date
                        d.currentDate = Utils.getCurrentDate()
                        if (displaeyed == 1) {
                            if ((context) is NewDashboardActivity) {
                                if ((context as NewDashboardActivity).isAppLaunchedFirstTime) {
                                    (context as NewDashboardActivity).isAppLaunchedFirstTime = false
                                    isDateChanged = true
                                    // A visibility of 0 blanks the image, so the listener gets the
                                    // name with an empty image string.
                                    if (disp_from == 0) {
                                        image = ""
                                    }
                                }
                            }
                        }
                    } else {
                        // In on-login mode, the product is shown when no last date is stored or
                        // when the stored date differs from the reply's. When the dates match, it
                        // is shown only once per day: a second fetch on the same day finds
                        // currentDate equal to today and leaves isDateChanged false. A null
                        // lastFeaturedDate throws and is caught below, with status already 1.
                        if (onlogin == 1) {
                            if (d.lastFeaturedDate!!.isNotEmpty()) {
                                if (d.lastFeaturedDate == date) {
                                    if (Utils.getCurrentDate() == d.currentDate) {
                                        isDateChanged = false
                                    } else {
                                        d.currentDate = Utils.getCurrentDate()
                                        if (displaeyed == 1) {
                                            isDateChanged = true
                                            if (disp_from == 0) {
                                                image = ""
                                            }
                                        }
                                    }
                                } else {
                                    d.currentFeaturedProductDate = date
                                    if (displaeyed == 1) {
                                        isDateChanged = true
                                        if (disp_from == 0) {
                                            image = ""
                                        }
                                    }
                                }
                            } else {
                                d.currentFeaturedProductDate = date
                                d.currentDate = Utils.getCurrentDate()
                                if (displaeyed == 1) {
                                    isDateChanged = true
                                    if (disp_from == 0) {
                                        image = ""
                                    }
                                }
                            }
                        } else {
                            isDateChanged = false
                        }
                    }
                }

                // Read after the data; if this key is missing, the JSONException is caught, but
                // status and the parsed fields keep their values.
                msg = obj.getString(Const.KEY_MESSAGE)


            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * Runs on the main thread after doInBackground. Status 0 shows the server's message, and
         * any value other than 0 or 1 shows a generic error.
         */
        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            ProgressBar.stop()
            when (status) {
                1 -> if (!fromProduceList) {
                    productListener.getData(name, image)
                } else {
                    if (isDateChanged) {
                        productListener.getData(name, image)
                    }
                }
                0 -> SnackNotify.showMessage(msg, rootview)
                else -> SnackNotify.showMessage(context.getString(R.string.alert_server_error), rootview)
            }
        }
    }
}
