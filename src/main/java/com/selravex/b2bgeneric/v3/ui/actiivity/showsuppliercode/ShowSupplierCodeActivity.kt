/*
 * Shows the app name held in UserSession in the supplier field and offers two ways out. Back
 * closes this screen, and continue hides the keyboard and opens NewLoginActivity. Continue leaves
 * this activity on the back stack.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.showsuppliercode

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.selravex.b2bgeneric.codefiles.database.DBHelper
import com.selravex.b2bgeneric.common.helper.FontHelper
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.databinding.ActivityShowSupplierCodeBinding
import com.selravex.b2bgeneric.v3.ui.actiivity.login.NewLoginActivity

class ShowSupplierCodeActivity : AppCompatActivity() {
    lateinit var binding: ActivityShowSupplierCodeBinding
    var userSession: UserSession? = null
    var dbHelper: DBHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowSupplierCodeBinding.inflate(layoutInflater)
        // The binding must be inflated before setContentView, since its root is the displayed
        // view.
        setContentView(binding!!.root)
        userSession = UserSession(this)
        dbHelper= DBHelper(this)
        val appName = userSession!!.appName
        // The field is prefilled from the session, and its value is not read back when continuing.
        binding.edtTxtSupplierId.setText(appName)
        binding.txtViewBack.setOnClickListener {
            finish()
        }

        binding.txtContinue.setOnClickListener {
            Utils.hideSoftKeyboard(this)
            startActivity(Intent(this, NewLoginActivity::class.java))
        }
    }

    /**
     * The continue button gets the FONT typeface, and the back text gets FONTROMED.
     */
    private fun setFont() {
        FontHelper.applyFont(this, binding!!.txtContinue!!, FontHelper.FontType.FONT)
        FontHelper.applyFont(this, binding!!.txtViewBack, FontHelper.FontType.FONTROMED)


    }


}
