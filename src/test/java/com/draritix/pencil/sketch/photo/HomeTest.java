/*
 * Robolectric tests drive the start screen and the home screen through clicks and check which
 * activity each click starts, reading the queued intents from the activity shadows. Every
 * home-screen test first builds a start screen and presses its start button. It then launches home
 * from the very intent the start screen queued. Exit-dialog tests press back, click one dialog
 * button and let the main looper run before checking whether home is finishing.
 */
package com.draritix.pencil.sketch.photo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import com.draritix.pencil.sketch.photo.saveimage.Studyclass40;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Asserts on the way that the start screen finishes itself and that its queued intent names
     * Studyclass3; building home from that intent, not a blank one, starts it as the app itself
     * does.
     */
    private Studyclass3 home() {
        Studyclass1 start = Robolectric.buildActivity(Studyclass1.class).setup().get();
        start.findViewById(R.id.startbtn).performClick();
        assertTrue(start.isFinishing());
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(Studyclass3.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Studyclass3.class, next).setup().get();
    }

    // Back, then a click in the exit dialog; the dialog's cancel reaches home through the looper.
    private void exitDialog(Studyclass3 home, int button) {
        home.onBackPressed();
        // getLatestDialog is the dialog the back press just opened; the button id picks which of
        // its views gets the click.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exitClosesTheStartScreen() {
        Studyclass1 start = Robolectric.buildActivity(Studyclass1.class).setup().get();
        start.findViewById(R.id.exitbtn).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void homeMeasuresTheScreenAndShowsItsAds() {
        Studyclass3 home = home();
        // The static screenWidth must equal the emulated display's width in pixels once home has
        // been set up.
        assertEquals(home.getResources().getDisplayMetrics().widthPixels, Studyclass3.screenWidth);
        // The stub InterstitialAd marks itself loaded as soon as loadAd runs, so a set-up home
        // already holds a loaded ad.
        assertTrue(home.interstitialAd.isLoaded());
        // This click shows the interstitial, and the stub's show() clears its loaded flag, so
        // isLoaded stays true below only if the listener asked for another ad.
        home.findViewById(R.id.creationsbtn).performClick();
        assertEquals(Studyclass40.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Shown and closed: InterstitialCloseListener has loaded the next one.
        assertTrue(home.interstitialAd.isLoaded());
    }

    @Test
    public void pickedPhotoOpensTheCropScreen() {
        Studyclass3 home = home();
        home.findViewById(R.id.pickphotobtn).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("file:///sdcard/photo.png");
        // The pick intent is answered with RESULT_OK and this Uri as if a gallery returned it, and
        // home must pass the same Uri on as the crop intent's data.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent crop = shadowOf(home).getNextStartedActivity();
        assertEquals(Studyclass28.class.getName(), crop.getComponent().getClassName());
        assertEquals(photo, crop.getData());
    }

    @Test
    public void stayKeepsHomeWhileExitAndCloseLeave() {
        Studyclass3 home = home();
        exitDialog(home, R.id.staybtn);
        assertFalse(home.isFinishing());
        exitDialog(home, R.id.closedialogbtn);
        assertTrue(home.isFinishing());
        // The previous home is finishing after the close button, so a new one is built before the
        // exit button is tried.
        home = home();
        exitDialog(home, R.id.exitdialogbtn);
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateOpensTheMarketOnlyWhenOnline() {
        Studyclass3 home = home();
        exitDialog(home, R.id.ratebtn);
        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(Uri.parse(AppState.marketUrl), market.getData());
        // Rating also finishes home once the market intent has been sent.
        assertTrue(home.isFinishing());

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        // With no active network shouldShowAds gives false, which confirms the offline state
        // before a fresh home is built.
        assertFalse(AppState.shouldShowAds(home));
        home = home();
        exitDialog(home, R.id.ratebtn);
        // Offline, the rate button queues no intent on the new home and only shows a toast.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
    }
}
