package com.dralatec.traceback.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * An adapter showing a name and a label in each two-line row
 *
 */
public final class ItemAdapter extends ArrayAdapter {

    private LayoutInflater inflater;
    private ViewHolder holder;
    private ArrayList<String> names;
    private ArrayList<String> labels;

    public ItemAdapter(Context context, EventSource source) {
        super(context, android.R.layout.simple_list_item_2, source.getValues());

        this.names = source.getKeys();
        this.labels = source.getValues();

        inflater = LayoutInflater.from(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        //A ViewHolder keeps references to children views to avoid unnecessary calls
        //to findViewById() on each row.
        //When the convertView is null, we inflate the row and get the references
        //to the views. Otherwise, we get the ViewHolder back.
        if (convertView == null) {

            convertView = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);

            holder = new ViewHolder();

            holder.titleView = (TextView)convertView.findViewById(android.R.id.text1);
            holder.subtitleView = (TextView)convertView.findViewById(android.R.id.text2);

            convertView.setTag(holder);
        }

        else {
            holder = (ViewHolder)convertView.getTag();
        }

        holder.titleView.setText(names.get(position));
        holder.titleView.setTextColor(Color.BLACK);
        holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        holder.subtitleView.setText(labels.get(position));
        holder.subtitleView.setTextColor(Color.GRAY);
        holder.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        convertView.setClickable(false);

        return convertView;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return false;
    }

    static final class ViewHolder {
        TextView titleView;
        TextView subtitleView;
    }
}
