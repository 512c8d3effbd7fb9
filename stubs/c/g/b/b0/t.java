// Stand-in for Cloud Messaging's topic subscription: a continuation that records the topic.
package c.g.b.b0;

import c.g.a.c.j.h;
import c.g.a.c.j.i0;
import c.g.a.c.j.j;

import com.google.firebase.messaging.FirebaseMessaging;

public class t implements h {
    private final String topic;

    public t(String topic) {
        this.topic = topic;
    }

    @Override
    public i0 a(Object messaging) {
        FirebaseMessaging.TOPICS.add(topic);
        j<Object> done = new j<>();
        done.b(null);
        return done.a;
    }
}
