// Stand-in for Google Play services' tasks: turns a success result into the next task.
package c.g.a.c.j;

public interface h {
    i0 a(Object result) throws Exception;
}
