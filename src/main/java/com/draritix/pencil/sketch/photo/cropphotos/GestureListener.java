/*
 * Turns detected gestures into view actions. Double taps toggle the zoom through a ZoomAnimation,
 * and flings replace any running FlingRunnable. Long presses and confirmed single taps become view
 * clicks, and a doubleTapListener, when set, sees taps first.
 */
package com.draritix.pencil.sketch.photo.cropphotos;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The Gesture listener.
 *
 */
class GestureListener extends GestureDetector.SimpleOnGestureListener {

    final Phtocroptoucvis view;

    GestureListener(final Phtocroptoucvis view) {
        super();
        this.view = view;
    }

    @Override
    public boolean onDoubleTap(final MotionEvent e) {
        boolean consumed = false;
        if (this.view.doubleTapListener != null) {
            consumed = this.view.doubleTapListener.onDoubleTap(e);
        }
        // Only an idle view starts the zoom. The target is maxScale only when currentZoom equals
        // minScale exactly, so with min 1, max 3 and zoom 1.5 the tap animates back to 1.
        if (this.view.state == TouchState.NONE) {
            final float targetZoom = (this.view.currentZoom == this.view.minScale) ? this.view.maxScale : this.view.minScale;
            final ZoomAnimation doubleTap = new ZoomAnimation(this.view, targetZoom, e.getX(), e.getY(), false);
            this.view.compatPostOnAnimation(doubleTap);
            consumed = true;
        }
        return consumed;

    }

    @Override
    public boolean onDoubleTapEvent(final MotionEvent e) {
        return (this.view.doubleTapListener != null) && this.view.doubleTapListener.onDoubleTapEvent(e);
    }

    @Override
    public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
        // The previous runnable's scroller is stopped before a new one takes over the matrix.
        if (this.view.fling != null) {
            this.view.fling.cancelFling();
        }

        this.view.fling = new FlingRunnable(this.view, (int) velocityX, (int) velocityY);
        this.view.compatPostOnAnimation(this.view.fling);
        return super.onFling(e1, e2, velocityX, velocityY);

    }

    @Override
    public void onLongPress(final MotionEvent e) {
        view.performLongClick();
    }

    @Override
    public boolean onSingleTapConfirmed(final MotionEvent e) {
        // Without a doubleTapListener the tap becomes an ordinary performClick.
        return (this.view.doubleTapListener != null) ? this.view.doubleTapListener.onSingleTapConfirmed(e) : this.view.performClick();

    }
}
