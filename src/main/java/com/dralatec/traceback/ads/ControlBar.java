/*
 * Builds a horizontal bar of three image buttons in a RelativeLayout: crop at the left, erase in
 * the center and minimize at the right, all vertically centered. The bar registers itself as the
 * crop button's touch listener and the erase button's click listener, then relays those events to
 * listeners stored later through its setters, so the setters may be called after construction.
 * Nothing is relayed while a stored listener is null. The minimize button keeps the minimized flag
 * and alternates between onMinimize and onMaximize, and updateButtons hides the crop or erase
 * button once a given pixel value reaches its x position.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

/**
 * The control-bar displays three buttons:
 * <ul>
 *     <li>crop - forwards its touch-events to the listener set with {@link #setOnTouchListener}.</li>
 *     <li>erase - forwards its clicks to the listener set with {@link #setOnEraseButtonClicked}.</li>
 *     <li>minimize - toggles between minimized and maximized, notifying the {@link MinimizeListener}
 *     and rotating itself by 180 degrees.</li>
 * </ul>
 *
 */
public final class ControlBar extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {

    private ImageButton cropButton;
    private ImageButton eraseButton;
    private ImageButton minimizeButton;

    /**
     * The bar starts maximized, so the first click with a listener set calls onMinimize.
     */
    private boolean minimized = false;

    private MinimizeListener minimizeListener;
    private OnTouchListener touchListener;
    private OnClickListener eraseClickListener;

    public ControlBar(Context context) {
        super(context);

        // Converts dp to pixels by multiplying by the density, adding 0.5 and truncating, which
        // rounds to the nearest pixel; at density 2.0 padding is 16 px and margins are 32 px.
        int padding = (int) (context.getResources().getDisplayMetrics().density * 8.0F + 0.5F);
        int margins = (int) (context.getResources().getDisplayMetrics().density * 16.0F + 0.5F);

        //----crop button----//
        cropButton = createButton(0, android.R.drawable.ic_menu_crop, padding, margins,
                RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.CENTER_VERTICAL);

        //handle touch events
        cropButton.setOnTouchListener(this);

        //-----erase button----//
        eraseButton = createButton(1, android.R.drawable.ic_menu_delete, padding, margins,
                RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.CENTER_VERTICAL);

        //listen for click events
        eraseButton.setOnClickListener(this);

        //----minimize button----//
        minimizeButton = createButton(2, android.R.drawable.ic_media_next, padding, margins,
                RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.CENTER_VERTICAL);

        //listen for click events
        final ControlBar bar = this;

        minimizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Without a listener, neither callback runs and the flag keeps its value, but the
                // rotation below still happens.
                if (bar.minimizeListener != null) {
                    if (minimized) {
                        bar.minimizeListener.onMaximize();
                        minimized = false;
                    }

                    else {
                        bar.minimizeListener.onMinimize();
                        minimized = true;
                    }
                }

                // Each click adds 180 degrees, so the icon alternates between two opposite
                // orientations while the stored angle keeps growing (180, 360, 540 and so on).
                v.setRotation(v.getRotation() + 180);
            }
        });


        //add buttons to control-bar
        addView(cropButton);
        addView(eraseButton);
        addView(minimizeButton);

        //set layout params
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        // Wraps content in both directions.
        setLayoutParams(params);
    }

    public final void setOnMinimizeListener(MinimizeListener minimizeListener) {
        this.minimizeListener = minimizeListener;
    }

    /**
     * Overrides View's setter, so the listener is not attached to the bar itself; it is only
     * stored and receives the crop button's touches through onTouch.
     */
    @Override
    public final void setOnTouchListener(OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * The erase button's clicks reach this listener through onClick.
     */
    public final void setOnEraseButtonClicked(OnClickListener onClickListener) {
        this.eraseClickListener = onClickListener;
    }

    //creates an image button with the given icon, padding, margins and the first two layout rules
    private ImageButton createButton(int ind, int resId, int padding, int margins, int... layoutRules) {

        ImageButton button = new ImageButton(this.getContext());
        // On API 17 and later the framework supplies a fresh view id; older versions use the
        // button's hash code as its id.
        button.setId(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? View.generateViewId() : button.hashCode());

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        params.leftMargin = params.rightMargin = margins;

        //handle layout rules
        for (int i = 0; i < 2; i++) {
            // Only the first two rules are read: passing fewer than two throws
            // ArrayIndexOutOfBoundsException, and any extra rules are ignored.
            params.addRule(layoutRules[i]);
        }

        button.setLayoutParams(params);
        button.setPadding(padding, padding, padding, padding);

        // The index selects a drawable from DrawableLoader; when that returns null, the system
        // icon given by resId is used instead.
        Drawable drawable = DrawableLoader.getDrawable(ind);

        if (drawable != null) {
            button.setImageDrawable(drawable);
        }

        else {
            button.setImageResource(resId);
        }

        //set button background
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // setBackground exists from API 16; older versions use setBackgroundDrawable with the
            // same drawable.
            button.setBackground(ButtonBackground.create());
        }

        else {
            button.setBackgroundDrawable(ButtonBackground.create());
        }

        return button;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (touchListener != null) {
            // The listener's return value decides whether the crop button's touch event is
            // consumed; returning false without a listener leaves the button's default handling in
            // place.
            return touchListener.onTouch(v, event);
        }

        return false;
    }

    /**
     * Hides each of the crop and erase buttons whose x position is at or left of px; with crop at
     * x 32, erase at x 300 and px 100, crop becomes GONE and erase stays VISIBLE. The minimize
     * button is never hidden.
     */
    public final void updateButtons(float px) {

        if (px >= cropButton.getX()) {
            cropButton.setVisibility(View.GONE);
        }

        else {
            cropButton.setVisibility(View.VISIBLE);
        }

        if (px >= eraseButton.getX()) {
            eraseButton.setVisibility(View.GONE);
        }

        else {
            eraseButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onClick(View v) {
        // Only the erase button registers this listener, so v is always the erase button.
        if (eraseClickListener != null) {
            eraseClickListener.onClick(v);
        }
    }
}
