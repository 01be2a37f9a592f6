/*
 * Shows drawable resources in an adapter view, one ImageView cell per resource id, with the image
 * decoded through Universal Image Loader. Each cell carries its resource id as its view id, and an
 * ImageClickListener reports that id to onImageSelected. setIds swaps in a new array and redraws
 * the list.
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class ImageAdapter extends BaseAdapter {

    Context context;
    SelectionListener listener;
    private int size;
    private int[] ids;
    private ImageLoader loader;
    private DisplayImageOptions options;
    public ImageAdapter(Context c, int size, int[] ids, SelectionListener listener) {
        this.context = c;
        this.listener = listener;
        this.size = size;
        this.ids = ids;
        // ImageLoader is a process-wide singleton. A second init after it is configured only logs
        // a warning, and the application context keeps the singleton from holding the caller's
        // context.
        loader = ImageLoader.getInstance();
        loader.init(ImageLoaderConfiguration.createDefault(c.getApplicationContext()));
        // While an image decodes, the cell shows the loading placeholder. It shows the gallery
        // icon when the URI is empty or the load fails.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.phtoloders)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build();
    }

    /**
     * notifyDataSetChanged makes the attached view call getCount and getView again; without it,
     * the old cells would stay on screen.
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
        ImageView image = view.findViewById(R.id.pothotoirds);

        // The resource id becomes the view id, so a click reports that id without needing the
        // position.
        image.setId(ids[i]);
        loader.displayImage("drawable://" + ids[i], image, options);
        image.setOnClickListener(new ImageClickListener(this, image));
        return view;
    }
}
