/*
 * Applies a date picked in the calendar dialog to the order-detail screen. Picking the
 * next-delivery label clears the stored delivery date and shows that label. Any other date is
 * converted with dateConvert and accepted only if the converted value is in the order response's
 * delivery_available_dates. An accepted date is then shown formatted and saved to the user
 * session.
 */
package com.selravex.b2bgeneric.v3.ui.actiivity.dashboard.fragment

import com.selravex.b2bgeneric.R
import com.selravex.b2bgeneric.codefiles.ui.calender.AlertDialogCalender

class OrderDetailedCalenderDateListener(
    private val fragment: OrderDetailedFragment
) : AlertDialogCalender.GetCalenderDate {
    override fun getDate(date: String) {
        if (date ==  fragment.getString(R.string.str_next_delivery))
        {
            // Next delivery is held as an empty deliveryDate.
            fragment.deliveryDate= ""
            fragment.binding.txtCalender.text = fragment.getString(R.string.str_next_delivery)
        }
        else {
            val date_Join = fragment.dateConvert(date)
            // Only accept dates the server offers for delivery
            if (fragment.myOrderListResponse?.delivery_available_dates!!.contains(date_Join)) {
                // The picked date is stored as given; its converted form serves only for the
                // availability check.
                fragment.deliveryDate  = date
                fragment.binding.txtCalender.text = fragment.showDateInFormat(fragment.deliveryDate)
                fragment.userSession!!.saveOrderDate(fragment.deliveryDate)
            }
        }
    }

}
