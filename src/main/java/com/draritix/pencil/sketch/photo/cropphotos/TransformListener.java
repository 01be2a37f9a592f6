package com.draritix.pencil.sketch.photo.cropphotos;

/**
 * Interface for Zoomable listener, and for receiving updates about the zooming transformation.
 *
 */
public interface TransformListener {

    /**
     * This gets called when the user zooms, drags or flings the image.
     */
    void onTransformChanged();
}
