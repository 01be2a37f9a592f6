/*
 * Keeps an image in a Phtocroptoucvis moving after a fling. The constructor sets FLING state and
 * starts a CompatScroller from the matrix translation. Each run then moves the matrix by the
 * scroller's latest step and reposts itself until the scroller finishes or cancelFling stops it.
 */
package com.draritix.pencil.sketch.photo.cropphotos;

import android.graphics.Matrix;

/**
 * Runnable that is used for fling scrolling. When the finger is lifted, the image keeps moving, decelerating smoothly.
 *
 */
class FlingRunnable implements Runnable {

    CompatScroller scroller;
    int lastX;
    int lastY;
    final Phtocroptoucvis view;

    FlingRunnable(final Phtocroptoucvis view, final int velocityX, final int velocityY) {
        this.view = view;
        this.view.setState(TouchState.FLING);
        this.scroller = new CompatScroller(this.view, this.view.context);

        this.view.matrix.getValues(this.view.matrixValues);

        final int startX = (int) this.view.matrixValues[Matrix.MTRANS_X];
        final int startY = (int) this.view.matrixValues[Matrix.MTRANS_Y];
        final int minX, maxX, minY, maxY;

        // A wider image may travel from viewWidth - imageWidth up to 0, so a view of 1080 and an
        // image of 2000 give -920..0. Otherwise min and max both equal startX, which pins that
        // axis.
        if (this.view.getImageWidth() > this.view.viewWidth) {
            minX = this.view.viewWidth - (int) this.view.getImageWidth();
            maxX = 0;

        } else {
            maxX = minX = startX;
        }

        if (this.view.getImageHeight() > this.view.viewHeight) {
            minY = this.view.viewHeight - (int) this.view.getImageHeight();
            maxY = 0;

        } else {
            maxY = minY = startY;
        }

        this.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        // lastX and lastY hold the scroller position already applied, so run translates by
        // differences only.
        this.lastX = startX;
        this.lastY = startY;
    }

    public void cancelFling() {
        // Cancels ongoing fling animation, if there is any.
        if (this.scroller != null) {
            this.view.setState(TouchState.NONE);
            this.scroller.forceFinished(true);
        }
    }

    @Override
    public void run() {
        if (this.view.transformListener != null) {
            this.view.transformListener.onTransformChanged();
        }

        // The transform listener is notified even on this final pass. Nulling the scroller makes a
        // later cancelFling do nothing.
        if (this.scroller.isFinished()) {
            this.scroller = null;
            return;

        }
        if (this.scroller.computeScrollOffset()) {
            final int newX = this.scroller.getCurrX();
            final int newY = this.scroller.getCurrY();
            // For example, lastX -100 and getCurrX -140 give a step of -40 pixels.
            final int transX = newX - this.lastX;
            final int transY = newY - this.lastY;
            this.lastX = newX;
            this.lastY = newY;
            this.view.matrix.postTranslate(transX, transY);
            this.view.fixTrans();
            this.view.setImageMatrix(this.view.matrix);
            this.view.compatPostOnAnimation(this);
        }
    }

}
