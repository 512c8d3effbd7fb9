// Stand-in for the video player's adaptive track selection; a_3 its factory.
package c.g.a.b.b0;

public class a_2 {
    public static class a_3 {
        public a_3(c.g.a.b.d0.h_2 bandwidthMeter) {
        }
    }
}
