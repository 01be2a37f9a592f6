/*
 * Robolectric tests cover the saved-creations flow: PNGs written into DCIM/Sketch Editor on
 * emulated external storage, the gallery grid listing them, the single-creation screen that
 * deletes or shares one, and the share screen that sends it to chosen apps. Helpers write files
 * with chosen modification times and optionally add matching MediaStore rows. After each click
 * they open the activity named in the queued intent, asserting its class first. Pictures appear
 * only after setup, so loading is awaited by polling the main looper. OldMediaStore replaces the
 * media provider to test how Studyclass39.getImageUri adds rows by path.
 */
package com.draritix.pencil.sketch.photo.saveimage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.graphics.Bitmap.*;

import android.app.*;
import android.content.*;
import android.database.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.*;
import android.os.*;
import android.provider.MediaStore.Images.Media;
import android.view.View;
import android.widget.*;

import com.draritix.pencil.sketch.photo.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

import java.io.*;
import java.text.SimpleDateFormat;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    private final Application app = RuntimeEnvironment.getApplication();

    // a 30 px wide PNG where the savers write
    private File save(String name, long time) throws Exception {
        // Every file is 30 pixels wide, so shows() can tell a picture loaded from one of these
        // files from any other drawable by its width alone.
        File f = new File(Environment.getExternalStorageDirectory(), "DCIM/Sketch Editor/" + name + ".png");
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            createBitmap(30, 20, Config.ARGB_8888).compress(CompressFormat.PNG, 100, out);
        }
        // Set after the stream is closed, since writing would otherwise leave the current time;
        // the ordering tests rely on these values.
        f.setLastModified(time);
        return f;
    }

    // the MediaStore row Android 11+ makes for a file written by path
    private Uri index(File f) {
        ContentValues v = new ContentValues();
        v.put(Media.DISPLAY_NAME, f.getName());
        // The Uri returned here is the one the share tests expect back as EXTRA_STREAM.
        Uri u = app.getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, v);
        v.put(Media.DATA, f.getPath());
        app.getContentResolver().update(u, v, null, null);
        return u;
    }

    private <T extends Activity> T open(Class<T> c, Intent i) {
        // Fails at once when a click led to a screen other than the expected one, before trying to
        // build it from that intent.
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private Studyclass40 gallery() {
        Studyclass3 home = Robolectric.buildActivity(Studyclass3.class).setup().get();
        home.findViewById(R.id.creationsbtn).performClick();
        return open(Studyclass40.class, shadowOf(home).getNextStartedActivity());
    }

    private Studyclass43 tapFirst(Studyclass40 g) {
        GridView grid = g.findViewById(R.id.phtoogridview);
        // Position 0 is the newest PNG, given the newest-first order checked below.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        return open(Studyclass43.class, shadowOf(g).getNextStartedActivity());
    }

    private Intent click(Activity a, String text) {
        ArrayList<View> v = new ArrayList<>();
        // The first view whose text contains the label is clicked, so the label must not match any
        // earlier view on screen.
        a.getWindow().getDecorView().findViewsWithText(v, text, View.FIND_VIEWS_WITH_TEXT);
        v.get(0).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    // waits for the picture
    private void shows(Activity a, int id) throws Exception {
        // Up to 20 tries 50 ms apart, about one second, idling the main looper each round so
        // results posted from other threads get delivered; the sleep runs only after a failed
        // check.
        for (int i = 0; i < 20; i++, Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (((ImageView) a.findViewById(id)).getDrawable() instanceof BitmapDrawable b && b.getBitmap().getWidth() == 30) return;
        }
        fail();
    }

    private Uri shared(Studyclass39 s, int button, String app) {
        s.findViewById(button).performClick();
        Intent c = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, c.getAction());
        assertEquals("Share image using", c.getStringExtra(Intent.EXTRA_TITLE));
        Intent i = c.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals(app, i.getPackage());
        // The share text must end with a store details link built from the app's own package name.
        assertTrue(i.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + s.getPackageName()));
        return i.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void shareScreenSharesSavedPng() throws Exception {
        Uri row = index(save("s", 1000));
        // Static state the share screen reads during setup; the name matches the PNG saved just
        // above.
        AppState.savedName = "s";
        AppState.shareSource = 2;
        Studyclass39 s = Robolectric.buildActivity(Studyclass39.class).setup().get();
        shows(s, R.id.imgsharing);
        assertEquals(View.VISIBLE, s.findViewById(R.id.native_ad_container).getVisibility());
        assertEquals(row, shared(s, R.id.facbooksharing, "com.facebook.orca"));
        assertEquals(row, shared(s, R.id.whatsupshreings, "com.whatsapp"));
        // A null package means the general share button leaves the choice of app to the chooser.
        assertEquals(row, shared(s, R.id.shareppallpthos, null));
    }

    @Test
    public void galleryShowsPngsNewestFirstWithDates() throws Exception {
        File old = save("a", 1_000_000), last = save("b", 2_000_000);
        Studyclass40 g = gallery();
        GridView grid = g.findViewById(R.id.phtoogridview);
        shows(g, R.id.imgviewslinyervie);
        // Cell 0 must carry b's time and cell 1 a's, each formatted with this pattern.
        for (int i = 0; i < 2; i++)
            assertEquals(new SimpleDateFormat("MMM dd hh:mm aaa").format((i == 0 ? last : old).lastModified()),
                    "" + ((TextView) grid.getChildAt(i).findViewById(R.id.imgtextview)).getText());
    }

    @Test
    public void galleryOpenedEmptyShowsPngSavedBeforeResume() throws Exception {
        org.robolectric.android.controller.ActivityController<Studyclass40> c =
                Robolectric.buildActivity(Studyclass40.class).setup();
        // The gallery opened with no PNG, and one is saved while it is in front; pause and resume
        // must list the folder again and show the grid.
        save("a", 1000);
        c.pause().resume();
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.phtoogridview).getVisibility());
    }

    @Test
    public void galleryWithUnlistableFolderShowsNoCreations() throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), "DCIM/Sketch Editor");
        f.getParentFile().mkdirs();
        // A plain file stands where the folder should be, so listFiles on it gives null, and the
        // gallery must still fall back to the no-creations view.
        assertTrue(f.createNewFile());
        assertEquals(View.VISIBLE, gallery().findViewById(R.id.mycretiovniew).getVisibility());
    }

    @Test
    public void fileComparatorPutsNewestFirst() throws Exception {
        File[] f = {save("a", 1000), save("b", 3000), save("c", 2000)}, want = {f[1], f[2], f[0]};
        // Sorted by modification time, newest first: 3000, 2000, 1000, which is b, c, a.
        Arrays.sort(f, new FileComparator(null));
        assertArrayEquals(want, f);
    }

    @Test
    public void deleteOfATappedPngEmptiesTheGallery() throws Exception {
        File f = save("a", 1000);
        Studyclass40 g = gallery();
        Studyclass43 c = tapFirst(g);
        // Tapping stores the file's full path in AppState.creationPath for the creation screen.
        assertEquals(f.getPath(), AppState.creationPath);
        shows(c, R.id.imgviers);
        // Online, the ad layout gets a positive height; offline it is 0, as the offline share test
        // checks.
        assertTrue(c.findViewById(R.id.mainLayout1).getLayoutParams().height > 0);
        // Delete removes the file, finishes this screen and opens a fresh gallery, which, with no
        // PNG left, hides the grid.
        g = open(Studyclass40.class, click(c, "Delete"));
        assertFalse(f.exists());
        assertTrue(c.isFinishing());
        assertEquals(View.GONE, g.findViewById(R.id.phtoogridview).getVisibility());
        assertEquals(View.VISIBLE, g.findViewById(R.id.mycretiovniew).getVisibility());
    }

    @Test
    public void offlineCreationSharesViaShareScreen() throws Exception {
        // No network from the start, so neither the creation screen nor the share screen may show
        // ads.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Uri row = index(save("a", 1000));
        Studyclass43 c = tapFirst(gallery());
        assertEquals(0, c.findViewById(R.id.mainLayout1).getLayoutParams().height);
        Studyclass39 s = open(Studyclass39.class, click(c, "Share"));
        shows(s, R.id.imgsharing);
        assertEquals(View.GONE, s.findViewById(R.id.native_ad_container).getVisibility());
        assertEquals(row, shared(s, R.id.shareppallpthos, null));
    }

    // the MediaStore before Android 10: rows added by path
    public static class OldMediaStore extends ContentProvider {
        /**
         * Paths in insertion order; a path's index plus one is the id at the end of its row Uri.
         */
        final List<String> paths = new ArrayList<>();
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            // Only the first selection argument is read, as a path; an unknown path gives an empty
            // cursor, and a known one a row holding just its id, so the projection must have one
            // column.
            if (paths.contains(a[0])) c.addRow(new Object[] {paths.indexOf(a[0]) + 1});
            return c;
        }
        public Uri insert(Uri u, ContentValues v) {
            paths.add(v.getAsString(Media.DATA));
            // The first insert gives .../1, matching indexOf + 1 in query.
            return Uri.withAppendedPath(u, "" + paths.size());
        }
        public boolean onCreate() { return true; }
        public String getType(Uri u) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void imageUriAddsARowOnceNoneForMissingFile() throws Exception {
        // Registers this provider under the media authority in place of the MediaStore for this
        // test only.
        OldMediaStore store = Robolectric.setupContentProvider(OldMediaStore.class, "media");
        File f = save("a", 1000);
        // Two calls for one file return equal Uris while the store records a single insert, so the
        // second call reused the row.
        assertEquals(Studyclass39.getImageUri(app, f), Studyclass39.getImageUri(app, f));
        assertEquals(List.of(f.getPath()), store.paths);
        // A path with no file on disk gives null.
        assertNull(Studyclass39.getImageUri(app, new File(f.getParent(), "b.png")));
    }
}
