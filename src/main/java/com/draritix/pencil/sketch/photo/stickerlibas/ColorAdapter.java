/*
 * Feeds an adapter view one cell per colour in colors, each an ImageView filled with that colour.
 * The colour value is stored as the cell's view id, and a ColorClickListener reads it back on a
 * click and hands it to onColorSelected.
 */
package com.draritix.pencil.sketch.photo.stickerlibas;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.draritix.pencil.sketch.photo.R;

public class ColorAdapter extends BaseAdapter {

    Context context;
    SelectionListener listener;
    private int size;
    private int[] colors;
    public static String tag = "s";
    public ColorAdapter(Context c, int size, int[] colors, SelectionListener listener) {
        this.context = c;
        this.listener = listener;
        this.size = size;
        this.colors = colors;
    }

    @Override
    public int getCount() {
        // The cell count follows the array, so an empty array gives no cells.
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    @SuppressLint({ "ViewHolder" })
	public View getView(int i, View view, ViewGroup optionGroup) {
        view = LayoutInflater.from(context).inflate(R.layout.studioa27, optionGroup, false);
        ImageView color = view.findViewById(R.id.pothotoirds);

        // For example, 0xFFFF0000 becomes the view id, and a click later reports that same value.
        color.setId(colors[i]);
        // Cell 0 shows an icon instead of a fill, but a click on it still reports colors[0].
        if(i == 0) {
            color.setImageResource(R.drawable.textcolfontplate);
        }else color.setBackgroundColor(colors[i]);
        color.setOnClickListener(new ColorClickListener(this, color));
        return view;
    }
}
