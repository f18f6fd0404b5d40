/*
 * A plain Dialog subclass that only forwards the context to its base constructor.
 */
package com.selravex.b2bgeneric.common.helper;

import android.app.Dialog;
import android.content.Context;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }
}
