// Stand-in for the Material floating action button, whose real class needs an AppCompat theme and host; it shows a word, as no icon exists.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button here; Material's FloatingActionButton is an ImageButton.
 */
public class FloatingActionButton extends Button {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
