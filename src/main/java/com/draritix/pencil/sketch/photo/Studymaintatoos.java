/*
 * Editor that shows the cropped photo from Studyclass28.croppedBitmap under a StickerView. A text
 * field's typeface, colour, alignment, shadow and background are copied into a text sticker when
 * Add Text is pressed. Tab listeners write back into this activity's package-visible fields, and
 * adapters call back through SelectionListener to add image stickers or restyle the text. Save,
 * share and export each render the StickerView with createBitmap at the moment they run.
 */
package com.draritix.pencil.sketch.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.Selection;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;

import com.draritix.pencil.sketch.photo.scketchphoto.Studiosckeths;
import com.draritix.pencil.sketch.photo.stickerlibas.ColorAdapter;
import com.draritix.pencil.sketch.photo.stickerlibas.DrawableSticker;
import com.draritix.pencil.sketch.photo.stickerlibas.FontAdapter;
import com.draritix.pencil.sketch.photo.stickerlibas.SelectionListener;
import com.draritix.pencil.sketch.photo.stickerlibas.StickerResources;
import com.draritix.pencil.sketch.photo.stickerlibas.StickerView;
import com.draritix.pencil.sketch.photo.stickerlibas.SwatchAdapter;
import com.draritix.pencil.sketch.photo.stickerlibas.TextStickerDrawable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The text and sticker editor: the cropped photo with stickers over it, the text being typed with
 * its style, and the panels that pick fonts, colours, swatches and stickers.
 */
public class Studymaintatoos extends Activity implements SelectionListener {
    static final String TAG = "Studymaintatoos";
    ImageView keyboardButton, fontButton, colorButton, stickerButton, swatchButton, alignButton, shadowButton;
    EditText textView;
    // 1 centre, 2 left, 3 right
    int alignment = 1;
    /**
     * Both start at 0, a fully transparent colour, until a picker or swatch sets them. Each also
     * seeds the colour picker that changes it.
     */
    int backgroundColor, shadowColor;
    ProgressDialog2 progressDialog;
    StickerView stickerView;
    AbsListView fontList, colorList, swatchList, layerList;
    View frameList, shapeList;
    ColorAdapter colorAdapter;
    FontAdapter fontAdapter;
    SwatchAdapter swatchAdapter;
    /**
     * Asset paths offered in the font tab; onFontSelected expects one of them, as a String.
     */
    String[] fonts = {"fonts/DejaVuSans.ttf", "fonts/DejaVuSerif.ttf", "fonts/DejaVuSansMono.ttf",
            "fonts/DejaVuSans-Bold.ttf"};
    /**
     * Built by the field initialisers before onCreate, while the view fields are still null. It
     * reads layerList only when showStickers is called.
     */
    StickerPanel stickerPanel = new StickerPanel(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.studioa24);
        // The crop screen must set croppedBitmap before this activity starts; a null value shows
        // no photo.
        stickerView = findViewById(R.id.stickerview);
        ((ImageView) findViewById(R.id.stickerphoto)).setImageBitmap(Studyclass28.croppedBitmap);
        stickerView.setOnStickerOperationListener(new StickerEventListener(this));
        textView = findViewById(R.id.textedit);
        keyboardButton = findViewById(R.id.keyboardbtn);
        fontButton = findViewById(R.id.fontbtn);
        colorButton = findViewById(R.id.colorbtn);
        swatchButton = findViewById(R.id.swatchbtn);
        alignButton = findViewById(R.id.alignbtn);
        stickerButton = findViewById(R.id.stickerbtn);
        shadowButton = findViewById(R.id.shadowbtn);
        fontList = findViewById(R.id.fontlist);
        colorList = findViewById(R.id.colorlist);
        swatchList = findViewById(R.id.swatchlist);
        layerList = findViewById(R.id.layerlist);
        frameList = findViewById(R.id.framelist);
        shapeList = findViewById(R.id.shapelist);

