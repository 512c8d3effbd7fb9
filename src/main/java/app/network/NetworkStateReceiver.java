/*
 * Reacts to a broadcast by checking whether any network reports CONNECTED. When none does, it
 * shows a dialog built from check_internet_connection that only its retry button can close. Retry
 * dismisses the dialog and calls onReceive again with the same context and intent. The check
 * therefore repeats, and a fresh dialog appears for as long as no network is connected.
 */
package app.network;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.dradadex.navuapp.R;

public class NetworkStateReceiver  extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Starts out as disconnected, so a missing ConnectivityManager or a null network list also
        // brings up the dialog.
        boolean isConnected = false;
        if (connectivityManager != null) {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                // Stops at the first network in the CONNECTED state; networks in any other state
                // do not count.
                for (NetworkInfo networkInfo : allNetworkInfo) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        isConnected = true;
                        break;
                    }
                }
            }
        }
        if(!isConnected) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            final LayoutInflater inflater = LayoutInflater.from(context);
            View dialog = inflater.inflate(R.layout.check_internet_connection, null);
            alertDialog.setView(dialog);
            AppCompatButton retry_btn = dialog.findViewById(R.id.retry_btn);
            AlertDialog alert = alertDialog.create();
            alert.show();
            // Not cancellable, so back presses and outside taps leave it open and retry is the
            // only way out.
            alert.setCancelable(false);
            alert.getWindow().setGravity(Gravity.CENTER);
            retry_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                    onReceive(context, intent);
                }
            });
        }
    }
}
