/*
 * Shows modal dialogs on a screen, either from a custom layout through CustomDialog or as a plain
 * system AlertDialog. Each custom dialog follows the same steps: drop the title bar, set the
 * layout, stretch the window to full width, find the views, apply the FONTROMED font through
 * FontHelper, fill the text, and wire the buttons to dismiss. User choices go back to the caller
 * through OnClickInterface or OnClickConfirmation callbacks, or by starting another activity.
 * Eight methods catch RuntimeException and only print it, so a failing dialog never crashes the
 * caller; the two item-detail dialogs do not catch. One method, showAlertMessageToInActiveUser,
 * also changes stored state: it deletes a supplier in DBHelper and then clears or switches the
 * UserSession.
 */
package com.selravex.b2bgeneric.common.helper

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.database.DBHelper
import com.selravex.b2bgeneric.codefiles.model.productlistItem.ProduceListItem
import com.selravex.b2bgeneric.codefiles.model.suppliermodel.SupplierModel
import com.selravex.b2bgeneric.codefiles.ui.activity.DashBoardActivity
import com.selravex.b2bgeneric.codefiles.ui.activity.LoginActivity
import com.selravex.b2bgeneric.codefiles.ui.activity.RegistrationActivity
import com.selravex.b2bgeneric.common.helper.FontHelper.FontType.FONTROMED
import com.selravex.b2bgeneric.common.interface_.OnClickConfirmation
import com.selravex.b2bgeneric.common.interface_.OnClickInterface
import com.selravex.b2bgeneric.v3.model.mylist.Data
import com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.NewDashboardActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.outlet.GetOutletActivity
import com.selravex.b2bgeneric.v3.ui.actiivity.splash.SplashActivityNew
import com.squareup.picasso.Picasso

/**
 * Holds no fields, so every call builds a new dialog and nothing carries over between calls.
 */
object AlertDialogManager {

