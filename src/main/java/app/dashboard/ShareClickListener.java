package app.dashboard;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.profile.VideoRecord;

import com.dradadex.navuapp.User.UserDashbord;
import com.dradadex.navuapp.User.VideoListAdapter;

public class ShareClickListener implements View.OnClickListener{
    public final VideoListAdapter owner;
    public final int position;


    @Override
    public void onClick(View v) {
        // The tapped row's video, which the download and share (and a granted permission) use.
        VideoRecord video = (VideoRecord) owner.w(position);
        owner.dashboard.videoUrl = video.videoUrl;
        owner.dashboard.videoName = video.name;
        // Before API 23 (M) storage access comes from install, so the share runs without a runtime
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            int checkpermission = owner.dashboard.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // The request code is shared with the download button; this click shares nothing
            // until tapped again after granting.
            if (checkpermission == PackageManager.PERMISSION_DENIED) {
                owner.dashboard.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, UserDashbord.STORAGE_PERMISSION_CODE);

            }else {
                owner.dashboard.downloadVideo(owner.dashboard.videoUrl);
                // Sharing follows the download call, with the dashboard's videoUrl and videoName
                // already set to this item.
                UserDashbord.shareVideo(owner.dashboard);
                Toast.makeText(owner.dashboard, "sharing", Toast.LENGTH_SHORT).show();

            }
        }else{
            owner.dashboard.downloadVideo(owner.dashboard.videoUrl);
            UserDashbord.shareVideo(owner.dashboard);
            Toast.makeText(owner.dashboard, "sharing", Toast.LENGTH_SHORT).show();
        }

    }

    public ShareClickListener(VideoListAdapter owner, int position){
        this.owner = owner;
        this.position = position;
    }
}
