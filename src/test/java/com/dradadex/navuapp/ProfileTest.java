/*
 * Drives the profile screen over ScreenBase's reset data. A tap on the picture first passes the
 * Dexter permission screen, then opens a content picker whose result this test supplies. The
 * upload checks compare the bytes of the file stored in the test folder with the picked file.
 * Further cases cover a second upload, a missing picture, a vanished upload, and watching the
 * picture only while the screen is started.
 */
package com.dradadex.navuapp;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import c.g.b.r.k;

import com.dradadex.navuapp.User.UserDashbord;
import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends ScreenBase {

    /** Picks a file as the result of the picker that the profile picture's tap opened. */
    private void pick(profile screen, File file) {
        // The tap starts a wrapper intent for a result. The real GET_CONTENT request is its
        // EXTRA_INTENT. This helper must follow a tap and idle; otherwise there is no started
        // intent and the first line throws.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        Intent content = picker.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
        assertEquals("image/*", content.getType());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Uploads the picked picture and gives the URL written to the profile. */
    private String upload(profile screen, File file) throws Exception {
        // The full sequence is: the progress dialog ends at "Uploaded :100%", a success toast
        // appears, and "userprofile/user1/uimage" holds a URL whose path is the stored copy.
        screen.uploadButton.performClick();
        idle();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Uploaded :100%", shadowOf(progress).getMessage().toString());
        assertEquals("Profile Picture upload Successfully", ShadowToast.getTextOfLatestToast());
        String url = (String) read("userprofile/user1/uimage");
        assertTrue(url.contains("/profileimages/img"));
        assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(new File(Uri.parse(url).getPath()).toPath()));
        return url;
    }

    @Test
    public void pickedPictureIsUploadedAndShownOnTheDashboard() throws Exception {
        // The session is saved first because the name and phone shown come from
        // "userLoginSession".
        saveSession();
        profile screen = Robolectric.buildActivity(profile.class).setup().get();
        assertEquals("Asha", screen.nameText.getText().toString());
        assertEquals("+919876543210", screen.phoneText.getText().toString());

        screen.profilePic.performClick();
        idle();
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The request result is delivered straight to Dexter's activity after the grant, which
        // lets the profile screen go on to open the picker.
        dexter.onRequestPermissionsResult(42, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        File first = picture("first.png");
        pick(screen, first);
        // The picked picture is already shown before any upload.
        assertTrue(screen.profilePic.getDrawable() instanceof BitmapDrawable);
        String firstUrl = upload(screen, first);

        // A second upload replaces the URL in the existing record and keeps its other children.
        k.b().d("userprofile/user1/name").l("kept");
        screen.profilePic.performClick();
        idle();
        File second = picture("second.png");
        pick(screen, second);
        String secondUrl = upload(screen, second);
        // A second upload stores under a different file name, so the URL changes.
        assertTrue(!secondUrl.equals(firstUrl));
        // Map.of equality proves the record has exactly these two children: the new URL and the
        // name written in between.
        assertEquals(Map.of("uimage", secondUrl, "name", "kept"), read("userprofile/user1"));

        // A dashboard built afterwards loads the same stored picture for its header.
        UserDashbord dashboard = Robolectric.buildActivity(UserDashbord.class).setup().get();
        idle();
        assertTrue(dashboard.profileImageView.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void uploadWithoutPictureOrWithAVanishedFileSaysSo() throws Exception {
        // No session is saved and nothing is picked, so the first tap only toasts.
        profile screen = Robolectric.buildActivity(profile.class).setup().get();
        screen.uploadButton.performClick();
        assertEquals("Please select an image", ShadowToast.getTextOfLatestToast());

        // Calling onActivityResult directly skips the permission and picker steps and just hands
        // the screen a picture.
        screen.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("p.png"))));
        screen.uploadButton.performClick();
        // stored() runs tasks until the upload has written its file. Deleting it then makes the
        // remaining steps fail: the dialog is dismissed, the toast starts with "Object does not
        // exist", and no "userprofile" record is written.
        assertTrue(stored("profileimages").delete());
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Object does not exist"));
        assertNull(read("userprofile"));
    }

    @Test
    public void stoppedScreenStopsWatchingItsPicture() throws Exception {
        // The picture is written while the screen is stopped and must not appear. After start, the
        // same value must appear.
        ActivityController<profile> controller = Robolectric.buildActivity(profile.class).setup();
        controller.stop();
        k.b().d("userprofile/user1/uimage").l(Uri.fromFile(picture("p.png")).toString());
        idle();
        assertFalse(controller.get().profilePic.getDrawable() instanceof BitmapDrawable);
        controller.start();
        idle();
        assertTrue(controller.get().profilePic.getDrawable() instanceof BitmapDrawable);
    }
}
