/*
 * Shows a waiting-for-registration message along with the session's app name. For retail customers
 * it hides the second and third message lines. Continue restarts the flow at SplashActivityNew and
 * clears this screen from the task.
 */
package com.selravex.b2bgeneric.codefiles.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.common.helper.FontHelper
import com.selravex.b2bgeneric.common.helper.FontHelper.FontType
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.requestresponse.Const
import com.selravex.b2bgeneric.databinding.ActivityWaitingRegistrationBinding
import com.selravex.b2bgeneric.v3.ui.actiivity.splash.SplashActivityNew

class WaitingRegistrationActivity : AppCompatActivity() {
    var appType: String? = null
    var outlet = 0
    var userSession: UserSession? = null
    lateinit var binding: ActivityWaitingRegistrationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWaitingRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userSession = UserSession(this)
        binding.txtViewAppName.setText(userSession!!.appName)
        // appType and outlet are read from the launching intent when present; otherwise they keep
        // null and 0.
        if (intent.hasExtra(Const.KEY_CUSTOMER_TYPE)) {
            appType = intent.getStringExtra(Const.KEY_CUSTOMER_TYPE)
        }
        if (intent.hasExtra(Const.KEY_OUTLET)) {
            outlet = intent.getIntExtra(Const.KEY_OUTLET, 0)
        }
        FontHelper.applyFont(this, binding.txtMessage1, FontType.FONTROMED)
        FontHelper.applyFont(this, binding.txtMessage2, FontType.FONTROMED)
        FontHelper.applyFont(this, binding.txtContinue, FontType.FONTROMED)
        FontHelper.applyFont(this, binding.txtViewAppName, FontType.FONTROMED)
        // isRetailCustomer returns an Int here. Only the value 1 hides the extra lines, with
        // INVISIBLE keeping their space; any other value shows them.
        if (userSession!!.isRetailCustomer() == 1) {
            findViewById<TextView>(R.id.txtMessage2).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.txtMessage3).visibility = View.INVISIBLE
        } else {
            findViewById<TextView>(R.id.txtMessage2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txtMessage3).visibility = View.VISIBLE
        }
        binding.txtContinue.setOnClickListener {
            val intent = Intent(this, SplashActivityNew::class.java)
            startActivity(intent)
            // finishAffinity closes this activity and those beneath it in the task, so back from
            // SplashActivityNew does not return to this screen or the ones before it.
            finishAffinity()
        }
    }
}
