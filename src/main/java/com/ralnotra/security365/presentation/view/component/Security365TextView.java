/*
 * Provides a TextView that always draws its text in the Arial font loaded from the app's assets.
 * The one- and two-argument constructors chain to the three-argument one. That constructor reads
 * the FontStyle attributes and sets the typeface only when running in the app, not in the layout
 * editor.
 */
package com.ralnotra.security365.presentation.view.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralnotra.security365.R;

public class Security365TextView extends TextView {
    private static final String fontName = "fonts/arial.ttf";

    public Security365TextView(Context context) {
        this(context, null);
    }

    public Security365TextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Security365TextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        // The editor preview skips the asset and styleable lookups and keeps the default typeface.
        if (!isInEditMode()) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FontStyle);
            array.getString(0);
            array.recycle();
            // The app always uses the bundled Arial font, whatever the attribute says
            setTypeface(Typeface.createFromAsset(context.getAssets(), fontName));
        }
    }

}
