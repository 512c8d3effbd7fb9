/*
 * Robolectric tests of the video upload screen. An empty title or description, or no chosen video,
 * must leave storage and records untouched. A picked video must be copied into storage, recorded
 * under videos with its name and description, and shown in the dashboard feed. A storage or
 * record-write failure must dismiss the progress dialog and toast the error. The storage and task
 * stubs post their upload and listener work to the main looper, so every check of stored files,
 * records or toasts comes after idle().
 */
package com.dradadex.navuapp;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import app.upload.UploadFailureListener;
import app.upload.UploadStarterListener;
import app.upload.VideoUploadTask;

import com.dradadex.navuapp.Common.videoupload;
import com.dradadex.navuapp.User.UserDashbord;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoUploadTest extends ScreenBase {

    @Test
    public void emptyTitleOrDescriptionUploadsNothing() {
        videoupload screen = Robolectric.buildActivity(videoupload.class).setup().get();
        // Both fields are checked on the same click, so both errors appear together. Typing the
        // title then clears only the title's own error.
        screen.uploadButton.performClick();
        assertEquals("Field cannot be empty", error(screen.titleLayout));
        assertEquals("Field cannot be empty", error(screen.descLayout));
        type(screen.titleLayout, "Sunset");
        screen.uploadButton.performClick();
        assertNull(error(screen.titleLayout));
        assertEquals("Field cannot be empty", error(screen.descLayout));
        type(screen.descLayout, "Beach");
        // With both fields filled, validation moves on to the video. Since none was picked, the
        // toast is the only result.
        screen.uploadButton.performClick();
        assertEquals("Please select a video", ShadowToast.getTextOfLatestToast());
        idle();
        // Nothing may have reached storage, even after all queued work has run.
        assertEquals(0, folder.getRoot().listFiles().length);
        screen.backToProfile.performClick();
        assertEquals(UserDashbord.class.getName(), started(screen));
    }

    @Test
    public void pickedVideoIsStoredPushedAndShownInTheFeed() throws Exception {
        // The permission is granted before browsing. The picker intent is then expected as the
        // next activity started for a result.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        videoupload screen = Robolectric.buildActivity(videoupload.class).setup().get();
        screen.browseButton.performClick();
        idle();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("video/*", picker.getType());
        Uri video = Uri.fromFile(picture("clip.mp4"));
        // Feeds the chosen file back as the picker's result. The video view must then point at
        // that same URI.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(video));
        assertEquals(video.toString(), shadowOf(screen.videoView).getVideoURIString());
        type(screen.titleLayout, "Sunset");
        type(screen.descLayout, "Beach");
        screen.uploadButton.performClick();
        idle();

        Map<?, ?> videos = (Map<?, ?>) read("videos");
        assertEquals(1, videos.size());
        String key = (String) videos.keySet().iterator().next();
        // The key must be 20 characters of letters, digits, '-' and '_', which is the shape of a
        // Firebase push ID.
        assertTrue(key, key.matches("[-0-9A-Za-z_]{20}"));
        Map<?, ?> record = (Map<?, ?>) videos.get(key);
        assertEquals("Sunset", record.get("name"));
        assertEquals("Beach", record.get("description"));
        assertTrue(new File(Uri.parse((String) record.get("videoUrl")).getPath()).getPath().contains("/uservideos/"));
        assertEquals(successmsg.class.getName(), started(screen));

        // The success screen is built on its own, and both of its buttons must lead back to the
        // dashboard.
        successmsg success = Robolectric.buildActivity(successmsg.class).setup().get();
        success.backToProfile.performClick();
        assertEquals(UserDashbord.class.getName(), started(success));
        success.gotoHomeButton.performClick();
        assertEquals(UserDashbord.class.getName(), started(success));

        saveSession();
        // The feed reads the videos record just written. The RecyclerView stub makes a row for
        // every item, so row 0 is the one uploaded video.
        UserDashbord dashboard = Robolectric.buildActivity(UserDashbord.class).setup().get();
        idle();
        assertEquals("Sunset", ((TextView) dashboard.recyclerView.getChildAt(0).findViewById(R.id.titleVideotxt)).getText().toString());
    }

    @Test
    public void vanishedUploadClosesTheDialogWithItsError() throws Exception {
        videoupload screen = Robolectric.buildActivity(videoupload.class).setup().get();
        // Calls the result handler directly with request code 101, which skips both the permission
        // request and the picker.
        screen.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("clip.mp4"))));
        type(screen.titleLayout, "Sunset");
        type(screen.descLayout, "Beach");
        screen.uploadButton.performClick();
        // Deleting what is stored under uservideos before idle() leaves no file at the reference.
        // The download-URL request in c.g.b.d0.u then fails with its "Object does not exist at
        // location" message, which must be toasted once the dialog closes, and no videos record
        // may be written.
        assertTrue(stored("uservideos").delete());
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Object does not exist"));
        assertNull(read("videos"));
    }

    @Test
    public void failedRecordWriteToastsItsMessage() {
        videoupload screen = Robolectric.buildActivity(videoupload.class).setup().get();
        // The dialog is shown first, so isShowing() being false afterwards proves that the failure
        // path dismissed it.
        ProgressDialog progress = new ProgressDialog(screen);
        progress.show();
        VideoUploadTask task = new VideoUploadTask(screen, screen.storageRef.d("uservideos/1.mp4"), progress);
        // Feeds the error straight into the failure listener wrapped around the starter listener.
        // Its message must be toasted exactly as given.
        new UploadFailureListener(new UploadStarterListener(task)).c(new Exception("Permission denied"));
        assertFalse(progress.isShowing());
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
    }
}
