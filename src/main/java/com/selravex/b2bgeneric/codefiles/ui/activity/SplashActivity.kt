/*
 * Chooses the first real screen at launch from session state. It finishes itself on every branch,
 * so the splash never stays on the back stack.
 */
package com.selravex.b2bgeneric.codefiles.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.databinding.ActivitySplashBinding

class SplashActivity : AppCompatActivity() {
    lateinit var binding: ActivitySplashBinding
    lateinit var userSession: UserSession

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userSession = UserSession(this)
        goToNext()
    }

    /**
     * A logged-in user with outletSize above zero goes to GetOutletActivity, and a logged-in user
     * with zero or less goes to DashBoardActivity. Anyone not logged in goes to
     * SupplierCodeActivity. For example, a logged-in user with outletSize 3 opens
     * GetOutletActivity.
     */
    private fun goToNext() {
        if (UserSession(this).isUserLogin) {
            if (UserSession(this).outletSize > 0) {
                val intent = Intent(this, GetOutletActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, DashBoardActivity::class.java)
                startActivity(intent)
                finish()
            }
        } else {
            val intent = Intent(this, SupplierCodeActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
}
