// Stand-in for Google Play services' tasks: a success listener.
package c.g.a.c.j;

public interface f_2 {
    void d(Object result);
}
