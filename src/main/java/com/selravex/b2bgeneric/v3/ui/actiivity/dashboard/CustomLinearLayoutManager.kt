/*
 * A horizontal, non-reversed LinearLayoutManager that wraps the base class's saved scroll state in
 * a Bundle under "scroll_state" and unwraps it again on restore; any state that is not a Bundle
 * goes straight to the base class.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard

import android.content.Context
import android.os.Bundle
import android.os.Parcelable

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    override fun onSaveInstanceState(): Parcelable? {
        // Save the current scroll position
        val parcelable = super.onSaveInstanceState()
        val bundle = Bundle()
        bundle.putParcelable("scroll_state", parcelable)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // Restore the scroll position
            state.classLoader = javaClass.classLoader
            val parcelable = state.getParcelable<Parcelable>("scroll_state")
            super.onRestoreInstanceState(parcelable)
        } else {
            super.onRestoreInstanceState(state)
        }
    }
}
