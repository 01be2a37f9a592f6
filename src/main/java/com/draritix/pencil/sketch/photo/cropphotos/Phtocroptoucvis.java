/*
 * Image view that keeps its own Matrix for the displayed image. fitImageToView sets a centred fit
 * at zoom 1 whenever the image or the view size changes. The touch, scale and gesture listeners
 * built with this view change the matrix through scaleImage, fixTrans and the drag helpers.
 * currentZoom is a factor over the fitted size, so the on-screen image size comes from fitWidth
 * and fitHeight without reading the matrix. getCroppedImage maps the view's corners back through
 * the inverse matrix to cut the visible part out of the bitmap.
 */
package com.draritix.pencil.sketch.photo.cropphotos;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * ImageView that fits its image in the view and lets the user pinch zoom, drag, fling and double
 * tap zoom it. The part left visible is the crop.
 *
 */
public class Phtocroptoucvis extends ImageView {

    Context context;
    // The image matrix; every change is shown with setImageMatrix.
    Matrix matrix;
    float[] matrixValues;
    int viewWidth, viewHeight;
    /**
     * Current gesture mode; it starts as NONE.
     */
    TouchState state;
    // Zoom relative to the fitted image: 1 shows the whole image.
    float currentZoom, minScale, maxScale;
    FlingRunnable fling;
    TransformListener transformListener;
    GestureDetector.OnDoubleTapListener doubleTapListener;
    View.OnTouchListener userTouchListener;
    ScaleGestureDetector scaleDetector;
    GestureDetector gestureDetector;

    // Size of the image on screen at zoom 1.
    private float fitWidth, fitHeight;

    public Phtocroptoucvis(final Context context) {
        this(context, null);
    }

    public Phtocroptoucvis(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.matrix = new Matrix();
        this.matrixValues = new float[9];
        this.currentZoom = 1;
        this.minScale = 1;
        // Zoom runs from 1, the fitted size, up to 3 times that size.
        this.maxScale = 3;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        this.gestureDetector = new GestureDetector(context, new GestureListener(this));
        // With the MATRIX scale type the view draws using setImageMatrix instead of its own
        // scaling.
        setScaleType(ScaleType.MATRIX);
        setState(TouchState.NONE);
        setOnTouchListener(new TouchListener(this));
    }

    @Override
    public void setImageBitmap(final Bitmap bm) {
        super.setImageBitmap(bm);
        // Refits on every new bitmap, dropping any zoom or move made on the previous one.
        fitImageToView();
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        // Zoom and position also reset whenever the view's size changes.
        fitImageToView();
    }

    /**
     * Shows the whole image centred in the view, as large as fits (like fitCenter), at zoom 1.
     * Waits for both an image and a view size.
     */
    private void fitImageToView() {
        final Drawable drawable = getDrawable();
        if (drawable == null || this.viewWidth == 0 || this.viewHeight == 0) {
            return;
        }
        // For example, a 2000 x 1000 image in a 1000 x 1000 view gets scale min(0.5, 1) = 0.5.
        // That gives a 1000 x 500 fit placed 250 px down.
        final float scale = Math.min((float) this.viewWidth / drawable.getIntrinsicWidth(), (float) this.viewHeight / drawable.getIntrinsicHeight());
        this.fitWidth = drawable.getIntrinsicWidth() * scale;
        this.fitHeight = drawable.getIntrinsicHeight() * scale;
        this.currentZoom = 1;
        this.matrix.setScale(scale, scale);
        this.matrix.postTranslate((this.viewWidth - this.fitWidth) / 2, (this.viewHeight - this.fitHeight) / 2);
        setImageMatrix(this.matrix);
    }

    void setState(final TouchState state) {
        this.state = state;
    }

    float getImageWidth() {
        return this.fitWidth * this.currentZoom;
    }

    float getImageHeight() {
        return this.fitHeight * this.currentZoom;
    }

    /**
     * Moves the image back so that, on each axis, an image larger than the view covers it and a
     * smaller one stays inside it.
     */
    void fixTrans() {
        this.matrix.getValues(this.matrixValues);
        final float fixTransX = getFixTrans(this.matrixValues[Matrix.MTRANS_X], this.viewWidth, getImageWidth());
        final float fixTransY = getFixTrans(this.matrixValues[Matrix.MTRANS_Y], this.viewHeight, getImageHeight());
        this.matrix.postTranslate(fixTransX, fixTransY);
    }

    private static float getFixTrans(final float trans, final float viewSize, final float contentSize) {
        // For a 1500 px image in a 1000 px view the bounds are -500 and 0, so an offset of 100 is
        // moved by -100. For a 600 px image they are 0 and 400, which keeps the image inside the
        // view.
        final float minTrans = Math.min(0, viewSize - contentSize);
        final float maxTrans = Math.max(0, viewSize - contentSize);
        if (trans < minTrans) {
            return minTrans - trans;
        }
        if (trans > maxTrans) {
            return maxTrans - trans;
        }
        return 0;
    }

