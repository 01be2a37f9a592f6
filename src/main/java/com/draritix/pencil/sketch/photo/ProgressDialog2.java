/*
 * Shows a translucent, non-cancelable dialog with a frame animation and an optional message while
 * work runs. The constructor builds it, show() starts the animation and opens it, and hide() stops
 * the animation and dismisses it.
 */
package com.draritix.pencil.sketch.photo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class ProgressDialog2 {
    private Dialog dialog;
    private Context context;
    private ImageView imageView;
    private TextView textView;
    private AnimationDrawable animation;

    public ProgressDialog2(Context context) {
        this.context = context;
        setupDialog();
    }

    @SuppressLint("InflateParams")
    private void setupDialog() {
        // The context is cast to Activity below, so passing any other Context fails with a
        // ClassCastException.
        dialog = new Dialog(context, android.R.style.Theme_Translucent);

        dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The no-title feature must be requested before setContentView, as Android rejects feature
        // requests once content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(((Activity) context).getLayoutInflater().inflate(
                R.layout.studioa23, null));

        dialog.setCancelable(false);

        imageView = dialog.findViewById(R.id.imsaves);
        textView = dialog.findViewById(R.id.lotextview);
        // The image in imsaves must be an AnimationDrawable or this cast fails.
        animation = (AnimationDrawable) imageView.getDrawable();
        animation.setCallback(imageView);
        animation.setVisible(true, true);
    }

    public void show() {
        if (animation != null && !dialog.isShowing()) {
            animation.start();
            dialog.show();
        }
    }

    public void setMessage(String message) {
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(message);
        }
    }

    public void hide() {
        if (animation != null) {
            animation.stop();
        }
        dialog.dismiss();
    }
}
