/*
 * Keeps stickers in a list drawn over the child views in list order, so later ones lie on top and
 * hit testing walks the list backwards. Every touch-down picks the handled sticker afresh through
 * findSticker, which maps the finger into each sticker's own box with the inverse matrix. The
 * gesture and scale detectors then change that sticker's matrix and report to the listener, which
 * must be set before the first touch.
 */
package com.draritix.pencil.sketch.photo.stickerlibas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its children (the photo) and draws the stickers over them. A touch makes the topmost
 * sticker under the finger the handled one, or none: a tap reports it, a drag moves it, a pinch
 * scales it, a double tap reports it and a long press removes it. The handled sticker is framed.
 */
public class StickerView extends FrameLayout {

    /**
     * Draw order: index 0 first, so the last sticker added sits on top.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint framePaint = new Paint();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    /**
     * Null when nothing is handled; set by onDown, addSticker and updateSticker, cleared by a long
     * press and by createBitmap.
     */
    private Sticker handlingSticker;
    private OnStickerOperationListener listener;
    private boolean locked;
    /**
     * Set by any scroll on a handled sticker, so one drag-finished report follows on the next
     * ACTION_UP.
     */
    private boolean dragged;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch-down outside every sticker sets null, which hides the frame and makes
                // the later handlers do nothing.
                handlingSticker = findSticker(e.getX(), e.getY());
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (handlingSticker != null) {
                    listener.onStickerClicked(handlingSticker);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (handlingSticker != null) {
                    // GestureDetector passes the previous point minus the new one, so it is
                    // negated: a finger moving 40 px down gives dy = -40 and a +40 shift.
                    // postTranslate works in view coordinates, whatever the sticker's scale.
                    handlingSticker.matrix.postTranslate(-dx, -dy);
                    dragged = true;
                    invalidate();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (handlingSticker != null) {
                    listener.onDoubleTapped(handlingSticker);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (handlingSticker != null) {
                    // Removed before the listener is told, so the listener already sees the list
                    // without it.
                    stickers.remove(handlingSticker);
                    listener.onStickerDeleted(handlingSticker);
                    handlingSticker = null;
                    invalidate();
                }
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning false on an empty touch stops the detector from calling onScale and
                // onScaleEnd for that pinch, so those two can use the handled sticker directly.
                return handlingSticker != null;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = detector.getScaleFactor();
                // The factor is the change since the last event, so postScale compounds; scaling
                // about the focus keeps the point between the fingers fixed. Fingers going from
                // 200 to 300 px apart scale the sticker by 1.5 overall.
                handlingSticker.matrix.postScale(scale, scale, detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                listener.onStickerZoomFinished(handlingSticker);
            }
        });
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    // Locked: touches are not handled and no frame is drawn.
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    // Adds the sticker in the middle of the view and makes it the handled one.
    public void addSticker(Sticker sticker) {
        // setTranslate replaces any earlier matrix: a 400×300 view and a 100×50 sticker give a
        // shift of (150, 125). Before layout the view size reads 0, and the sticker lands at a
        // negative offset.
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    // Puts the sticker in the place of the handled one, with its matrix, and makes it the handled one.
    public void updateSticker(Sticker sticker) {
        // Needs a handled sticker that is still in the list; copying its matrix and reusing its
        // index keeps both the place on screen and the layer order.
        sticker.matrix.set(handlingSticker.matrix);
        stickers.set(stickers.indexOf(handlingSticker), sticker);
        handlingSticker = sticker;
        invalidate();
    }

    // The photo with its stickers, without the handled sticker's frame.
    public Bitmap createBitmap() {
        // Clearing the handled sticker keeps the frame out of the picture, but nothing stays
        // handled afterwards. A zero width or height before layout makes Bitmap.createBitmap
        // throw.
        handlingSticker = null;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // draw goes through dispatchDraw, so the children and every sticker land in the bitmap.
        draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children first, so the stickers cover the photo.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null && !locked) {
            float w = handlingSticker.getWidth();
            float h = handlingSticker.getHeight();
            // Eight points taken in pairs give drawLines the four edges, top, right, bottom and
            // left; mapping them by the matrix makes the frame follow the sticker's move and
            // scale.
            float[] frame = {0, 0, w, 0, w, 0, w, h, w, h, 0, h, 0, h, 0, 0};
            handlingSticker.matrix.mapPoints(frame);
            canvas.drawLines(frame, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            // Returning false passes the gesture on; the detectors see nothing, so no sticker is
            // picked while locked.
            return false;
        }
        // Scale first is harmless: a pinch needs a second finger, and by then the gesture
        // detector's onDown has already set the handled sticker from the first.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && dragged) {
            dragged = false;
            // Reported once per drag, as the finger lifts, and the flag is cleared for the next
            // gesture.
            listener.onStickerDragFinished(handlingSticker);
        }
        return true;
    }

    // The topmost sticker whose box holds the point, or null.
    private Sticker findSticker(float x, float y) {
        Matrix inverse = new Matrix();
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            float[] point = {x, y};
            // Mapping the touch through the inverse puts it in the sticker's own box: a sticker
            // shifted by (150, 125) maps a touch at (160, 130) to (10, 5), inside a 100×50 box.
            sticker.matrix.invert(inverse);
            inverse.mapPoints(point);
            // contains includes the left and top edges but not the right and bottom ones.
            if (new RectF(0, 0, sticker.getWidth(), sticker.getHeight()).contains(point[0], point[1])) {
                return sticker;
            }
        }
        return null;
    }
}
