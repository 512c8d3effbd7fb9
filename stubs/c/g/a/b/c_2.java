// Stand-in for the video player's load control.
package c.g.a.b;

public class c_2 {
}
