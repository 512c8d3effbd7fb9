/*
 * Runs once the uploaded file's download URL is ready. It builds a VideoRecord from the activity's
 * title and description fields plus that URL, makes a 20-character key, and writes the record
 * under that key in videosDbRef with the success and failure listeners attached. Key generation
 * reads and updates static state in c.g.b.r.u.z0.i, the last timestamp and twelve random digits,
 * under that class's lock, so concurrent calls do not interleave their updates.
 */
package app.upload;

import android.net.Uri;

import app.profile.VideoRecord;

import c.g.a.c.j.f_2;
import c.g.b.r.i;
import c.g.b.r.u.l;
import c.g.b.r.u.z0.m;

import java.util.Random;

public class UploadStarterListener implements f_2 {

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    public final VideoUploadTask task;

    @Override
    public void d(Object o) {
        Uri uri = (Uri) o;
        VideoRecord videoRecord = new VideoRecord(
                task.activity.titleLayout.getEditText().getText().toString(),
                task.activity.descLayout.getEditText().getText().toString(),
                uri.toString());

        i videosDbRef = task.activity.videosDbRef;

        // Builds a time-ordered push key: 8 timestamp chars followed by 12 random chars
        long now = videosDbRef.a.b.a();
        Random random = c.g.b.r.u.z0.i.a;
        String pushKey;
        synchronized (c.g.b.r.u.z0.i.class) {
            // The stored timestamp is replaced before the digits are built, so the next call
            // compares against this one.
            boolean sameMillis = now == c.g.b.r.u.z0.i.b;
            c.g.b.r.u.z0.i.b = now;
            char[] timeChars = new char[8];
            StringBuilder builder = new StringBuilder(20);
            // Writes now in base 64 with the least significant digit in the last slot; for
            // example, now = 130 gives the digits 0,0,0,0,0,0,2,2.
            for (int index = 7; index >= 0; index--) {
                timeChars[index] = PUSH_CHARS.charAt((int) (now % 64L));
                now /= 64L;
            }
            // now is zero here only if the timestamp fitted in the 8 digits, that is, if it was
            // below 2^48.
            m.b(now == 0L, "");
            builder.append(timeChars);
            int[] randomChars = c.g.b.r.u.z0.i.c;
            if (sameMillis) {
                // Same millisecond as the previous key: increment the random part by one
                for (int index = 11; index >= 0; index--) {
                    if (randomChars[index] != 63) {
                        randomChars[index] = randomChars[index] + 1;
                        break;
                    }
                    randomChars[index] = 0;
                }
            } else {
                for (int index = 0; index < 12; index++) {
                    randomChars[index] = random.nextInt(64);
                }
            }
            for (int index = 0; index < 12; index++) {
                builder.append(PUSH_CHARS.charAt(randomChars[index]));
            }
            m.b(builder.length() == 20, "");
            pushKey = builder.toString();
        }

        c.g.b.r.w.b_2 childKey = c.g.b.r.w.b_2.e(pushKey);
        l childPath = videosDbRef.b.x(childKey);
        videosDbRef.j(childPath.isEmpty() ? null : childPath.B().g)
                .l(videoRecord)
                .f(new UploadSuccessListener(this)).d(new UploadFailureListener(this));
    }

    public UploadStarterListener(VideoUploadTask task) {
        this.task = task;
    }


}
