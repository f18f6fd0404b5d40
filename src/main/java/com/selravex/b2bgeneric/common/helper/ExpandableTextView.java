/*
 * Keeps a collapsed flag that starts true. A tap while the flag is true calls expand, which lets
 * the text run to five lines with an end ellipsis. Taps after that do nothing until some caller
 * invokes collapse, which goes back to one ellipsized line. getIsCollapsed reports the same flag
 * that the click listener and both methods share.
 */
package com.selravex.b2bgeneric.common.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.selravex.b2bgeneric.R;

public class ExpandableTextView extends AppCompatTextView {

    /**
     * Starts true, but the constructor never applies the one-line settings, so the first look of
     * the view comes from its layout attributes and not from collapse.
     */
    boolean isCollapsed = true;
    public ExpandableTextView(@NonNull Context context) {
        this(context,null);
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        a.recycle();
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the collapsed case is handled, so tapping an expanded view leaves it
                // unchanged.
                if(isCollapsed){
                    expand(v);
                }
            }
        });
    }
    /**
     * The flag belongs to this instance while the line settings go to v, so the two only match
     * when v is this view, as it is when the click listener calls expand. If v is not a TextView,
     * the cast throws ClassCastException.
     */
    public void collapse(View v){
        isCollapsed = true;
        TextView textView = (TextView) v;
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(1);
    }

    /**
     * Sets single-line off before the five-line limit, because single-line mode would otherwise
     * keep the text on one line.
     */
    public void expand(View v) {
        isCollapsed = false;
        TextView textView = (TextView) v;
        textView.setSingleLine(false);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(5);
    }

    public boolean getIsCollapsed() {
        return isCollapsed;
    }
}
