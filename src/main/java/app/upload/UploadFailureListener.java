/*
 * Failure callback for both the download-URL request and the record write. It closes the upload's
 * progress dialog and shows the exception message as a short toast.
 */
package app.upload;

import android.widget.Toast;

import c.g.a.c.j.e_2;

public class UploadFailureListener implements e_2 {

    public final UploadStarterListener uploadStarterListener;

    @Override
    public void c(Exception e) {
        uploadStarterListener.task.progressDialog.dismiss();
        Toast.makeText(uploadStarterListener.task.activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public UploadFailureListener(UploadStarterListener uploadStarterListener) {
        this.uploadStarterListener = uploadStarterListener;
    }
}
