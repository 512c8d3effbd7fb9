package app.profile;

import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.Query;
import com.dradadex.navuapp.profile;

import java.util.HashMap;

/**
 * Receives the download Uri and queues a single-value listener that writes it as "uimage" under
 * the user's profile.
 */
public class UploadSuccessHandler implements OnSuccessListener {
    public final UploadTask task;

    public UploadSuccessHandler(UploadTask uploadTask) {
        this.task = uploadTask;
    }

    @Override
    public void onSuccess(Object snapshot) {

        Uri downUri = (Uri)snapshot;
        HashMap updates = new HashMap<>();
        updates.put("uimage", downUri.toString());
        profile profileActivity = task.profileActivity;

        Query ref = profileActivity.userProfileRef.child(profileActivity.userId);

        // read the user's profile node once and write the image URL there
        ProfileUpdater listener = new ProfileUpdater(this, updates);
        ref.b(listener);

        // The dialog closes and the toast shows once the listener is registered, without waiting
        // for the profile write.
        task.progressDialog.dismiss();
        Toast.makeText(task.profileActivity.getApplicationContext(), "Profile Picture upload Successfully", Toast.LENGTH_LONG).show();
    }
}
