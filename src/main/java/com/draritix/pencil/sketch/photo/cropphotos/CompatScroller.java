/*
 * Wrapper that gives the crop view's fling code a fixed set of scroller calls, each passed
 * unchanged to one OverScroller created from the context. A fling's position and timing live in
 * that OverScroller between frames.
 */
package com.draritix.pencil.sketch.photo.cropphotos;

import android.content.Context;
import android.widget.OverScroller;

/**
 * The scroller behind a fling: hands every call on to an OverScroller.
 *
 */
class CompatScroller {

    private final OverScroller overScroller;

    CompatScroller(final Phtocroptoucvis view, final Context context) {
        this.overScroller = new OverScroller(context);
    }

    void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        this.overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    void forceFinished(boolean finished) {
        this.overScroller.forceFinished(finished);
    }

    boolean isFinished() {
        return this.overScroller.isFinished();
    }

    /**
     * True while the fling is still moving. Each call advances getCurrX and getCurrY to the
     * current time.
     */
    boolean computeScrollOffset() {
        return this.overScroller.computeScrollOffset();
    }

    int getCurrX() {
        return this.overScroller.getCurrX();
    }

    int getCurrY() {
        return this.overScroller.getCurrY();
    }
}
