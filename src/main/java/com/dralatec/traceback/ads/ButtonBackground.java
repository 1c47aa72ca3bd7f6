package com.dralatec.traceback.ads;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Background of the overlay's control-bar buttons, drawn in code: one rounded shape, dark grey at
 * rest and light blue while pressed, so the press shows and the white icons stay readable.
 */
final class ButtonBackground {
    private static final int RESTING_COLOR = 0xff424242;
    private static final int PRESSED_COLOR = 0xff64b5f6;

    private ButtonBackground() {
    }

    static Drawable create() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, shape(PRESSED_COLOR));
        states.addState(new int[0], shape(RESTING_COLOR));
        return states;
    }

    private static GradientDrawable shape(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(8f);
        shape.setColor(color);
        return shape;
    }
}
