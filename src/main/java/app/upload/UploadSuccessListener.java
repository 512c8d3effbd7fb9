/*
 * On a successful record write, closes the upload's progress dialog and opens the successmsg
 * screen. The intent is built on the application context but started through the uploading
 * activity.
 */
package app.upload;

import android.content.Intent;

import c.g.a.c.j.f_2;

import com.dradadex.navuapp.successmsg;

public class UploadSuccessListener implements f_2 {

    public final UploadStarterListener uploadStarterListener;

    @Override
    public void d(Object snapshot) {
        uploadStarterListener.task.progressDialog.dismiss();
        Intent successIntent = new Intent(uploadStarterListener.task.activity.getApplicationContext(),successmsg.class);
        uploadStarterListener.task.activity.startActivity(successIntent);
    }

    public UploadSuccessListener(UploadStarterListener uploadStarterListener) {
        this.uploadStarterListener = uploadStarterListener;
    }
}
