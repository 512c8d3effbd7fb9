// Stand-in for Firebase's value listener, by its shrunk name: v gets each value, a an error.
package c.g.b.r;

public interface q {
    void v(d_2 snapshot);

    void a(e_2 error);
}
