package com.selravex.b2bgeneric.codefiles.push

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the Firebase token in its own private preferences file, apart from UserSession, so
 * clearing the user's session keeps the token.
 */
class FcmSession(context: Context) {
    private val preferences: SharedPreferences = context.getSharedPreferences(PREF_FCM, 0)

    /**
     * The saved token, or "" before one has been received. Also readable as getFcmToken().
     */
    val fcmToken: String?
        @JvmName("fcmToken")
        get() = getFcmToken()

    fun getFcmToken(): String? {
        return preferences.getString(FCM_TOKEN, "")
    }

    fun saveFcmToken(token: String?) {
        preferences.edit().putString(FCM_TOKEN, token).apply()
    }

    companion object {
        var PREF_FCM = "pref_fcm"
        var FCM_TOKEN = "fcm_token"
    }
}
