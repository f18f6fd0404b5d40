/*
 * Shows the app name kept in the user session on a confirmation screen. The user can go back, or
 * continue on to LoginActivity.
 */
package com.selravex.b2bgeneric.codefiles.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.selravex.b2bgeneric.codefiles.database.DBHelper
import com.selravex.b2bgeneric.common.helper.FontHelper
import com.selravex.b2bgeneric.common.helper.FontHelper.FontType
import com.selravex.b2bgeneric.common.helper.UserSession
import com.selravex.b2bgeneric.common.helper.Utils
import com.selravex.b2bgeneric.databinding.ActivityShowSupplierCodeBinding

class ShowSupplierCodeActivity : AppCompatActivity() {
    lateinit var binding: ActivityShowSupplierCodeBinding
    var userSession: UserSession? = null
    var dbHelper: DBHelper? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowSupplierCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userSession = UserSession(this)
        dbHelper = DBHelper(this)
        setFont()
        // Fills the field from the session's tempAppName. The supplier code screen stores this
        // value through saveTempAppName after a successful lookup. userSession is assigned just
        // above, so the non-null assertion holds here.
        binding.edtTxtSupplierId.setText(userSession!!.tempAppName)
        binding.txtViewBack.setOnClickListener(View.OnClickListener { finish() })
        binding.txtContinue.setOnClickListener {
            Utils.hideSoftKeyboard(this@ShowSupplierCodeActivity)
            val intent = Intent(this, LoginActivity::class.java)
            // This screen is not finished, so pressing back from LoginActivity returns here.
            startActivity(intent)
        }
    }

    private fun setFont() {
        FontHelper.applyFont(this, binding.txtContinue, FontType.FONT)
        FontHelper.applyFont(this, binding.txtViewBack, FontType.FONTROMED)
    }
}
