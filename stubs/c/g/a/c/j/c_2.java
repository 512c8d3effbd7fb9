// Stand-in for Google Play services' tasks: a completion listener, told of success and failure.
package c.g.a.c.j;

public interface c_2 {
    void a(i0 task);
}
