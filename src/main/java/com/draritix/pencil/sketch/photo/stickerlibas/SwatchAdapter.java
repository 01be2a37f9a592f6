/*
 * Feeds an adapter view one ImageView cell per swatch colour in colors. Each cell stores its
 * colour value as its view id. A SwatchClickListener reads that id back on a click and passes it
 * to onSwatchSelected. The first two positions show icons in place of a fill.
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

public class SwatchAdapter extends BaseAdapter {
    public static String tag = "y";

    Context context;
    SelectionListener listener;
    private int size;
    private int[] colors;
    public SwatchAdapter(Context c, int size, int[] colors, SelectionListener listener) {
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
        ImageView swatch = view.findViewById(R.id.pothotoirds);

        // For example, 0xFF00FF00 becomes the view id, and a click later reports that value.
        swatch.setId(colors[i]);
        // The first two cells show icons instead of a colour
        if(i == 0) {
            // The icon cells keep colors[0] and colors[1] as their ids, so those two values are
            // what a click on an icon reports.
            swatch.setImageResource(R.drawable.textremovecolor);
        }else if(i == 1) {
            swatch.setImageResource(R.drawable.textcolfontplate);
        }else swatch.setBackgroundColor(colors[i]);
        swatch.setOnClickListener(new SwatchClickListener(this, swatch));
        return view;
    }
}
