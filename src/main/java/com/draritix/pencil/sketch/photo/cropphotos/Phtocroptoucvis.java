package com.draritix.pencil.sketch.photo.cropphotos;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

// SKELETON: to be written
public class Phtocroptoucvis extends ImageView {
    Context context;
    Matrix matrix;
    float[] matrixValues;
    int viewWidth, viewHeight;
    TouchState state;
    float currentZoom, minScale, maxScale;
    FlingRunnable fling;
    TransformListener transformListener;
    GestureDetector.OnDoubleTapListener doubleTapListener;
    View.OnTouchListener userTouchListener;
    ScaleGestureDetector scaleDetector;
    GestureDetector gestureDetector;

    public Phtocroptoucvis(Context context) { super(context); }

    void setState(TouchState state) { this.state = state; }
    float getImageWidth() { return 0; }
    float getImageHeight() { return 0; }
    void fixTrans() { }
    void fixScaleTrans() { }
    float getFixDragTrans(float delta, float viewSize, float contentSize) { return 0; }
    void scaleImage(double deltaScale, float focusX, float focusY, boolean stretchImageToSuper) { }
    PointF convertTouchPointToImagePoint(float x, float y, boolean clipToBitmap) { return null; }
    PointF convertImagePointToTouchPoint(float bx, float by) { return null; }
    void compatPostOnAnimation(Runnable runnable) { }
    public Bitmap getCroppedImage() { return null; }
}
