// Stand-in for Firebase Storage's task base: n is the total byte count; b_2 a snapshot of progress.
package c.g.b.d0;

public class e0 {
    public long n;

    /** Progress of task this$0: b bytes sent. */
    public static class b_2 {
        public final e0 this$0;
        public final long b;

        b_2(e0 task, long sent) {
            this$0 = task;
            b = sent;
        }
    }
}
