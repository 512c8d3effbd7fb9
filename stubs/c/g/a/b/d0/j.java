// Stand-in for the video player's data source factory; a is the user agent.
package c.g.a.b.d0;

public class j {
    public final String a;

    public j(String userAgent) {
        a = userAgent;
    }
}
