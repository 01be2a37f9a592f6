/*
 * Exercises the editor screen on a 100×100 blue cropped photo placed in a static field before each
 * build. Helpers click, drain the main looper, build grid cells through their adapters, drive the
 * colour picker dialog and send touches to the sticker view. The editor's log lines under its TAG
 * record which sticker callbacks ran, and a picture of the sticker view shows whether a sticker
 * covers the centre. Saving and sharing are checked through the file written under DCIM and the
 * intents started.
 */
package com.draritix.pencil.sketch.photo;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.draritix.pencil.sketch.photo.saveimage.Studyclass39;
import com.draritix.pencil.sketch.photo.scketchphoto.Studiosckeths;
import com.draritix.pencil.sketch.photo.stickerlibas.StickerResources;

import java.io.File;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.TimeUnit;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private Studymaintatoos a;
    private float x, y;

    @Before
    public void open() {
        // The editor reads this while it is created, so it has to be set before buildActivity.
        Studyclass28.croppedBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Studyclass28.croppedBitmap.eraseColor(Color.BLUE);
        a = Robolectric.buildActivity(Studymaintatoos.class,
                new Intent(RuntimeEnvironment.getApplication(), Studymaintatoos.class)).setup().get();
        // The view centre; stickers are added centred, so touches here land on them.
        x = a.stickerView.getWidth() / 2;
        y = a.stickerView.getHeight() / 2;
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        // Runs work the click posted to the main looper before the test checks anything.
        wait(0);
    }

    private void wait(int ms) {
        // Advances the looper's clock by ms and runs whatever comes due, without waiting in real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // the cell view a grid shows at i
    private View cell(AbsListView list, int i) {
        // A null convertView makes the adapter build a fresh cell; when the cell is wrapped, its
        // first child carries the id and the click.
        View v = list.getAdapter().getView(i, null, list);
        return v instanceof ViewGroup ? ((ViewGroup) v).getChildAt(0) : v;
    }

    // in the open colour picker, pure red: the top of the hue bar, then full saturation and brightness; then the button
    private void pick(int button) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        // Lets the dialog lay out, so the saturation and brightness view has its measured width.
        wait(100);
        View satBri = d.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        long t = SystemClock.uptimeMillis();
        d.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue).dispatchTouchEvent(obtain(t, t, ACTION_DOWN, 0, 0, 0));
        // Only a down is sent to each view, and the picker takes it as the choice.
        satBri.dispatchTouchEvent(obtain(t, t, ACTION_DOWN, satBri.getMeasuredWidth(), 0, 0));
        d.getButton(button).performClick();
        wait(0);
    }

    private int centre() {
        // Also clears the handled sticker, as createBitmap does, so calling this mid-gesture drops
        // the selection.
        Bitmap p = a.stickerView.createBitmap();
        return p.getPixel(p.getWidth() / 2, p.getHeight() / 2);
    }

    private void touch(int action, float tx, float ty) {
        long t = SystemClock.uptimeMillis();
        a.stickerView.dispatchTouchEvent(obtain(t, t, action, tx, ty, 0));
    }

    private void tap(float tx, float ty) {
        touch(ACTION_DOWN, tx, ty);
        touch(ACTION_UP, tx, ty);
        // A second is past the double-tap timeout, so the next touch starts a fresh gesture.
        wait(1000);
    }

    // two fingers on the line through (x, y), half apart from it
    private void pinch(int action, float half) {
        PointerProperties[] pp = {new PointerProperties(), new PointerProperties()};
        pp[1].id = 1;
        PointerCoords[] pc = {new PointerCoords(), new PointerCoords()};
        pc[0].x = x - half;
        pc[1].x = x + half;
        pc[0].y = pc[1].y = y;
        long t = SystemClock.uptimeMillis();
        // Pointer count 2; for the second finger's down and up, the action carries its pointer
        // index in the index bits.
        a.stickerView.dispatchTouchEvent(obtain(t, t, action, 2, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private List<String> logs() {
        List<String> m = new ArrayList<>();
        // Only the messages for the editor's TAG, in the order they were logged.
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag(Studymaintatoos.TAG)) m.add(i.msg);
        return m;
    }

    private File saved() {
        // AppState.savedName is the name of the last save.
        return new File(Environment.getExternalStorageDirectory(), "DCIM/Sketch Editor/" + AppState.savedName + ".png");
    }

    @Test
    public void showsCroppedPhotoWithCentredText() {
        assertEquals(Color.BLUE, centre());
        // Alignment 1 goes with centred gravity.
        assertEquals(1, a.alignment);
        assertEquals(Gravity.CENTER, a.textView.getGravity());
    }

    @Test
    public void keyboardTogglesAndFontPickSetsTypeface() {
        ShadowInputMethodManager imm = shadowOf((InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE));
        click(R.id.keyboardbtn);
        assertTrue(imm.isSoftInputVisible());
        click(R.id.keyboardbtn);
        assertFalse(imm.isSoftInputVisible());
        click(R.id.fontbtn);
        assertEquals(View.VISIBLE, a.fontList.getVisibility());
        assertEquals(4, a.fontList.getAdapter().getCount());
        // Cell 2 sets a face in which i and M measure the same, that is, a fixed-width one.
        cell(a.fontList, 2).performClick();
        Paint p = a.textView.getPaint();
        assertEquals(p.measureText("i"), p.measureText("M"), 0.01);
    }

    @Test
    public void colourPickSetsTextColourAndPaletteOpensPicker() {
        click(R.id.colorbtn);
        assertEquals(View.VISIBLE, a.colorList.getVisibility());
        cell(a.colorList, 3).performClick();
        assertEquals(StickerResources.colors[3], a.textView.getCurrentTextColor());
        // Cell 0 opens the picker; cancelling keeps the colour from cell 3.
        cell(a.colorList, 0).performClick();
        pick(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(StickerResources.colors[3], a.textView.getCurrentTextColor());
        cell(a.colorList, 0).performClick();
        pick(AlertDialog.BUTTON_POSITIVE);
        // On OK, the picker's pure red replaces it.
        assertEquals(Color.RED, a.textView.getCurrentTextColor());
    }

    @Test
    public void swatchesShadowAndAlign() {
        click(R.id.swatchbtn);
        assertEquals(View.VISIBLE, a.swatchList.getVisibility());
        cell(a.swatchList, 4).performClick();
        assertEquals(StickerResources.colors[4], a.backgroundColor);
        assertEquals(a.backgroundColor, ((ColorDrawable) a.textView.getBackground()).getColor());
        cell(a.swatchList, 0).performClick();
        // Cell 0 is the transparent colour, so the background becomes 0.
        assertEquals(0, ((ColorDrawable) a.textView.getBackground()).getColor());
        // Cell 1 opens the picker, whose red then sets the background.
        cell(a.swatchList, 1).performClick();
        pick(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Color.RED, a.backgroundColor);
        click(R.id.shadowbtn);
        pick(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Color.RED, a.shadowColor);
        // Starting from centred, each click moves on to left, then right, then back to centred.
        for (int g : new int[]{Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}) {
            click(R.id.alignbtn);
            assertEquals(g, a.textView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
    }

    @Test
    public void stickerSetsShowAndPickAddsSticker() throws Exception {
        click(R.id.stickerbtn);
        assertEquals(View.VISIBLE, a.frameList.getVisibility());
        int[] b = {R.id.stickerbbtn, R.id.stickercbtn, R.id.stickerdbtn, R.id.stickerebtn};
        int[][] s = {StickerResources.firstStickerSet, StickerResources.secondStickerSet,
                StickerResources.thirdStickerSet, StickerResources.fourthStickerSet};
        for (int i = 0; i < 4; i++) {
            click(b[i]);
            // Cell 0 of the layer grid carries the first drawable id of the set just chosen.
            assertEquals(s[i][0], cell(a.layerList, 0).getId());
        }
        ImageView art = (ImageView) cell(a.layerList, 0);
        // The art is loaded after the click, so up to about two seconds, in 50 ms steps, are
        // allowed before its width of 96 is checked.
        for (int t = 0; t < 40 && art.getDrawable().getIntrinsicWidth() != 96; t++, Thread.sleep(50)) wait(0);
        assertEquals(96, art.getDrawable().getIntrinsicWidth());
        cell(a.layerList, 1).performClick();
        // Any sticker over the centre changes the blue pixel there.
        assertNotEquals(Color.BLUE, centre());
    }

    @Test
    public void textStickerIsTappedDraggedPinchedDoubleTappedAndRemoved() {
        a.textView.setText("Hello");
        click(R.id.addtextbtn);
        // Adding the text places a text sticker over the centre.
        assertNotEquals(Color.BLUE, centre());
        tap(x, y);
        touch(ACTION_DOWN, x, y);
        // The move and the up are 40 px lower; the sticker follows, so y is raised to keep
        // touching it.
        touch(ACTION_MOVE, x, y + 40);
        touch(ACTION_UP, x, y += 40);
        wait(1000);
        touch(ACTION_DOWN, x, y);
        // This up logs the second click; the tap 100 ms later falls in the double-tap window and
        // logs the double tap.
        touch(ACTION_UP, x, y);
        wait(100);
        tap(x, y);
        touch(ACTION_DOWN, x, y);
        // The second finger starts 200 px from the first and moves to 300: a 1.5 scale about the
        // centre, reported as zoom finished when it lifts.
        pinch(ACTION_POINTER_DOWN | 1 << ACTION_POINTER_INDEX_SHIFT, 100);
        pinch(ACTION_MOVE, 150);
        pinch(ACTION_POINTER_UP | 1 << ACTION_POINTER_INDEX_SHIFT, 150);
        touch(ACTION_UP, x, y);
        wait(1000);
        // Held for a second, beyond the long-press timeout, so the sticker is removed.
        touch(ACTION_DOWN, x, y);
        wait(1000);
        touch(ACTION_UP, x, y);
        assertEquals(Arrays.asList("onStickerClicked", "onStickerDragFinished", "onStickerClicked",
                "onDoubleTapped: double tap will be with two click", "onStickerZoomFinished", "onStickerDeleted"), logs());
        // Blue again, because the long press took away the only sticker.
        assertEquals(Color.BLUE, centre());
    }

    @Test
    public void tapBesideStickerSelectsNothing() {
        a.onImageSelected(R.drawable.stickerb1);
        // Outside the centred sticker's box, so onDown finds nothing and no callback is logged.
        tap(2, 2);
        assertTrue(logs().isEmpty());
        tap(x, y);
        assertEquals(Arrays.asList("onStickerClicked"), logs());
    }

    @Test
    public void saveWritesPngOpensShareScreenAndCloses() {
        // Background work runs on the calling thread, so only the part posted back waits for the
        // looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        a.findViewById(R.id.savebtn).performClick();
        // The save dialog stays up until the looper runs the posted finish.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        wait(0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(saved().exists());
        assertEquals(Studyclass39.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void saveTrimsPictureToContent() throws Exception {
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // The default paint is opaque black, and the rest of the bitmap stays transparent.
        new Canvas(b).drawRect(10, 5, 50, 25, new Paint());
        // get waits for the background part; wait(0) then runs what it posted.
        new SaveImageTask(a, a, b).execute(new Void[0]).get(5, TimeUnit.SECONDS);
        wait(0);
        b = BitmapFactory.decodeFile(saved().getPath());
        // Trimmed to the drawn rectangle: 50 - 10 = 40 wide and 25 - 5 = 20 high.
        assertEquals(40, b.getWidth());
        assertEquals(20, b.getHeight());
    }

    @Test
    public void shareSendsPictureThroughChooser() throws Exception {
        click(R.id.sharebtn);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content Uri, so a receiver reads it through the resolver, as done below.
        assertEquals("content", stream.getScheme());
        Bitmap shared = BitmapFactory.decodeStream(a.getContentResolver().openInputStream(stream));
        assertEquals(a.stickerView.getWidth(), shared.getWidth());
        // The shared picture is the whole sticker view at full size.
        assertEquals(a.stickerView.getHeight(), shared.getHeight());
    }

    @Test
    public void exportLocksAndOpensSketchScreenWithPicture() {
        a.onImageSelected(R.drawable.stickerb1);
        click(R.id.exportbtn);
        assertEquals(Studiosckeths.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The width of the sticker view, so the export is the view's own picture.
        assertEquals(a.stickerView.getWidth(), Studiosckeths.originalBitmap.getWidth());
        tap(x, y);
        // Export locks the view, so a tap over the sticker logs nothing.
        assertTrue(logs().isEmpty());
    }
}
