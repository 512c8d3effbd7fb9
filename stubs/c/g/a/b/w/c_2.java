// Stand-in for the video player's extractors factory.
package c.g.a.b.w;

public class c_2 {
}
