/*
 * A TextView subclass that adds no behaviour; its two constructors allow creation in code and
 * inflation from layout XML.
 */
package com.normero.lib.thirdutils.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView used for amounts in layouts.
 */
public class AutoFitTextView extends TextView {

    public AutoFitTextView(Context context) {
        super(context);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
