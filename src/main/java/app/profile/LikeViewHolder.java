/*
 * Holds the views and per-row state of one video list item. Only the title, description and player
 * view are looked up here, so the buttons, likes text, database reference and player stay null
 * until assigned, and LikeUpdater dereferences likeButton and likesText.
 */
package app.profile;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.g.a.b.r;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.firebase.database.DatabaseReference;
import com.dradadex.navuapp.R;

public class LikeViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView descriptionText;
    public SimpleExoPlayerView playerView;
    public ImageButton shareButton;
    public ImageButton likeButton;
    public ImageButton downloadButton;
    public TextView likesText;
    public int likeCount;
    public DatabaseReference dbRef;
    public r player;

    public LikeViewHolder(View view) {
        super(view);

        titleText = view.findViewById(R.id.titleVideotxt);
        descriptionText = view.findViewById(R.id.descriptionVideo);
        playerView = view.findViewById(R.id.exoplayer);
    }
}
