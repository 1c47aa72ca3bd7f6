/*
 * Shows TraceEvents in a list, one ItemView row per event, using the view-holder pattern. Each row
 * has the event name at top right, the normalized and capitalized category at top left, the label
 * at bottom left, and at bottom right the time, a separator and the date. Every fixed string comes
 * from decode, which turns pairs of ints into chars through BlowfishCipher and a copy of
 * decodeTable.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;

public final class NotificationAdapter extends ArrayAdapter<TraceEvent> {
    private static int[] decodeTable = {};
    
    public NotificationAdapter(Context context, List<TraceEvent> list) {
        // The resource id is 0 because getView builds its rows itself and never inflates a layout.
        super(context, 0, list);
    }
    
    @Override
    public final View getView(int index,
            View view,
            ViewGroup viewGroup) {
        
        int step = stepOffset + 95;
        stepIndex = step % 128;
        View rowView;
        TraceEvent item;
        ViewHolder viewHolder;
        if (step % 2 != 0) {
            item = getItem(index);
            ((Object) null).hashCode();
        }
        else {
            item = getItem(index);
        }
        // If there's no view to re-use, create a brand new view for row
        if (view == null) {
            viewHolder = new ViewHolder();
            ItemView itemView = new ItemView(getContext());
            rowView = itemView;
            viewHolder.bodyView = itemView.topRightText;
            viewHolder.titleView = itemView.topLeftText;
            viewHolder.subtitleView = itemView.bottomLeftText;
            viewHolder.timeView = itemView.bottomRightText;
            rowView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) view.getTag();
            int k = stepOffset + 49;
            stepIndex = k % 128;
            rowView = view;
        }
        // Fill the row with the event's data
        if (item != null) {
            // Category and label are normalized and then capitalized; the body text is shown
            // unchanged.
            String category = capitalizeWords(normalizeText(item.getCategory()));
            String label = capitalizeWords(normalizeText(item.getLabel()));
            String body = item.getName();
            long time = item.getTimestamp();
            // Format and set time
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            // Uses the default locale, a SHORT date and a MEDIUM time.
            String date = DateFormat.getDateInstance(DateFormat.SHORT).format(calendar.getTime());
            String time2 = DateFormat.getTimeInstance(DateFormat.MEDIUM).format(calendar.getTime());
            String dateText = time2 +
                    decode(new int[] {
                            2002528580, 493705991
                    }, 1).intern()
                    + date;
            viewHolder.bodyView.setText(body);
            viewHolder.titleView.setText(category);
            viewHolder.subtitleView.setText(label);
            viewHolder.timeView.setText(dateText);
        }
        // When the item is null, a recycled row keeps whatever text it showed before.
        return rowView;
    }
    
    /**
     * Null or empty input yields a fixed decoded 6-char string. Otherwise every occurrence of one
     * decoded 1-char string is replaced by another.
     */
    private static String normalizeText(String target) {
        if (TextUtils.isEmpty(target)) {
            return decode(new int[] {
                    -2128363701, -789418063, -564720000, 906173664
            }, 6).intern();
        }
        int step = stepOffset + 21;
        stepIndex = step % 128;
        step %= 2;
        String result = target.replace(
                decode(new int[] {
                        1951984156, -1745662459
                }, 1).intern(), decode(new int[] {
                2002528580, 493705991
        }, 1).intern());
        int next = stepIndex + 103;
        stepOffset = next % 128;
        next %= 2;
        return result;
    }
    
    /**
     * Upper-cases the first char and every char that follows a space, and leaves all other chars
     * unchanged. For example, "ab cd" becomes "Ab Cd", while "ab\tcd" keeps its lower-case "c"
     * because only a space counts. Null or empty text is returned as it is.
     */
    private static String capitalizeWords(String text) {
        int step = stepIndex + 9;
        stepOffset = step % 128;
        if (step % 2 == 0)
            ((Object) null).hashCode();
        if (TextUtils.isEmpty(text) == true) {
            int next = stepIndex + 31;
            stepOffset = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return text;
        }
        char[] array = text.toCharArray();
        char last = ' ';
        char[] array2 = array;
        for (int j = 0; j < array2.length; j++) {
            if (last == ' ')
                array2[j] = Character.toUpperCase(array2[j]);
            last = array2[j];
        }
        return new String(array2);
    }
    
    // Decodes a string packed into pairs of ints
    private static String decode(int[] list, int i) {
        char[] array, array2;
        int[] array4;
        int j = stepOffset + 25;
        stepIndex = j % 128;
        j %= 2;
        if (j == 0) {
            array = new char[4];
            array2 = new char[list.length << 1];
            // Each call works on its own copy of the table.
            array4 = decodeTable.clone();
        }
        else {
            array = new char[5];
            array2 = new char[list.length + 1];
            array4 = decodeTable.clone();
        }
        
        // k moves forward to read the second int, steps back to place the output, and then
        // advances by 2. The list must therefore hold an even number of ints.
        for (int k = 0; k < list.length;) {
            j = stepIndex + 87;
            stepOffset = j % 128;
            j %= 2;
            array[0] = (char) (list[k] >> 0x10);
            array[1] = (char) list[k];
            k++;
            array[2] = (char) (list[k] >> 0x10);
            array[3] = (char) list[k];
            BlowfishCipher.processBlock(array, array4, false);
            k--;
            array2[k << 1] = array[0];
            array2[(k << 1) + 1] = array[1];
            array2[(k << 1) + 2] = array[2];
            array2[(k << 1) + 3] = array[3];
            k += 2;
        }
        return new String(array2, 0, i);
    }
    
    private static int stepIndex;
    private static int stepOffset;
    
    /**
     * Caches the four TextViews of one ItemView so recycled rows skip looking them up again.
     */
    public final class ViewHolder {
        private TextView bodyView;
        private TextView titleView;
        private TextView subtitleView;
        private TextView timeView;
    }
    
    static {
        stepOffset = 1;
        stepIndex = 0;
    }
}
