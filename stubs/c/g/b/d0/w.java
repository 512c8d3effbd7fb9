// Stand-in for Firebase Storage's progress listener: a(snapshot) gets an e0.b_2.
package c.g.b.d0;

public interface w {
    void a(Object snapshot);
}
