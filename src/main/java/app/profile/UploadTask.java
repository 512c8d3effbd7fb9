package app.profile;

import android.app.ProgressDialog;
import android.widget.Toast;

import c.g.a.c.j.e_2;
import c.g.a.c.j.i0;
import c.g.b.d0.c0;
import c.g.b.d0.e0;
import c.g.b.d0.u;
import c.g.b.d0.z;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.dradadex.navuapp.profile;

/**
 * Runs after the file upload succeeds and requests the uploaded file's download URL; a failure of
 * either closes the dialog with its message.
 */
public class UploadTask implements OnSuccessListener, e_2 {

    public final profile profileActivity;
    public final z storageRef;
    public final ProgressDialog progressDialog;

    public UploadTask(profile profileActivity, z storageRef, ProgressDialog progressDialog) {
        this.profileActivity = profileActivity;
        this.storageRef = storageRef;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(Object snapshot) {

        e0.b_2 taskSnapshot = (e0.b_2) snapshot;

        z reference = storageRef;

        // Throws NullPointerException here if storageRef is null.
        reference.getClass();
        // This source's task is what UploadSuccessHandler waits on.
        TaskCompletionSource source = new TaskCompletionSource<>();

        // fetch the download URL of the uploaded file
        c0.c_4.execute(new u(reference, source));

        i0 task = source.a;
        UploadSuccessHandler handler = new UploadSuccessHandler(this);
        // The handler runs on TaskExecutors.a and reaches the activity and dialog through this
        // UploadTask.
        task.addOnSuccessListener(TaskExecutors.a, handler);
        task.d(this);
    }

    @Override
    public void c(Exception e) {
        progressDialog.dismiss();
        Toast.makeText(profileActivity.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
