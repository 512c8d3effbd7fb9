/*
 * Renders one video row's like state from a database snapshot that holds, per video key, the IDs
 * of users who liked it. The row holder, video key and user ID are fixed at construction, and each
 * data change rewrites the holder's count and icon.
 */
package app.profile;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.dradadex.navuapp.R;

public class LikeUpdater implements ValueEventListener {
    public final LikeViewHolder holder;
    public final String videoKey;
    public final String userId;

    public LikeUpdater(LikeViewHolder videoViewHolder,String videoId,String currentUserId,String likesKey) {
        holder = videoViewHolder;
        this.videoKey = videoId;
        this.userId = currentUserId;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Both branches set the same count and label, so only the icon differs: like when the
        // user's ID is a child of the video's node, dislike otherwise. A count of 5 shows
        // "5likes".
        if (dataSnapshot.child(videoKey).hasChild(userId)) {
            // the current user ID is in the list of likes of that video
            holder.likeCount = (int) dataSnapshot.child(videoKey).a.e.t();
            holder.likeButton.setImageResource(R.drawable.like);
            holder.likesText.setText(Integer.toString(holder.likeCount) + "likes");
        } else {
            // user ID not found

            holder.likeCount = (int) dataSnapshot.child(videoKey).a.e.t();
            holder.likeButton.setImageResource(R.drawable.dislike);
            holder.likesText.setText(Integer.toString(holder.likeCount) + "likes");
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