    /**
     * Shows the title and message in order_pickup_dialog. The dialog is not cancelable, so only
     * the close text or the cancel icon closes it. If the host is NewDashboardActivity, that
     * screen's produce list fragment is started before the dialog is dismissed.
     */
    fun showMessageAndFinish(context: Activity, msg: String, title: String?, outlets: Int) {
        try {
            val dialog = CustomDialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.order_pickup_dialog)
            dialog.setCancelable(false)
            // If the dialog has no window, this throws NullPointerException, which the
            // RuntimeException handler below swallows.
            val window = dialog.window!!
            // This is called after setContentView so the dialog spans the screen width; its height
            // wraps the content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            val cancelBtn = dialog.findViewById<ImageView>(R.id.cancel_btn)
            val txtMsg = dialog.findViewById<TextView>(R.id.txtMsg)
            val orderMessage = dialog.findViewById<TextView>(R.id.order_message)
            val txtCloseDialog = dialog.findViewById<TextView>(R.id.txtCloseDialog)
            FontHelper.applyFont(context, orderMessage, FONTROMED)
            FontHelper.applyFont(context, txtMsg, FONTROMED)
            txtMsg.text = title
            // Removes every exact, case-sensitive "Thank You. ", including the trailing space. For
            // example, "Thank You. Order placed" becomes "Order placed", while "thank you. Order
            // placed" is left unchanged.
            orderMessage.text = msg.replace("Thank You. ", "")
            // The close text clicks the cancel icon, so both run the same dismiss logic.
            // performClick reads the listener when it runs, so setting that listener on the next
            // line still works.
            txtCloseDialog.setOnClickListener { cancelBtn.performClick() }
            cancelBtn.setOnClickListener {
                if (context is NewDashboardActivity) {
                    context.startProduceListFragment()
                }
                dialog.dismiss()
            }
            dialog.show()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * A system dialog with a single OK button. It uses the default cancelable setting, so back or
     * an outside tap also closes it.
     */
    fun showAlertMessage(context: Activity?, msg: String?) {
        try {
            AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("OK") { dialog, id -> dialog.dismiss() }
                .show()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * Not cancelable, so the user must press OK. The supplier list is read when OK is pressed, not
     * when the dialog first appears.
     */
    fun showAlertMessageToInActiveUser(context: Activity, msg: String?) {
        try {
            val dbHelper = DBHelper(context)
            val userSession = UserSession(context)
            AlertDialog.Builder(context)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("OK") { dialog, id ->
                    // Remove the current supplier; switch to the next stored one if there is any
                    val suppliersNameDetails: ArrayList<SupplierModel> = dbHelper.allSupplierName
                    // A size of 1 and the else branch (an empty list) do the same thing: clear the
                    // session, delete the record for the app code, restart at SplashActivityNew
                    // and finish this screen. Only a size greater than 1 keeps the user signed in.
                    when {
                        suppliersNameDetails.size == 1 -> {
                            val session = UserSession(context)
                            session.clearSession()
                            dbHelper.deleteRecord(session.appCode!!)
                            val intent = Intent(context, SplashActivityNew::class.java)
                            context.startActivity(intent)
                            context.finish()
                            dialog.dismiss()

                        }
                        suppliersNameDetails.size > 1 -> {
                            // The list is read again after the delete, so index 0 comes from the
                            // suppliers that remain. For example, with stored suppliers [A
                            // (current), B, C] and A deleted, B becomes the default.
                            dbHelper.deleteRecord(userSession.appCode!!)
                            val intent: Intent
                            val suppliersNameDetailsNew: ArrayList<SupplierModel> = dbHelper.allSupplierName
                            // All three session values come from the same entry, so the user id,
                            // app name and app code stay consistent with each other.
                            userSession.setDefaultUserId(suppliersNameDetailsNew[0].userCode)
                            userSession.saveAppName(suppliersNameDetailsNew[0].supplierName)
                            userSession.saveAppCode(suppliersNameDetailsNew[0].supplierCode)
                            intent = Intent(context, GetOutletActivity::class.java)
                            context.startActivity(intent)
                            // finishAffinity closes this activity and the ones below it in the
                            // task, so Back cannot return to screens opened under the removed
                            // supplier.
                            context.finishAffinity()
                        }
                        else -> {
                            val session = UserSession(context)
                            session.clearSession()
                            dbHelper.deleteRecord(session.appCode!!)
                            val intent = Intent(context, SplashActivityNew::class.java)
                            context.startActivity(intent)
                            context.finish()
                            dialog.dismiss()
                        }
                    }
                }
                .show()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * Not cancelable. Retry runs the callback and then dismisses. Cancel only dismisses, so the
     * caller gets no notice of a cancel.
     */
    fun showAlertMessageToRetry(context: Activity?, msg: String?, onClickInterface: OnClickInterface) {
        try {
            AlertDialog.Builder(context)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("Retry") { dialog, id ->
                    onClickInterface.onClick()
                    dialog.dismiss()
                }.setNegativeButton("Cancel") { dialog, id ->
                    dialog.dismiss()
                }
                .show()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the choice through isConfirmed: false from the cancel icon and true from the confirm
     * text. Both paths dismiss, and the dialog is not cancelable, so back cannot close it
     * silently.
     */
    fun showConfirmationMessage(context: Activity?, clickConfirmation: OnClickConfirmation, btnOkName: String?, msg: String?) {
        try {
            val dialog = CustomDialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.alert_dialog_confirm)
            val window = dialog.window!!
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.setCancelable(false)
            val cancelBtn = dialog.findViewById<ImageView>(R.id.cancel_btn)
            val orderMessage = dialog.findViewById<TextView>(R.id.order_message)
            val txtConfirm = dialog.findViewById<TextView>(R.id.txtConfirm)
            // With a null context this throws NullPointerException, which the catch swallows. The
            // dialog is then not shown, and clickConfirmation is never called.
            FontHelper.applyFont(context!!, orderMessage, FONTROMED)
            FontHelper.applyFont(context, txtConfirm, FONTROMED)
            // The caller supplies the label for the confirming action.
            txtConfirm.text = btnOkName
            orderMessage.text = msg
            cancelBtn.setOnClickListener {
                clickConfirmation.isConfirmed(false)
                dialog.dismiss()
            }
            txtConfirm.setOnClickListener {
                clickConfirmation.isConfirmed(true)
                dialog.dismiss()
            }
            dialog.show()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * Offers Login, Register, or close. Login and Register start their activity without finishing
     * the current one, so Back returns to this screen.
     */
    fun loginAlert(context: Activity) {
        try {
            val dialog = CustomDialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.alert_dialog_login)
            dialog.setCancelable(false)
            val window = dialog.window!!
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            val cancelBtn = dialog.findViewById<ImageView>(R.id.cancel_btn)
            val orderMessage = dialog.findViewById<TextView>(R.id.order_message)
            val txtViewLogin = dialog.findViewById<TextView>(R.id.txtViewLogin)
            val txtViewRegister = dialog.findViewById<TextView>(R.id.txtViewRegister)
            FontHelper.applyFont(context, orderMessage, FONTROMED)
            FontHelper.applyFont(context, txtViewLogin, FONTROMED)
            FontHelper.applyFont(context, txtViewRegister, FONTROMED)
            cancelBtn.setOnClickListener { dialog.dismiss() }
            txtViewLogin.setOnClickListener {
                context.startActivity(Intent(context, LoginActivity::class.java))
                dialog.dismiss()
            }
            txtViewRegister.setOnClickListener {
                context.startActivity(Intent(context, RegistrationActivity::class.java))
                dialog.dismiss()
            }

            dialog.show()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * Has no try/catch, so any exception reaches the caller. The dialog is cancelable and uses a
     * rounded white background.
     */
    fun showItemDialog(context: Context?, produceListItem: ProduceListItem) {
        val dialog = CustomDialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.item_alert_dilog)

        val window = dialog.window!!
        window.setBackgroundDrawableResource(R.drawable.drawable_round_corner_white)
        dialog.setCancelable(true)
        val txtViewClose = dialog.findViewById<TextView>(R.id.txtViewClose)
        val txtViewItemName = dialog.findViewById<TextView>(R.id.txtViewItemName)
        val txtViewProductCodeName = dialog.findViewById<TextView>(R.id.txtViewProductCodeName)
        val txtViewProductCode = dialog.findViewById<TextView>(R.id.txtViewProductCode)
        val txtViewUnitName = dialog.findViewById<TextView>(R.id.txtViewUnitName)
        val txtViewUnitNumber = dialog.findViewById<TextView>(R.id.txtViewUnitNumber)
        val txtViewProductDescription = dialog.findViewById<TextView>(R.id.txtViewProductDescription)
        val imgViewItem = dialog.findViewById<ImageView>(R.id.imgViewItem)
        val layout = dialog.findViewById<RelativeLayout>(R.id.relLayImage)
        val image = produceListItem.image
        // Both null and empty image strings hide the whole image block, so no empty frame is
        // shown.
        if (image != null && image.length > 0) {
            layout.setVisibility(View.VISIBLE)
            // Picasso loads the image asynchronously and resizes it to 700 by 450 pixels before
            // drawing it into imgViewItem.
            Picasso.get().load(image).resize(700, 450).into(imgViewItem)
        } else {
            layout.setVisibility(View.GONE)
        }
        txtViewItemName.text = produceListItem.prodName
        txtViewProductCode.text = produceListItem.prodCode
        txtViewProductDescription.text = produceListItem.image_description
        txtViewClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Uses the same layout and flow as showItemDialog but reads from the Data model, filling the
     * fields from item_name and item_code.
     */
    fun showItemDialogNew(context: Context?, produceListItem: Data?) {
        val dialog = CustomDialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.item_alert_dilog)
        val window = dialog.window!!
        window.setBackgroundDrawableResource(R.drawable.drawable_round_corner_white)
        dialog.setCancelable(true)
        val txtViewClose = dialog.findViewById<TextView>(R.id.txtViewClose)
        val txtViewItemName = dialog.findViewById<TextView>(R.id.txtViewItemName)
        val txtViewProductCode = dialog.findViewById<TextView>(R.id.txtViewProductCode)
        val txtViewProductDescription = dialog.findViewById<TextView>(R.id.txtViewProductDescription)
        val imgViewItem = dialog.findViewById<ImageView>(R.id.imgViewItem)
        val layout = dialog.findViewById<RelativeLayout>(R.id.relLayImage)
        // A null produceListItem throws NullPointerException here, after the dialog is built but
        // before it is shown. This method has no catch, so the exception reaches the caller.
        val image = produceListItem!!.image
        if (image != null && image.length > 0) {
            layout.setVisibility(View.VISIBLE)
            Picasso.get().load(image).resize(700, 450).into(imgViewItem)
        } else {
            layout.setVisibility(View.GONE)
        }
        txtViewItemName.text = produceListItem.item_name
        txtViewProductCode.text = produceListItem.item_code
        txtViewProductDescription.text = produceListItem.image_description
        txtViewClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Same as showMessageAndFinish, except the produce list fragment is started only when the host
     * is DashBoardActivity.
     */
    fun showMessage(context: Activity, msg: String, title: String?, outlets: Int) {
        try {
            val dialog = CustomDialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.order_pickup_dialog)
            dialog.setCancelable(false)
            val window = dialog.window!!
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

            val cancelBtn = dialog.findViewById<ImageView>(R.id.cancel_btn)
            val txtMsg = dialog.findViewById<TextView>(R.id.txtMsg)
            val orderMessage = dialog.findViewById<TextView>(R.id.order_message)
            val txtCloseDialog = dialog.findViewById<TextView>(R.id.txtCloseDialog)
            FontHelper.applyFont(context, orderMessage, FONTROMED)
            FontHelper.applyFont(context, txtMsg, FONTROMED)
            txtMsg.text = title
            orderMessage.text = msg.replace("Thank You. ", "")
            txtCloseDialog.setOnClickListener { cancelBtn.performClick() }
            cancelBtn.setOnClickListener {
                if (context is DashBoardActivity) {
                    context.startProduceListFragment()
                }
                dialog.dismiss()
            }
            dialog.show()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows msg in the black-theme layout. The title view receives the font but no text here. It
     * is not cancelable, so only the close text or the cancel icon dismisses it.
     */
    fun showAlertMessageWithBlack(context: Activity?, msg: String?) {
        try {
            val dialog = CustomDialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.alert_dialog_black_theme)
            dialog.setCancelable(false)
            val window = dialog.window!!
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            val cancelBtn = dialog.findViewById<ImageView>(R.id.cancel_btn)
            val txtViewTitle = dialog.findViewById<TextView>(R.id.txtViewTitle)
            val txtViewMessage = dialog.findViewById<TextView>(R.id.txtViewMessage)
            val txtCloseDialog = dialog.findViewById<TextView>(R.id.txtCloseDialog)
            FontHelper.applyFont(context!!, txtViewMessage, FONTROMED)
            FontHelper.applyFont(context, txtViewTitle, FONTROMED)
            txtViewMessage.text = msg
            // Routes the close text through the cancel icon, so there is one dismiss path.
            txtCloseDialog.setOnClickListener { cancelBtn.performClick() }
            cancelBtn.setOnClickListener { dialog.dismiss() }
            dialog.show()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }
}
