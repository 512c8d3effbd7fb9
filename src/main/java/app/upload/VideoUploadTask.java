/*
 * Success callback of the file upload, holding the uploading activity, the upload source and its
 * progress dialog for the listeners that follow. It hands source and a new j to the c0.c_4
 * executor, then attaches the starter for success and a failure listener for failure to the task
 * it gets from that j.
 */
package app.upload;

import android.app.ProgressDialog;

import c.g.a.c.j.f_2;
import c.g.a.c.j.i0;
import c.g.a.c.j.j;
import c.g.a.c.j.k;
import c.g.b.d0.c0;
import c.g.b.d0.u;
import c.g.b.d0.z;

import com.dradadex.navuapp.Common.videoupload;

public class VideoUploadTask implements f_2 {

    public final videoupload activity;
    public final z source;
    public final ProgressDialog progressDialog;

    @Override
    public void d(Object snapshot) {
        // Requests the download URL of the uploaded file, then stores the record; a failure
        // closes the dialog with its message.
        j downloadUrlSource = new j<>();
        c0.c_4.execute(new u(source, downloadUrlSource));
        i0 downloadUrlTask = downloadUrlSource.a;
        // Both listeners receive this starter, which carries this task so they can reach activity
        // and progressDialog.
        UploadStarterListener starter = new UploadStarterListener(this);
        downloadUrlTask.g(k.a, starter).d(new UploadFailureListener(starter));
    }

    public VideoUploadTask(videoupload activity, z source, ProgressDialog progressDialog) {
        this.activity = activity;
        this.source = source;
        this.progressDialog = progressDialog;
    }

}