    /**
     * After a zoom: fixTrans, then centres the image on each axis where it is smaller than the view.
     */
    void fixScaleTrans() {
        fixTrans();
        this.matrix.getValues(this.matrixValues);
        // fixTrans alone allows any offset from 0 to viewSize - contentSize on such an axis; this
        // pins it to half of that.
        if (getImageWidth() < this.viewWidth) {
            this.matrixValues[Matrix.MTRANS_X] = (this.viewWidth - getImageWidth()) / 2;
        }
        if (getImageHeight() < this.viewHeight) {
            this.matrixValues[Matrix.MTRANS_Y] = (this.viewHeight - getImageHeight()) / 2;
        }
        // matrixValues is a shared buffer that other methods overwrite, so the edited values are
        // written back at once.
        this.matrix.setValues(this.matrixValues);
    }

    /**
     * A drag moves the image only along an axis where it is larger than the view.
     */
    float getFixDragTrans(final float delta, final float viewSize, final float contentSize) {
        // For example, an image 800 px wide in a 1000 px view gets no horizontal drag. At 1200 px
        // the delta passes through unchanged, and fixTrans bounds the result later.
        return (contentSize <= viewSize) ? 0 : delta;
    }

    /**
     * Zooms by deltaScale about the focus, keeping the zoom between minScale and maxScale. A
     * gesture (stretchImageToSuper) may go a quarter past them; ScaleListener then springs back.
     */
    void scaleImage(double deltaScale, final float focusX, final float focusY, final boolean stretchImageToSuper) {
        final float lowerScale = stretchImageToSuper ? this.minScale * 0.75f : this.minScale;
        final float upperScale = stretchImageToSuper ? this.maxScale * 1.25f : this.maxScale;
        final float origScale = this.currentZoom;
        // For example, at zoom 2.8 with maxScale 3, a delta of 1.2 would reach 3.36. It is clamped
        // to 3 and the delta becomes 3 / 2.8, about 1.07, so the matrix receives only the allowed
        // step.
        this.currentZoom *= deltaScale;
        if (this.currentZoom > upperScale) {
            this.currentZoom = upperScale;
            deltaScale = upperScale / origScale;
        } else if (this.currentZoom < lowerScale) {
            this.currentZoom = lowerScale;
            deltaScale = lowerScale / origScale;
        }
        this.matrix.postScale((float) deltaScale, (float) deltaScale, focusX, focusY);
        fixScaleTrans();
    }

    /**
     * The image point (in drawable units) under a point of the view; clipToBitmap keeps it inside
     * the image.
     */
    PointF convertTouchPointToImagePoint(final float x, final float y, final boolean clipToBitmap) {
        final Matrix inverse = new Matrix();
        // The inverse maps view coordinates back to drawable coordinates.
        this.matrix.invert(inverse);
        final float[] point = {x, y};
        inverse.mapPoints(point);
        if (clipToBitmap) {
            // View points outside the image, such as the margins at zoom 1, land on the image's
            // edge.
            point[0] = Math.min(Math.max(point[0], 0), getDrawable().getIntrinsicWidth());
            point[1] = Math.min(Math.max(point[1], 0), getDrawable().getIntrinsicHeight());
        }
        return new PointF(point[0], point[1]);
    }

    /**
     * The point of the view where an image point is shown.
     */
    PointF convertImagePointToTouchPoint(final float bx, final float by) {
        final float[] point = {bx, by};
        this.matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    /**
     * Runs the runnable at the next animation frame.
     */
    void compatPostOnAnimation(final Runnable runnable) {
        postOnAnimation(runnable);
    }

    /**
     * The part of the bitmap visible in the view; the whole bitmap at zoom 1.
     */
    public Bitmap getCroppedImage() {
        final Bitmap bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
        // Because the corners are clipped, the empty margins around the fitted image are dropped
        // at zoom 1 and the whole bitmap comes back.
        final PointF topLeft = convertTouchPointToImagePoint(0, 0, true);
        final PointF bottomRight = convertTouchPointToImagePoint(this.viewWidth, this.viewHeight, true);
        // Drawable units differ from the bitmap's pixels when the bitmap's density is not the screen's.
        final float scaleX = (float) bitmap.getWidth() / getDrawable().getIntrinsicWidth();
        final float scaleY = (float) bitmap.getHeight() / getDrawable().getIntrinsicHeight();
        // For example, with a 1000 px intrinsic width and a 2000 px bitmap, scaleX is 2, so a
        // visible left edge at 250 becomes pixel 500.
        final int left = Math.round(topLeft.x * scaleX);
        final int top = Math.round(topLeft.y * scaleY);
        return Bitmap.createBitmap(bitmap, left, top, Math.round(bottomRight.x * scaleX) - left, Math.round(bottomRight.y * scaleY) - top);
    }
}
