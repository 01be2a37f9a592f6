/*
 * Marks the keyboard button as the active tool and toggles the soft keyboard on the
 * Studymaintatoos screen.
 */
package com.draritix.pencil.sketch.photo;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardListener implements View.OnClickListener {

    final Studymaintatoos activity;

    ShowKeyboardListener(Studymaintatoos studymaintatoos) {
        activity = studymaintatoos;
    }

    public void onClick(View v) {
        // Only keyboardButton gets the highlight color; the other six toolbar buttons return to
        // the plain selector.
        activity.keyboardButton.setBackgroundResource(R.color.colornumber9);
        activity.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.stickerButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.swatchButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown, so a
        // second click closes it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
