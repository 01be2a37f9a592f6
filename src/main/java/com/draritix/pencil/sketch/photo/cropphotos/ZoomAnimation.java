/*
 * Animates the zoom from the current level to a target over 500 ms. The constructor records the
 * start zoom and the focus point in image coordinates. Each run rescales about that point, slides
 * it toward the view centre, applies fixScaleTrans and the matrix, and notifies the listener. It
 * reposts itself until the eased fraction reaches 1, and then the view returns to NONE.
 */
package com.draritix.pencil.sketch.photo.cropphotos;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * A Runnable that zooms in or out gradually.
 *
 */
class ZoomAnimation implements Runnable {

    private final float startScale;
    private final float targetScale;
    private final float focusX, focusY;
    private final boolean fromGesture;
    private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    private final PointF startPoint;
    private final PointF endPoint;

    private final long startTime;
    final Phtocroptoucvis view;

    ZoomAnimation(final Phtocroptoucvis view, final float targetScale, final float focusX, final float focusY, final boolean fromGesture) {
        this.view = view;
        this.view.setState(TouchState.ANIMATE_ZOOM);
        this.startTime = System.currentTimeMillis();
        this.startScale = this.view.currentZoom;
        this.targetScale = targetScale;
        this.fromGesture = fromGesture;
        // Keeping the focus in image coordinates lets run find where it lands on screen after each
        // rescale.
        final PointF pt = view.convertTouchPointToImagePoint(focusX, focusY, false);
        this.focusX = pt.x;
        this.focusY = pt.y;
        this.startPoint = view.convertImagePointToTouchPoint(this.focusX, this.focusY);
        this.endPoint = new PointF(this.view.viewWidth / 2, this.view.viewHeight / 2);
    }

    private float getInterpolatedFraction() {
        // Progress of the 500 ms animation, clamped to 1.
        float timeElapsed = System.currentTimeMillis() - startTime;
        timeElapsed = Math.min(1f, timeElapsed / 500f);
        return interpolator.getInterpolation(timeElapsed);
    }

    private void translateToCenter(float fraction) {
        // The focus follows a straight path from startPoint to the centre. For example, a start of
        // (200, 300), a centre of (540, 960) and fraction 0.5 give (370, 630).
        float x = this.startPoint.x + fraction * (this.endPoint.x - this.startPoint.x);
        float y = this.startPoint.y + fraction * (this.endPoint.y - this.startPoint.y);

        // Translating by the gap between the target and the focus's current screen position places
        // the focus exactly on the interpolated point.
        final PointF old = view.convertImagePointToTouchPoint(this.focusX, this.focusY);
        this.view.matrix.postTranslate(x - old.x, y - old.y);
    }

    /**
     * For example, start 1, target 3 and fraction 0.5 give zoom 2, and with currentZoom 1.5 the
     * factor is about 1.33.
     */
    private double computeScale(float fraction) {
        // Relative factor that takes the current zoom to the interpolated zoom.
        return (double) (this.startScale + (this.targetScale - this.startScale) * fraction) / this.view.currentZoom;
    }

    @Override
    public void run() {
        final float fraction = getInterpolatedFraction();
        final double scale = computeScale(fraction);
        this.view.scaleImage(scale, this.focusX, this.focusY, this.fromGesture);
        translateToCenter(fraction);
        this.view.fixScaleTrans();
        this.view.setImageMatrix(this.view.matrix);

        if (this.view.transformListener != null) {
            this.view.transformListener.onTransformChanged();
        }


        // AccelerateDecelerateInterpolator returns exactly 1 for input 1, so the chain stops once
        // 500 ms have passed.
        if (fraction < 1f) {
            this.view.compatPostOnAnimation(this);
        } else {
            this.view.setState(TouchState.NONE);
        }

    }

}
