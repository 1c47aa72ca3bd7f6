/*
 * Builds a row that fills its parent's width and is 64 dp tall with 8 dp padding on every side,
 * holding four text views pinned to its corners. Each corner view is created by createText as
 * white text with a black shadow. The top views use 18 sp text and the bottom views 12 sp; the
 * left views align to the start and the right views to the end. The text views are public fields,
 * so callers fill in the row's content by setting their text directly.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A view based on a {@link android.widget.RelativeLayout} with 4 {@link android.widget.TextView}
 * items - for the top/left, top/right, bottom/left and bottom/right corners.
 *
 */
public final class ItemView extends RelativeLayout {

    /**
     * Public so callers can set each corner's text without a lookup.
     */
    public TextView topLeftText;
    public TextView topRightText;
    public TextView bottomLeftText;
    public TextView bottomRightText;
    //state of the obfuscated control flow
    private static int branchSeed = 1;
    private static int branchState;
    //key for decoding the hint strings
    private static long decodeKey = 467307081329566861L;
    /**
     * Kept after the constructor applies it to this view: MATCH_PARENT width and a fixed height in
     * pixels.
     */
    private RelativeLayout.LayoutParams layoutParams;

    public ItemView(Context context) {
        super(context);

        //set the appropriate layout-params
        layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (context.getResources().getDisplayMetrics().density * 64.0F + 0.5F));
        // At density 1.5 the height is 64 × 1.5 + 0.5 = 96.5, truncated to 96 px.
        this.setLayoutParams(layoutParams);

        //8 dp top/left, top/right, bottom/left, bottom/right of view padding
        int padding = (int) (getContext().getResources().getDisplayMetrics().density * 8.0F + 0.5F);
        this.setPadding(padding, padding, padding, padding);

        //create top/left text-view
        String text = decodeString("");
        // ALIGN_PARENT_TOP plus ALIGN_PARENT_LEFT pins this view to the top-left corner of the
        // padded area.
        topLeftText = createText(text.intern(), Gravity.START, 18, Gravity.START, RelativeLayout.ALIGN_PARENT_TOP,
                RelativeLayout.ALIGN_PARENT_LEFT);
        this.addView(topLeftText);

        //create top/right text-view
        text = decodeString("");
        // The end gravity with ALIGN_PARENT_RIGHT places this text in the top-right corner.
        topRightText = createText(text.intern(), Gravity.END, 18, Gravity.END, RelativeLayout.ALIGN_PARENT_TOP,
                RelativeLayout.ALIGN_PARENT_RIGHT);
        this.addView(topRightText);

        //create bottom/left text-view
        text = decodeString("");
        // The bottom corner texts are smaller (12 sp) than the top ones (18 sp).
        bottomLeftText = createText(text.intern(), Gravity.START, 12, Gravity.START, RelativeLayout.ALIGN_PARENT_BOTTOM,
                RelativeLayout.ALIGN_PARENT_LEFT);
        this.addView(bottomLeftText);

        //create bottom/right text-view
        text = decodeString("");
        bottomRightText = createText(text.intern(), Gravity.END, 12, Gravity.END, RelativeLayout.ALIGN_PARENT_BOTTOM,
                RelativeLayout.ALIGN_PARENT_RIGHT);
        this.addView(bottomRightText);
    }

    //creates a white, shadowed text-view with the given hint, gravity, size and layout rules
    private TextView createText(String hint, int textGravity, int textSizeSP, int frameGravity, int... layoutRules) {

        TextView textView = new TextView(getContext());

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        params.gravity = frameGravity;
        // The params are rebuilt as RelativeLayout params so that the corner rules can be added to
        // them; width and height stay WRAP_CONTENT.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(params);

        int i = 0;
        while (i < 2) {
            int next = branchSeed + 69;
            branchState = next % 128;
            if (next % 2 == 0) {
                relativeParams.addRule(layoutRules[i]);
                i++;
                continue;
            }
            relativeParams.addRule(layoutRules[i]);
            i += 2;
        }

        textView.setTextColor(Color.WHITE);
        // A shadow with radius 2 and no offset draws a black outline around the white text.
        textView.setShadowLayer(2, 0, 0, Color.BLACK);
        textView.setHint(hint);
        // Sets the size in sp, so it scales with the user's font-size setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSP);
        // Sets the gravity of the text inside the view, separate from where the view itself is
        // placed in the row.
        textView.setGravity(textGravity);
        textView.setLayoutParams(relativeParams);

        int next = branchSeed + 17;
        branchState = next % 128;
        if (next % 2 == 0) {
            return textView;
        }
        try {
            int length = ((Object[]) null).length;
            return textView;
        } catch (Throwable e) {
            throw e;
        }
    }

    //decodes an obfuscated string; the first four decoded chars are not part of the result
    private static String decodeString(String string) {
        int next = branchSeed + 9;
        branchState = next % 128;
        int parity = next % 2;
        char[] cipher = string != null ? string.toCharArray() : null;
        char[] plain = StringDecoder.decode(decodeKey, cipher);
        int k = 4;
        while (k < plain.length) {
            int step = branchState + 37;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                plain[k] = (char) (int) ((plain[k] | plain[k / 4]) % ((k >>> 5) / decodeKey));
                k += 117;
                continue;
            }
            plain[k] = (char) (int) (plain[k] ^ plain[k % 4] ^ (k - 4) * decodeKey);
            k++;
        }
        return new String(plain, 4, plain.length - 4);
    }
}
