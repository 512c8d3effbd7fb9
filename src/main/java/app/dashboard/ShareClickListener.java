package app.dashboard;

import android.Manifest;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.profile.VideoRecord;

import com.dradadex.navuapp.User.UserDashbord;
import com.dradadex.navuapp.User.UserDashbord$4;

public class ShareClickListener implements View.OnClickListener{
    public final UserDashbord$4 owner;
    public final int position;


    @Override
    public void onClick(View v) {
        // The tapped row's video, which the download and share (and a granted permission) use.
        VideoRecord video = (VideoRecord) owner.w(position);
        owner.this$0.videoUrl = video.videoUrl;
        owner.this$0.videoName = video.name;
        // Before API 23 (M) storage access comes from install, so the share runs without a runtime
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            int checkpermission = owner.this$0.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");

            // -1 is PERMISSION_DENIED. Request code 1000 is shared with the download button; this
            // click shares nothing until tapped again after granting.
            if (checkpermission == -1) {
                owner.this$0.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);

            }else {
                owner.this$0.downloadVideo(owner.this$0.videoUrl);
                // Sharing follows the download call, with the dashboard's videoUrl and videoName
                // already set to this item.
                UserDashbord.shareVideo(owner.this$0);
                Toast.makeText(owner.this$0, "sharing", Toast.LENGTH_SHORT).show();

            }
        }else{
            owner.this$0.downloadVideo(owner.this$0.videoUrl);
            UserDashbord.shareVideo(owner.this$0);
            Toast.makeText(owner.this$0, "sharing", Toast.LENGTH_SHORT).show();
        }

    }

    public ShareClickListener(UserDashbord$4 owner, int position){
        this.owner = owner;
        this.position = position;
    }
}
