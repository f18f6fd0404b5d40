/*
 * Small helpers for activities and views that cover a popup list, image loading, runtime
 * permissions, the push token and today's date. The only shared state is mPopupMenu, which makes
 * showpopupMenu act as a toggle: a call builds and shows a popup, and the next call closes it.
 */
package com.selravex.b2bgeneric.common.helper

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging
import com.permissionx.guolindev.PermissionX
import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.push.FcmSession

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Holds the popup currently on screen; the dismiss and item-click listeners set it back to null so
 * that a later call builds a fresh one.
 */
var mPopupMenu:ListPopupWindow? = null
/**
 * A call while a popup is held dismisses it and returns that same object instead of opening a
 * second one; otherwise it builds, sizes, positions and shows a new popup anchored to view.
 */
fun Context.showpopupMenu(array: ArrayList<String>, view: View): ListPopupWindow? {
    if (mPopupMenu != null) {

            mPopupMenu!!.dismiss()
        return mPopupMenu
    }else{
        mPopupMenu = ListPopupWindow(this)
        mPopupMenu?.apply {
            isModal=true
        }
        mPopupMenu?.apply {
            setAdapter(ArrayAdapter(this@showpopupMenu,R.layout.spinner_unfollow,array))
            setAnchorView(view)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Widest item text, measured with a throwaway TextView
            val maxWidth = array.maxOfOrNull {
                val textView = TextView(this@showpopupMenu)
                textView.text = it
                textView.measure(0, 0)
                textView.measuredWidth
            } ?: 0
            // Adds 80 pixels to the widest measured text, so an empty list gives a width of 80.
            width = maxWidth+80
            setOnDismissListener {
                mPopupMenu = null
            }
            setOnItemClickListener { parent, view, position, id ->
                dismiss()
                mPopupMenu = null
            }
            val displaySize = android.graphics.Point()
            val windowManager = getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager
            windowManager.defaultDisplay.getSize(displaySize)

            val screenWidth = displaySize.x

            val popupWidth = this.width

            val anchorWidth = view.width

            val anchorLeft = IntArray(2).let {
                view.getLocationOnScreen(it)
                it[0]
            }

            val rightEdge = anchorLeft + anchorWidth + popupWidth

            // Shifts the popup left when it would run past the screen edge. With a screen width of
            // 1080, an anchor at x 900 that is 100 wide, and a popup 300 wide, rightEdge is 1300,
            // so the offset is -200 and the popup's right edge lines up with the anchor's.
            horizontalOffset = when {
                rightEdge > screenWidth -> -(popupWidth - anchorWidth)
                else -> 0
            }
            show()
        }
    }
    return mPopupMenu

}
fun AppCompatImageView.loadImage(imageString:String,drawbleImage:Drawable?=null){
    if (drawbleImage==null){
        // With no drawable passed, the app's placeholder mipmap is shown while the URL loads.
        Glide.with(this).load(imageString).placeholder(R.mipmap.placeholder_img).into(this)
    }else{
        Glide.with(this).load(imageString).placeholder(drawbleImage).into(this)
    }
}

fun FragmentActivity.requestCommonPermission(permissionList :List<String>,allPermissionApprovedListener:(()->Unit)?=null,anyPermissionDenyListener:(()->Unit)?=null){
    // Permissions the user has blocked permanently lead to a dialog pointing to Settings; when the
    // request finishes, exactly one of the two optional callbacks runs.
    PermissionX.init(this).permissions(permissionList)
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                "You need to allow necessary permissions in Settings manually",
                "OK",
                "Cancel"
            )
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                allPermissionApprovedListener?.invoke()
            } else {
                anyPermissionDenyListener?.invoke()
            }
        }
}
fun getFirebaseTokenAndHitLoginApi(context: Context): String {
    var token:String? = null
    // The fetch is asynchronous; a non-empty token is saved to FcmSession, while an empty token or
    // a failure only shows a toast.
    FirebaseMessaging.getInstance().token.addOnSuccessListener {data->
        if (data.isNullOrEmpty()){
            Toast.makeText(context,"firebase token not received", Toast.LENGTH_SHORT).show()
        }else {
            token = data
            FcmSession(context).saveFcmToken(data)
        }
    }.addOnFailureListener {
        Toast.makeText(context,"On Failure Listener", Toast.LENGTH_SHORT).show()
    }

    // The listener runs later, so this returns the token saved by an earlier fetch, or "".
    return token ?: FcmSession(context).getFcmToken().orEmpty()
}
fun getCurrentDate():String{
    // Uses the device's default time zone and formats the date as a four-digit year, a two-digit
    // month and a two-digit day separated by dashes.
    val currentDate = LocalDate.now()
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val formattedDate = currentDate.format(formatter)

    return formattedDate
}
