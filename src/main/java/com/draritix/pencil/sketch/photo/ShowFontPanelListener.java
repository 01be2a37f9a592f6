/*
 * Click handler for the font tab. It resets all seven tab button backgrounds, highlights
 * fontButton and clears the text selection through Studymaintatoos.resetTextSelection. It then
 * shows fontList alone and gives it a FontAdapter over the editor's fonts array. All views it
 * touches belong to the editor passed in.
 */
package com.draritix.pencil.sketch.photo;

import android.view.View;

import com.draritix.pencil.sketch.photo.stickerlibas.FontAdapter;

/**
 * Shows only the font list and highlights fontButton. All other panels are hidden.
 */
class ShowFontPanelListener implements View.OnClickListener {

    final Studymaintatoos activity;

    ShowFontPanelListener(Studymaintatoos studymaintatoos) {
        activity = studymaintatoos;
    }

    public void onClick(View v) {
        // fontButton gets the colornumber9 colour that every tab listener uses to mark the active
        // tab.
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontButton.setBackgroundResource(R.color.colornumber9);
        activity.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.stickerButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.swatchButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        Studymaintatoos.resetTextSelection(activity,activity.textView);
        // frameList and layerList, which the sticker tab shows, are hidden here as well.
        activity.fontList.setVisibility(View.VISIBLE);
        activity.colorList.setVisibility(View.GONE);
        activity.frameList.setVisibility(View.GONE);
        activity.swatchList.setVisibility(View.GONE);
        activity.layerList.setVisibility(View.GONE);
        activity.shapeList.setVisibility(View.GONE);
        // The FontAdapter is rebuilt from activity.fonts on each click, so changes to that list
        // show up the next time this tab opens.
        activity.fontAdapter = new FontAdapter(activity, R.layout.studioa25, activity.fonts, activity);
        activity.fontList.setAdapter(activity.fontAdapter);
    }
}
