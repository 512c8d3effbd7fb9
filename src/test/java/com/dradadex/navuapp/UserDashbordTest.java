/*
 * Before every test, a session is saved, two videos are seeded under "videos", one like by
 * "someone" is placed on v1, and a picture URL is stored under "userprofile/user1/uimage". The
 * dashboard is then built and the looper idled so the header and both rows are bound. The paths
 * read back show that the signed-in user's id here is "user1". The tests then cover the header,
 * each row's player, like toggling, downloads with and without permission, sharing, the drawer,
 * the offline dialog and the two cards.
 */
package com.dradadex.navuapp;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import c.g.b.r.k;

import com.dradadex.navuapp.Common.videoupload;
import com.dradadex.navuapp.User.UserDashbord;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserDashbordTest extends ScreenBase {
    private UserDashbord dashboard;

    @Before
    public void openDashboard() throws Exception {
        saveSession();
        video("v1", "First", "One");
        video("v2", "Second", "Two");
        // One existing like gives a count of 1 before any tap. The like test expects "2likes"
        // after a tap and "1likes" after the second tap.
        k.b().d("likes").j("v1").j("someone").l(true);
        // The picture is a file Uri string, so the header can load it from the test folder.
        k.b().d("userprofile").j("user1").j("uimage").l(Uri.fromFile(picture("me.png")).toString());
        dashboard = Robolectric.buildActivity(UserDashbord.class).setup().get();
        idle();
    }

    private static void video(String key, String name, String description) {
        Map<String, Object> record = new HashMap<>();
        record.put("name", name);
        record.put("description", description);
        record.put("videoUrl", "http://localhost/" + key + ".mp4");
        k.b().d("videos").j(key).l(record);
    }

    private View row(int position) {
        // The child index stands for the adapter position here because both rows are laid out at
        // once, as the feed test's count of 2 shows.
        return dashboard.recyclerView.getChildAt(position);
    }

    private DownloadManager.Request lastDownload(int count) {
        // The exact count is asserted, so an extra or missing request fails. The newest request is
        // at index count - 1.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(DownloadManager.class));
        assertEquals(count, downloads.getRequestCount());
        return downloads.getRequest(count - 1);
    }

    @Test
    public void headerShowsSessionAndStoredPicture() {
        assertEquals("Asha", dashboard.fullNameView.getText().toString());
        assertEquals("+919876543210", dashboard.phoneView.getText().toString());
        assertTrue(dashboard.profileImageView.getDrawable() instanceof BitmapDrawable);
        // The dashboard must also have recorded the "video" topic in FirebaseMessaging.TOPICS.
        assertTrue(FirebaseMessaging.TOPICS.contains("video"));
    }

    @Test
    public void feedShowsEachVideoWithItsPlayer() {
        assertEquals(2, dashboard.recyclerView.getChildCount());
        // The second child shows the second record, v2, with its own title and description.
        assertEquals("Second", ((TextView) row(1).findViewById(R.id.titleVideotxt)).getText().toString());
        assertEquals("Two", ((TextView) row(1).findViewById(R.id.descriptionVideo)).getText().toString());
        SimpleExoPlayerView player = row(1).findViewById(R.id.exoplayer);
        assertEquals("http://localhost/v2.mp4", player.player.source.uri.toString());
        assertFalse(player.player.playWhenReady);
    }

    @Test
    public void likeButtonAddsThenRemovesTheLike() {
        // The first tap writes true at "likes/v1/user1", raises the count to 2 and shows the like
        // icon. The second tap removes the entry, drops the count to 1 and shows the dislike icon.
        row(0).findViewById(R.id.like_btn).performClick();
        idle();
        assertEquals(true, read("likes/v1/user1"));
        assertEquals("2likes", ((TextView) row(0).findViewById(R.id.like_textview)).getText().toString());
        ImageButton like = row(0).findViewById(R.id.like_btn);
        assertEquals(R.drawable.like, shadowOf(like.getDrawable()).getCreatedFromResId());
        like.performClick();
        idle();
        assertNull(read("likes/v1/user1"));
        assertEquals("1likes", ((TextView) row(0).findViewById(R.id.like_textview)).getText().toString());
        like = row(0).findViewById(R.id.like_btn);
        assertEquals(R.drawable.dislike, shadowOf(like.getDrawable()).getCreatedFromResId());

        // Another user's like arriving just before the next tap leaves the earlier row alone.
        k.b().d("likes/v2/someone").l(true);
        row(1).findViewById(R.id.like_btn).performClick();
        idle();
        // The tap on row 1 must land on v2 only, and the v1 entry removed earlier must stay
        // absent.
        assertNull(read("likes/v1/user1"));
        assertEquals(true, read("likes/v2/user1"));
    }

    @Test
    public void downloadSavesTheTappedVideoUnderItsName() {
        // With permission already granted, one tap queues the download at once. It is saved as the
        // row's title plus ".mp4" in the Download folder.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row(0).findViewById(R.id.download).performClick();
        DownloadManager.Request request = lastDownload(1);
        assertEquals("http://localhost/v1.mp4", shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/First.mp4"));
        assertEquals("Video Downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstTapAsksForPermissionThenDownloadsThatVideo() {
        // Without the permission, the tap only asks, with request code 1000. The denial gets a
        // toast and no request, as lastDownload(1) later confirms. The grant then downloads v2, so
        // the tapped row must be remembered from the tap until the result.
        row(1).findViewById(R.id.download).performClick();
        assertEquals(1000, shadowOf(dashboard).getLastRequestedPermission().requestCode);
        dashboard.onRequestPermissionsResult(1000, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        dashboard.onRequestPermissionsResult(1000, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        DownloadManager.Request request = lastDownload(1);
        assertEquals("http://localhost/v2.mp4", shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/Second.mp4"));
    }

    @Test
    public void shareSendsTheDownloadedFile() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The public Downloads folder lies in external storage, as on a device.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "other.app";
        sharer.activityInfo.name = "other.app.Share";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("video/*"), sharer);
        // Sharing first queues the video's download. It then starts exactly one chooser, whose
        // ACTION_SEND carries a content Uri on the app's provider for "downloads/Second.mp4", and
        // it toasts "sharing".
        row(1).findViewById(R.id.share).performClick();
        lastDownload(1);
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.parse("content://com.dradadex.navuapp.provider/downloads/Second.mp4"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertEquals("sharing", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuIconTogglesTheDrawerAndBackClosesIt() {
        // The sequence is: the first tap opens the drawer and scales the content to 0.7, the
        // second closes it and scales back to 1, and the third opens it again so that
        // onBackPressed is checked to close the drawer.
        dashboard.menuIcon.performClick();
        assertTrue(dashboard.drawerLayout.n(dashboard.navigationView));
        assertEquals(0.7f, dashboard.contentView.getScaleX(), 0.001f);
        dashboard.menuIcon.performClick();
        assertFalse(dashboard.drawerLayout.n(dashboard.navigationView));
        assertEquals(1f, dashboard.contentView.getScaleX(), 0.001f);
        dashboard.menuIcon.performClick();
        dashboard.onBackPressed();
        assertFalse(dashboard.drawerLayout.n(dashboard.navigationView));
    }

    @Test
    public void lostNetworkShowsTheRetryDialog() {
        // Every network is marked disconnected before the connectivity broadcast is sent, so the
        // receiver sees no connection.
        for (NetworkInfo network : app.getSystemService(ConnectivityManager.class).getAllNetworkInfo()) {
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // Retry while still offline dismisses this dialog, and the latest dialog showing
        // afterwards is a fresh one.
        dialog.findViewById(R.id.retry_btn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void cardsOpenUploadAndProfile() {
        // Each card starts its own screen. started() consumes each intent, so the second assertion
        // sees only the profile start.
        dashboard.uploadCard.performClick();
        assertEquals(videoupload.class.getName(), started(dashboard));
        dashboard.yourCard.performClick();
        assertEquals(profile.class.getName(), started(dashboard));
    }
}