        keyboardButton.setOnClickListener(new ShowKeyboardListener(this));
        fontButton.setOnClickListener(new ShowFontPanelListener(this));
        colorButton.setOnClickListener(new ShowColorPanelListener(this));
        swatchButton.setOnClickListener(new ShowSwatchPanelListener(this));
        alignButton.setOnClickListener(new CycleTextAlignListener(this));
        stickerButton.setOnClickListener(v -> showStickerPanel());
        // The shadow picker opens on the current shadowColor, and ShadowColorPickerListener
        // receives the colour chosen.
        shadowButton.setOnClickListener(v -> new AmbilWarnaDialog(this, shadowColor, new ShadowColorPickerListener(this)).show());
        findViewById(R.id.stickerbbtn).setOnClickListener(new StickerTypeBListener(this));
        findViewById(R.id.stickercbtn).setOnClickListener(new StickerTypeCListener(this));
        findViewById(R.id.stickerdbtn).setOnClickListener(new StickerTypeDListener(this));
        findViewById(R.id.stickerebtn).setOnClickListener(new StickerTypeEListener(this));
        findViewById(R.id.addtextbtn).setOnClickListener(v -> addText());
        findViewById(R.id.savebtn).setOnClickListener(new SaveClickListener(this));
        findViewById(R.id.sharebtn).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.exportbtn).setOnClickListener(new ExportClickListener(this));
    }

    // Hides the keyboard and takes the focus and the selection off the text.
    static void resetTextSelection(Activity activity, EditText textView) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
        textView.clearFocus();
        Selection.removeSelection(textView.getText());
    }

    // Shows the sticker grid with the row of set buttons, and highlights stickerButton.
    void showStickerPanel() {
        // Clears every tab highlight except stickerButton's, as the other tab listeners do for
        // their own buttons.
        for (ImageView button : new ImageView[]{keyboardButton, fontButton, colorButton, swatchButton, alignButton, shadowButton}) {
            button.setBackgroundResource(R.drawable.nobtnselctors);
        }
        stickerButton.setBackgroundResource(R.color.colornumber9);
        resetTextSelection(this, textView);
        fontList.setVisibility(View.GONE);
        colorList.setVisibility(View.GONE);
        swatchList.setVisibility(View.GONE);
        shapeList.setVisibility(View.GONE);
        // No adapter is set here, so layerList keeps whatever StickerPanel last gave it.
        frameList.setVisibility(View.VISIBLE);
        layerList.setVisibility(View.VISIBLE);
    }

    // Adds the typed text, with its typeface, colour, alignment, shadow and background, to the picture.
    void addText() {
        // Maps alignment to Layout.Alignment: 2 gives ALIGN_NORMAL, 3 gives ALIGN_OPPOSITE, and 1
        // or any other value gives ALIGN_CENTER.
        Layout.Alignment align = alignment == 2 ? Layout.Alignment.ALIGN_NORMAL
                : alignment == 3 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_CENTER;
        // The sticker gets the text as a String and the current size, typeface and colour as
        // values, so later edits to the field leave stickers already added unchanged. An empty
        // field still adds a sticker.
        stickerView.addSticker(new TextStickerDrawable(textView.getText().toString(), textView.getTextSize(),
                textView.getTypeface(), textView.getCurrentTextColor(), align, shadowColor, backgroundColor));
    }

    // Writes the picture as a PNG in the app's cache folder.
    File exportFile() throws FileNotFoundException {
        // The name is fixed, so each export overwrites the previous one in the cache folder.
        File file = new File(getCacheDir(), "export.png");
        FileOutputStream out = new FileOutputStream(file);
        stickerView.createBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        try {
            out.close();
        } catch (IOException e) {
            // A failed close is only logged; the file is returned anyway.
            e.printStackTrace();
        }
        return file;
    }

    // Opens the sketch screen with the exported picture.
    void exportImage(File file) {
        // The sketch screen reads its picture from this static field, so it is set before the
        // activity starts.
        Studiosckeths.originalBitmap = BitmapFactory.decodeFile(file.getPath());
        startActivity(new Intent(this, Studiosckeths.class));
    }

    // The task casts its arguments to Void[], so it is given an empty Void array.
    void saveImage() {
        // The bitmap is rendered before the task runs, so edits made after this call are not part
        // of the save.
        new SaveImageTask(this, this, stickerView.createBitmap()).execute(new Void[0]);
    }

    // Sends the picture, put in the MediaStore so that other apps can read it through a content:// Uri,
    // through the system's share chooser, with the same text as the share screen.
    void shareImage() {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_TEXT, "Developer By:" + getString(R.string.accountname)
                    + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            // Each share adds a new item to the MediaStore images. insertImage returns that item's
            // content Uri as a String.
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(),
                    stickerView.createBitmap(), "export", null)));
            startActivity(Intent.createChooser(share, "Share image using"));
        } catch (Exception e) {
            // Any failure, in the insert or in starting the chooser, is only logged.
            Log.i("Exception", e.toString());
        }
    }

    void finishEditing() {
        finish();
    }

    public void onImageSelected(int id) {
        // id is a drawable resource id. Every selection adds a new sticker, even for an image that
        // is already on the picture.
        stickerView.addSticker(new DrawableSticker(getDrawable(id)));
    }

    public void onFontSelected(Object name) {
        // The cast requires a String asset path such as an entry of fonts. The typeface is read
        // from the assets on every selection.
        textView.setTypeface(Typeface.createFromAsset(getAssets(), (String) name));
    }

    // The icon cell, colors[0], opens the colour picker.
    public void onColorSelected(int color) {
        if (color == StickerResources.colors[0]) {
            new AmbilWarnaDialog(this, textView.getCurrentTextColor(), new TextColorPickerListener(this)).show();
        } else {
            // Any other colour is applied to the text at once, and addText copies it from there.
            textView.setTextColor(color);
        }
    }

    public void onPatternSelected(int id) {
        // Sets a drawable behind the text and leaves backgroundColor unchanged; addText passes
        // that field, not this drawable.
        textView.setBackgroundResource(id);
    }

    // The icon cell, colors[1], opens the colour picker; cell 0 is transparent, so it clears the
    // background.
    public void onSwatchSelected(int color) {
        if (color == StickerResources.colors[1]) {
            new AmbilWarnaDialog(this, backgroundColor, new BackgroundColorPickerListener(this)).show();
        } else {
            // Kept in the field so that addText and the next picker can use it.
            backgroundColor = color;
            textView.setBackgroundColor(color);
        }
    }
}
