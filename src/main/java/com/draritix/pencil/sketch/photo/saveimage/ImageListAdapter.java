/*
 * Feeds ImageItem entries to a grid view: getCount and getView both read the items list, and each
 * cell gets a newly inflated layout with a square thumbnail and the item's name. Images load
 * asynchronously through the shared Universal Image Loader singleton, which the constructor sets
 * up. releaseResources empties that loader's caches and stops it.
 */
package com.draritix.pencil.sketch.photo.saveimage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.draritix.pencil.sketch.photo.R;
import com.draritix.pencil.sketch.photo.Studyclass3;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

// custom adapter to display images in the grid view
public class ImageListAdapter extends ArrayAdapter {
	// context
	Context context;

	private int layoutResId;
	private ArrayList<ImageItem> items;
	private Context appContext;

	// image loader and display options used to load and display images
	private ImageLoader imageLoader;
	/**
	 * Shows a loading drawable until decoding finishes, and the gallery icon when the path is
	 * empty or loading fails.
	 */
	private DisplayImageOptions displayOptions;

	// constructor
	public ImageListAdapter(Context context, int layoutResourceId,
			ArrayList<ImageItem> data) {
		super(context, layoutResourceId, data);
		this.context = context;
		items = new ArrayList<ImageItem>();

		this.layoutResId = layoutResourceId;
		this.appContext = context;

		// getCount and getView read this list rather than the base adapter's storage, so setItems
		// replacing it is what changes the grid.
		this.items = data;

		this.imageLoader = ImageLoader.getInstance();
		this.imageLoader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
		this.displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.phtoloders)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
	}

	/**
	 * Because getInstance returns one shared loader, this clears the memory and disk caches for
	 * every user of the loader, not only this grid.
	 */
	public void releaseResources() {
		imageLoader.clearMemoryCache();
		imageLoader.clearDiskCache();
		imageLoader.stop();
	}

	public void setItems(ArrayList<ImageItem> data) {
		this.items = data;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh view is inflated on every call and convertView is never used, so each cell's
		// views are found again below.
		View view = null;

			LayoutInflater inflater = LayoutInflater.from(context);
			// inflate grid view image element
			view = inflater.inflate(R.layout.studioa34, parent, false);
			ImageView imageView = view
					.findViewById(R.id.imgviewslinyervie);
			TextView textview = view.findViewById(R.id.imgtextview);

		// The thumbnail is a square whose side is a quarter of the screen width; with a
		// screenWidth of 1080 it becomes 270 by 270 pixels.
		imageView.getLayoutParams().width = Studyclass3.screenWidth/4;
		imageView.getLayoutParams().height = Studyclass3.screenWidth/4;
		// get single image data model
		ImageItem item = items.get(position);

		// populate the text
		textview.setText(item.getName());

		// load the image from its storage location to the
		// image view
		this.imageLoader.displayImage("file://" + item.getPath(), imageView,
				this.displayOptions);

		return view;
	}

}
