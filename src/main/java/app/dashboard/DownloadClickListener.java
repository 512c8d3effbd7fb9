/*
 * Handles a tap on a video row's download control. It copies that row's URL and name into the
 * dashboard's videoUrl and videoName fields. On Android 6.0 and later without write-storage
 * permission, it only requests that permission under the dashboard's STORAGE_PERMISSION_CODE;
 * otherwise it downloads at once and shows a toast. The dashboard holds the fields and the
 * download logic, and the listener keeps only the adapter and the row position it was built with.
 */
package app.dashboard;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.profile.VideoRecord;

import com.dradadex.navuapp.User.UserDashbord;
import com.dradadex.navuapp.User.VideoListAdapter;

public class DownloadClickListener implements View.OnClickListener{
    public final VideoListAdapter owner;
    public final int position;

    @Override
    public void onClick(View v) {
        // The tapped row's video, which the download and share (and a granted permission) use.
        VideoRecord video = (VideoRecord) owner.w(position);
        // These dashboard fields are shared by every row's listeners, so the last tapped row wins;
        // the download call below reads videoUrl back from the dashboard.
        owner.dashboard.videoUrl = video.videoUrl;
        owner.dashboard.videoName = video.name;
        // Below API 23, storage permission is granted at install, so no runtime check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            int checkpermission = owner.dashboard.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // This click only asks for the permission; the result downloads this row's video once
            // granted.
            if (checkpermission == PackageManager.PERMISSION_DENIED) {
                owner.dashboard.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, UserDashbord.STORAGE_PERMISSION_CODE);

            }else {
                owner.dashboard.downloadVideo(owner.dashboard.videoUrl);
                Toast.makeText(owner.dashboard, "Video Downloaded", Toast.LENGTH_SHORT).show();

            }
        }else{
            owner.dashboard.downloadVideo(owner.dashboard.videoUrl);
            Toast.makeText(owner.dashboard, "Video Downloaded", Toast.LENGTH_SHORT).show();
        }

    }

    public DownloadClickListener(VideoListAdapter owner, int position){
        this.owner = owner;
        this.position = position;
    }
}
