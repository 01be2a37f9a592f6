/*
 * Feeds an adapter view one TextView cell per font asset path in fonts. Each cell is drawn in the
 * typeface loaded from its path and is tagged with that path. A FontClickListener reads the tag
 * back on a click and passes it to onFontSelected.
 */
package com.draritix.pencil.sketch.photo.stickerlibas;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.draritix.pencil.sketch.photo.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontAdapter extends BaseAdapter {
    public static String tag = "a";

    Context context;
    SelectionListener listener;
    private int size;
    private String[] fonts;
    private DisplayImageOptions options;
    public FontAdapter(Context c, int size, String[] fonts, SelectionListener listener) {
        this.context = c;
        this.listener = listener;
        this.size = size;
        this.fonts = fonts;
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.phtoloders)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    public int getCount() {
        // The cell count follows the array, so an empty array gives no cells.
        return fonts.length;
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
        view = LayoutInflater.from(context).inflate(R.layout.studioa25, optionGroup, false);
        TextView font = view.findViewById(R.id.texphtoview);
        // The tag holds the asset path, and that path is what the click listener reports, as an
        // Object.
        font.setTag(fonts[i]);
        // Typeface.createFromAsset loads the font again on every getView call, and it throws a
        // RuntimeException if the path names no font asset.
        font.setTypeface(Typeface.createFromAsset(context.getAssets(), fonts[i]));
        font.setOnClickListener(new FontClickListener(this, font));
        return view;
    }
}
