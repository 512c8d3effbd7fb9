// Stand-in for the video player's track selector.
package c.g.a.b.b0;

public class c_2 {
    public c_2(a_2.a_3 selectionFactory) {
    }
}
