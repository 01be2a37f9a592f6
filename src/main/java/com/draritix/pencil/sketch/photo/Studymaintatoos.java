package com.draritix.pencil.sketch.photo;

import android.app.Activity;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.view.View;

import com.draritix.pencil.sketch.photo.stickerlibas.ColorAdapter;
import com.draritix.pencil.sketch.photo.stickerlibas.FontAdapter;
import com.draritix.pencil.sketch.photo.stickerlibas.SelectionListener;
import com.draritix.pencil.sketch.photo.stickerlibas.StickerView;
import com.draritix.pencil.sketch.photo.stickerlibas.SwatchAdapter;

import java.io.File;
import java.io.FileNotFoundException;

// SKELETON: to be written
public class Studymaintatoos extends Activity implements SelectionListener {
    static final String TAG = "Studymaintatoos";
    ImageView keyboardButton, fontButton, colorButton, stickerButton, swatchButton, alignButton, shadowButton;
    EditText textView;
    int alignment = 1;
    int backgroundColor, shadowColor;
    ProgressDialog2 progressDialog;
    StickerView stickerView;
    AbsListView fontList, colorList, swatchList;
    View frameList, layerList, shapeList;
    ColorAdapter colorAdapter;
    FontAdapter fontAdapter;
    SwatchAdapter swatchAdapter;
    String[] fonts;
    StickerPanel stickerPanel;

    static void resetTextSelection(Activity activity, EditText textView) { }
    File exportFile() throws FileNotFoundException { return null; }
    void exportImage(File file) { }
    void saveImage() { }
    void shareImage() { }
    void finishEditing() { finish(); }

    public void onImageSelected(int id) { }
    public void onFontSelected(Object name) { }
    public void onColorSelected(int color) { }
    public void onPatternSelected(int id) { }
    public void onSwatchSelected(int color) { }
}
