/*
 * Click handler for the editor's colour tab; it keeps no state of its own and writes straight into
 * the editor's fields. It clears the highlight from every tab button and marks colorButton with
 * the colornumber9 colour. It then hides the keyboard and the text selection, shows colorList
 * alone among the six panels, and binds a new ColorAdapter to it.
 */
package com.draritix.pencil.sketch.photo;

import android.view.View;

import com.draritix.pencil.sketch.photo.stickerlibas.ColorAdapter;
import com.draritix.pencil.sketch.photo.stickerlibas.StickerResources;

/**
 * Shows only the color list and highlights colorButton. Every other panel is hidden.
 */
class ShowColorPanelListener implements View.OnClickListener {

    /**
     * The editor whose views and adapter fields are changed on click; set once in the constructor.
     */
    final Studymaintatoos activity;

    ShowColorPanelListener(Studymaintatoos studymaintatoos) {
        activity = studymaintatoos;
    }

    public void onClick(View v) {
        // Every tab button is reset, not just the one that was active. The result therefore does
        // not depend on which tab was open before.
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorButton.setBackgroundResource(R.color.colornumber9);
        activity.stickerButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.swatchButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        // Clears the text selection first, as the other panel listeners do.
        Studymaintatoos.resetTextSelection(activity,activity.textView);
        activity.fontList.setVisibility(View.GONE);
        activity.colorList.setVisibility(View.VISIBLE);
        activity.frameList.setVisibility(View.GONE);
        activity.swatchList.setVisibility(View.GONE);
        activity.layerList.setVisibility(View.GONE);
        activity.shapeList.setVisibility(View.GONE);
        // The ColorAdapter is recreated on each click from StickerResources.colors, using the
        // studioa27 row layout.
        activity.colorAdapter = new ColorAdapter(activity, R.layout.studioa27,  StickerResources.colors,activity);
        activity.colorList.setAdapter(activity.colorAdapter);
    }
}
