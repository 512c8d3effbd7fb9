/*
 * The adapter binds each "videos" row in x and inflates rows in q through inflateRow, which always
 * uses singli_video_row. Each bind builds a fresh player for the record's videoUrl. It then wires
 * the like count through LikeUpdater and gives the like, download and share buttons their own
 * listeners. The bound UserDashbord supplies the application context and the auth object that the
 * user id is read from.
 */
package com.dradadex.navuapp.User;

import android.app.Application;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.g.a.b.r;
import c.g.b.r.d_2;
import c.g.b.r.k;
import c.g.b.r.o;
import c.g.b.r.u.s0;
import app.profile.VideoRecord;
import app.profile.LikeViewHolder;
import app.profile.LikeUpdater;
import app.dashboard.FavoriteClickListener;
import app.dashboard.DownloadClickListener;
import app.dashboard.ShareClickListener;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.auth.FirebaseAuth;
import com.dradadex.navuapp.R;

/**
 * The dashboard's list adapter: one row per child of "videos", each child parsed into a VideoRecord.
 */
public class VideoListAdapter extends FirebaseRecyclerAdapter {
    /**
     * This is the screen that owns the list. Binding reads its application and its auth, and it is
     * kept for the adapter's lifetime.
     */
    public final UserDashbord dashboard;

    public VideoListAdapter(UserDashbord dashboard, c.e.a.c.d_2 options) {
        super(options);
        this.dashboard = dashboard;
    }

    @Override
    public void x(RecyclerView.a0 holder, final int position, Object model) {
        final LikeViewHolder likeViewHolder = (LikeViewHolder) holder;
        final VideoRecord video = (VideoRecord) model;
        // This id goes to the like button's listener. LikeUpdater instead gets currentUserId,
        // which is read further down from FirebaseAuth.getInstance().
        final String userId =  dashboard.auth.f.h0();
        // The video id is the database key of the snapshot at this position, not a field
        // of VideoRecord.
        final String videoId = ((d_2) g.x(position)).b.k();
        final Application application = dashboard.getApplication();
        String title = video.name;
        String description = video.description;
        String videoUri = video.videoUrl;

        // Set up the row's video player
        try {
            likeViewHolder.titleText.setText(title);
            likeViewHolder.descriptionText.setText(description);
            c.g.a.b.d0.h_2 bandwidthMeter = new c.g.a.b.d0.h_2();
            c.g.a.b.b0.c_2 trackSelector = new c.g.a.b.b0.c_2(new c.g.a.b.b0.a_2.a_3(bandwidthMeter));
            c.g.a.b.d_2 renderersFactory = new c.g.a.b.d_2(application);
            c.g.a.b.c_2 loadControl = new c.g.a.b.c_2();
            likeViewHolder.player = new r(renderersFactory, trackSelector, loadControl);
            Uri uri = Uri.parse(videoUri);
            c.g.a.b.d0.j dataSourceFactory = new c.g.a.b.d0.j("exoplayer_video");
            c.g.a.b.w.c_2 extractorsFactory = new c.g.a.b.w.c_2();
            c.g.a.b.z.d_2 mediaSource = new c.g.a.b.z.d_2(uri, dataSourceFactory, extractorsFactory, null, null);
            likeViewHolder.playerView.setPlayer(likeViewHolder.player);
            likeViewHolder.player.b.q(mediaSource);
            // feedShowsEachVideoWithItsPlayer expects the row's player to hold the record's
            // videoUrl and not to start playing by itself.
            likeViewHolder.player.b.a(false);
        } catch (Exception e) {
            Log.d("Explayer Creshed", String.valueOf(e.getMessage()));
        }
        likeViewHolder.likeButton = likeViewHolder.b_4.findViewById(R.id.like_btn);
        likeViewHolder.likesText = likeViewHolder.b_4.findViewById(R.id.like_textview);
        likeViewHolder.downloadButton = likeViewHolder.b_4.findViewById(R.id.download);
        likeViewHolder.shareButton = likeViewHolder.b_4.findViewById(R.id.share);

        // The reference is kept on the holder, so each bind replaces what the previous bind of
        // this holder stored.
        likeViewHolder.dbRef = k.b().d("likes");
        final String currentUserId = FirebaseAuth.getInstance().f.h0();
        o likesQuery = likeViewHolder.dbRef;
        // A listener is attached to the whole "likes" node on each bind; LikeUpdater gets
        // this video's id and the current user id to pick its own entry.
        LikeUpdater updater = new LikeUpdater(likeViewHolder, videoId, currentUserId, "likes");
        likesQuery.a(new s0(likesQuery.a, updater, likesQuery.d()));


        // The like listener gets the database key and the user id.
        // likeButtonAddsThenRemovesTheLike shows that repeated taps toggle
        // "likes/<videoId>/<userId>" between true and absent.
        likeViewHolder.likeButton.setOnClickListener(new FavoriteClickListener(this, videoId, userId));
        // Download and share listeners get the row position, not the video id.
        likeViewHolder.downloadButton.setOnClickListener(new DownloadClickListener(this, position));
        likeViewHolder.shareButton.setOnClickListener(new ShareClickListener(this, position));

    }

    @Override
    public RecyclerView.a0 q(ViewGroup viewGroup, int i) {
        // The view type i is ignored because every row uses the same layout and holder.
        return this.inflateRow(viewGroup);
    }

    public LikeViewHolder inflateRow(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the returned row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.singli_video_row, parent, false);
        return new LikeViewHolder(view);
    }
}
