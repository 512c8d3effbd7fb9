// Stand-in for the video player's bandwidth meter (nothing measured here).
package c.g.a.b.d0;

public class h_2 {
}
