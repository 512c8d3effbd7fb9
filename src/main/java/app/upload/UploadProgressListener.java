/*
 * Updates the progress dialog on each progress event with a whole-number percentage, progress.b ×
 * 100 divided by progress.this$0.n; for example, 512 and 2048 give "Uploaded :25%".
 */
package app.upload;

import android.app.ProgressDialog;

import c.g.b.d0.e0;
import c.g.b.d0.w;

import com.dradadex.navuapp.Common.videoupload;

public class UploadProgressListener implements w {

    public final ProgressDialog progressDialog;

    @Override
    public void a(Object snapshot) {
        e0.b_2 progress = (e0.b_2) snapshot;
        float percent = (progress.b * 100L) / progress.this$0.n;
        progressDialog.setMessage("Uploaded :" + ((int) percent) + "%");
    }

    public UploadProgressListener(videoupload videoupload, ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }
}
