/*
 * Receives sticker events from the Studymaintatoos sticker view and logs each one under
 * Studymaintatoos.TAG. Only a click on a text sticker changes anything: it is passed back to
 * updateSticker and the view is redrawn.
 */
package com.draritix.pencil.sketch.photo;

import android.util.Log;

import com.draritix.pencil.sketch.photo.stickerlibas.OnStickerOperationListener;
import com.draritix.pencil.sketch.photo.stickerlibas.Sticker;
import com.draritix.pencil.sketch.photo.stickerlibas.TextStickerDrawable;

class StickerEventListener implements OnStickerOperationListener {

    final Studymaintatoos activity;

    StickerEventListener(Studymaintatoos studymaintatoos) {
        activity = studymaintatoos;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Image and other sticker types fall through to the log line only.
        if (sticker instanceof TextStickerDrawable) {
            activity.stickerView.updateSticker(sticker);
            // invalidate() queues a redraw so the updated sticker shows at once.
            activity.stickerView.invalidate();
        }

        Log.d(Studymaintatoos.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        // Deleting, dragging, zooming, flipping and double-tapping are only logged; nothing on the
        // activity changes.
        Log.d(Studymaintatoos.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Studymaintatoos.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Studymaintatoos.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Studymaintatoos.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Studymaintatoos.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
