/*
 * Cycles the alignment of the Studymaintatoos text view on each click and marks the align button
 * as the active tool.
 */
package com.draritix.pencil.sketch.photo;

import android.view.Gravity;
import android.view.View;

class CycleTextAlignListener implements View.OnClickListener {

    final Studymaintatoos activity;

    CycleTextAlignListener(Studymaintatoos studymaintatoos) {
        activity = studymaintatoos;
    }

    public void onClick(View v) {
        // All seven toolbar buttons are reset to the plain selector and only alignButton gets the
        // highlight color, so one tool shows as active.
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.stickerButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.swatchButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.color.colornumber9);
        activity.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        // Each click moves one step: 1 goes to left (2), 2 to right (3), and 3 back to center (1);
        // any other value changes only the button backgrounds.
        if (activity.alignment == 1) {
            activity.alignment = 2;
            activity.textView.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.textleft);
        }
        else if (activity.alignment == 2) {
            activity.alignment = 3;
            activity.textView.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.textright);
        }
        else if (activity.alignment == 3) {
            activity.alignment = 1;
            activity.textView.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.textmiddel);
        }
    }
}
