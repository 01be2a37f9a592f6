/*
 * Handles every touch on the view, and each event goes first to the scale and gesture detectors.
 * While the view is idle, dragging or flinging, ACTION_DOWN starts a drag and stops any fling,
 * ACTION_MOVE pans the matrix, and a lift returns to NONE. On every event the matrix is written
 * back to the view and the listeners are notified.
 */
package com.draritix.pencil.sketch.photo.cropphotos;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Responsible for drag gesture.
 *
 */
class TouchListener implements View.OnTouchListener {

    final Phtocroptoucvis view;

    private PointF lastTouch;

    TouchListener(final Phtocroptoucvis view) {
        this.view = view;
        this.lastTouch = new PointF();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // The detectors run before the state check, so any state they set, such as ZOOM from
        // onScaleBegin, already applies to the switch below.
        this.view.scaleDetector.onTouchEvent(event);
        this.view.gestureDetector.onTouchEvent(event);

        final PointF current = new PointF(event.getX(), event.getY());

        if ((this.view.state == TouchState.NONE) || (this.view.state == TouchState.DRAG) || (this.view.state == TouchState.FLING)) {
            final int action = event.getAction();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    this.lastTouch.set(current);
                    if (this.view.fling != null) {
                        this.view.fling.cancelFling();
                    }
                    this.view.setState(TouchState.DRAG);
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (this.view.state == TouchState.DRAG) {
                        // This is the delta from the previous event, adjusted by getFixDragTrans
                        // against the view and image size before it is applied.
                        final float deltaX = current.x - this.lastTouch.x;
                        final float deltaY = current.y - this.lastTouch.y;
                        final float fixTransX = this.view.getFixDragTrans(deltaX, this.view.viewWidth, this.view.getImageWidth());
                        final float fixTransY = this.view.getFixDragTrans(deltaY, this.view.viewHeight, this.view.getImageHeight());
                        this.view.matrix.postTranslate(fixTransX, fixTransY);
                        this.view.fixTrans();
                        // Updating lastTouch after the move keeps each delta relative to the
                        // previous event, not to the ACTION_DOWN point.
                        this.lastTouch.set(current.x, current.y);
                    }
                    break;

                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_UP:
                    this.view.setState(TouchState.NONE);
                    break;

                default:
                    break;
            }
        }

        this.view.setImageMatrix(this.view.matrix);

        // User-defined OnTouchListener
        if (this.view.userTouchListener != null) {
            // The user listener's return value is not used.
            this.view.userTouchListener.onTouch(v, event);
        }
        // Notify the transform listener.
        if (this.view.transformListener != null) {
            this.view.transformListener.onTransformChanged();
        }

        // indicate event was handled
        return true;
    }
}
