/*
 * Handles pinch zoom. onScaleBegin puts the view in ZOOM state, and each onScale passes the
 * detector's factor and focus to scaleImage and notifies the transform listener. onScaleEnd
 * returns the view to NONE, and if the pinch left the zoom outside minScale..maxScale it animates
 * back to the nearest limit.
 */
package com.draritix.pencil.sketch.photo.cropphotos;

import android.view.ScaleGestureDetector;

/**
 * Responsible for zoom gesture.
 *
 */
class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final Phtocroptoucvis view;

    ScaleListener(final Phtocroptoucvis view) {
        super();
        this.view = view;
    }

    @Override
    public boolean onScale(final ScaleGestureDetector detector) {
        final double scaleFactor = detector.getScaleFactor();
        this.view.scaleImage(scaleFactor, detector.getFocusX(), detector.getFocusY(), true);

        if (this.view.transformListener != null) {
            this.view.transformListener.onTransformChanged();
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(final ScaleGestureDetector detector) {
        this.view.setState(TouchState.ZOOM);
        return true;
    }

    @Override
    public void onScaleEnd(final ScaleGestureDetector detector) {
        super.onScaleEnd(detector);
        this.view.setState(TouchState.NONE);
        boolean animateToPosition = false;
        float targetZoom = this.view.currentZoom;
        if (this.view.currentZoom > this.view.maxScale) {
            targetZoom = this.view.maxScale;
            animateToPosition = true;
        } else if (this.view.currentZoom < this.view.minScale) {
            targetZoom = this.view.minScale;
            animateToPosition = true;
        }

        if (animateToPosition) {
            // The limit is reached around the view centre, using integer halves. For example,
            // maxScale 3 and zoom 3.4 animate to 3 about (viewWidth/2, viewHeight/2).
            final ZoomAnimation animation = new ZoomAnimation(this.view, targetZoom, this.view.viewWidth / 2, this.view.viewHeight / 2, true);
            this.view.compatPostOnAnimation(animation);
        }
    }
}
