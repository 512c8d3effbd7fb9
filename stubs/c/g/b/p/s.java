// Stand-in for Firebase Auth's user: h0() is the uid that the system property navuapp.uid gives.
package c.g.b.p;

public class s {
    public String h0() {
        return System.getProperty("navuapp.uid", "user1");
    }
}
