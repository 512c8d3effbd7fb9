// Stand-in for the video player's view: a frame that keeps the player set on it.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.g.a.b.r;

public class SimpleExoPlayerView extends FrameLayout {
    public r player;

    public SimpleExoPlayerView(Context context) {
        super(context);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(r player) {
        // Only stores it; ExoPlayer's view also shows its video.
        this.player = player;
    }
}
