package com.draritix.pencil.sketch.photo.stickerlibas;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;
import com.draritix.pencil.sketch.photo.R;

/**
 * Grid of images keyed by resource id; a click reports the id through onImageSelected.
 */
public class ImageAdapter extends BaseAdapter {

    Context context;
    SelectionListener listener;
    private int size;
    private int[] ids;
    private g_2 loader;
    private d_2 options;
    public ImageAdapter(Context c, int size, int[] ids, SelectionListener listener) {
        this.context = c;
        this.listener = listener;
        this.size = size;
        this.ids = ids;
        loader = g_2.a();
        options = new f_2()
                .b(R.drawable.phtoloders)
                .d(android.R.drawable.ic_menu_gallery)
                .c(android.R.drawable.ic_menu_gallery)
                .a();
    }

    /**
     * Swaps the whole id array; notifying makes the grid rebind, and getCount follows the new
     * length.
     */
    public void setIds(int[] ids) {
        this.ids = ids;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return ids.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    @SuppressLint({ "ViewHolder" })
	public View getView(int i, View view, ViewGroup optionGroup) {
        view = LayoutInflater.from(context).inflate(R.layout.studioa27, optionGroup, false);
        ImageView image = (ImageView) view.findViewById(R.id.pothotoirds);

        // The id is also the view id, so ImageClickListener reads it back without keeping the
        // position.
        image.setId(ids[i]);
        loader.a("drawable://" + ids[i], image, options);
        image.setOnClickListener(new ImageClickListener(this, image));
        return view;
    }
}
