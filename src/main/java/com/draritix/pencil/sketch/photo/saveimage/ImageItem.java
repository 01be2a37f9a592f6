/*
 * Immutable pair of the display name and file path for one saved image shown in the grid.
 */
package com.draritix.pencil.sketch.photo.saveimage;

// single image data model
public class ImageItem {
	private String name;
	private String path;

	public ImageItem(String name, String path) {
		super();
		this.name = name;
		this.path = path;

	}

	public String getName() {
		return name;
	}

	public String getPath() {
		return path;
	}

}
