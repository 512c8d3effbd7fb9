/*
 * Updates a progress dialog as upload snapshots arrive, showing 100 * b / n truncated to an int.
 * For example, b = 250 and n = 1000 shows "Uploaded :25%".
 */
package app.profile;

import android.app.ProgressDialog;

import c.g.b.d0.e0;
import c.g.b.d0.w;

import com.dradadex.navuapp.profile;

public class UploadProgressListener implements w {

    public final ProgressDialog progressDialog;

    public UploadProgressListener(profile profileActivity, ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(Object snapshot) {
        e0.b_2 taskSnapshot = (e0.b_2) snapshot;
        float progress = (100 * taskSnapshot.b / taskSnapshot.this$0.n);
        progressDialog.setMessage("Uploaded :" + ((int) progress) + "%");
    }

}
