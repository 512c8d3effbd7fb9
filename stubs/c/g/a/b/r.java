// Stand-in for the video player (nothing is played): records the prepared source and play state.
package c.g.a.b;

public class r {
    /** The player core; here the player itself. */
    public final r b = this;
    public c.g.a.b.z.d_2 source;
    public boolean playWhenReady;

    public r(d_2 renderersFactory, c.g.a.b.b0.c_2 trackSelector, c_2 loadControl) {
    }

    /** Prepares the media source. */
    public void q(c.g.a.b.z.d_2 source) {
        this.source = source;
    }

    public void a(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }
}
