// Stand-in for Google Play services' tasks: a failure listener.
package c.g.a.c.j;

public interface e_2 {
    void c(Exception e);
}
