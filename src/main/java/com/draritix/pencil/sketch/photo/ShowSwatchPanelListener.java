/*
 * Click handler for the swatch tab. It resets the tab highlights, marks swatchButton and drops
 * keyboard focus and selection. It then leaves swatchList and shapeList visible; this is the only
 * tab that opens two panels at once. swatchList is bound to a new SwatchAdapter over the same
 * colour array that the colour tab uses.
 */
package com.draritix.pencil.sketch.photo;

import android.view.View;

import com.draritix.pencil.sketch.photo.stickerlibas.StickerResources;
import com.draritix.pencil.sketch.photo.stickerlibas.SwatchAdapter;

/**
 * Shows the swatch and shape panels together and marks swatchButton as the active tab. Every other
 * panel is hidden.
 */
class ShowSwatchPanelListener implements View.OnClickListener {

    final Studymaintatoos activity;

    ShowSwatchPanelListener(Studymaintatoos studymaintatoos) {
        activity = studymaintatoos;
    }

    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        // colornumber9 is the active-tab colour shared by all the tab listeners.
        activity.swatchButton.setBackgroundResource(R.color.colornumber9);
        activity.stickerButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        // Clears any text selection before switching panels.
        Studymaintatoos.resetTextSelection(activity,activity.textView);
        activity.fontList.setVisibility(View.GONE);
        activity.colorList.setVisibility(View.GONE);
        activity.frameList.setVisibility(View.GONE);
        activity.swatchList.setVisibility(View.VISIBLE);
        activity.layerList.setVisibility(View.GONE);
        // shapeList is a plain View, so only its visibility changes; it gets no adapter here.
        activity.shapeList.setVisibility(View.VISIBLE);
        // The SwatchAdapter is rebuilt from StickerResources.colors on every click, so the list
        // starts fresh each time.
        activity.swatchAdapter=new SwatchAdapter(activity, R.layout.studioa27, StickerResources.colors,activity);
        activity.swatchList.setAdapter(activity.swatchAdapter);
    }
}
