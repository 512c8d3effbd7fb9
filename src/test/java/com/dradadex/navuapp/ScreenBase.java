/*
 * Each test starts in resetData with no stored data, uploads directed into that test's own
 * temporary folder, and one user "u1" whose phone is stored as "+919876543210". The helpers then
 * let tests drive the main looper by hand. idle runs what is due, read gets one value, stored
 * waits for an upload's file, and error reads a field's error line.
 */
package com.dradadex.navuapp;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import c.g.b.r.d_2;
import c.g.b.r.e_2;
import c.g.b.r.k;
import c.g.b.r.q;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** What the screen tests share: an empty database, a storage folder of their own, a seeded user. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    protected Application app;

    @Before
    public void resetData() {
        app = RuntimeEnvironment.getApplication();
        k.b().c().l(null);
        // The property is set again for every test, so a file left by one test cannot satisfy
        // stored() in another.
        System.setProperty("navuapp.storage.dir", folder.getRoot().getPath());
        // The phone is kept in the "+91" form. The login tests type it as "09876543210" or
        // "9876543210" to exercise formatting.
        Map<String, Object> user = new HashMap<>();
        user.put("name", "Asha");
        user.put("phone", "+919876543210");
        user.put("password", "secret");
        k.b().d("Users").j("u1").l(user);
    }

    protected void saveSession() {
        // Mode 0 is MODE_PRIVATE. commit writes synchronously, so the values are present before
        // the next activity reads them, and they match the seeded user.
        app.getSharedPreferences("userLoginSession", 0).edit().putString("name", "Asha")
                .putString("phone", "+919876543210").putString("password", "secret").commit();
    }

    protected static void idle() {
        // This runs only tasks already due and does not move the clock. Timer-based checks use
        // idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The value at a path, read once through the database's own listening. */
    protected static Object read(String path) {
        // A one-element array lets the anonymous listener store its result. The value stays null
        // for an absent path and also when the error callback runs, since that callback is empty.
        Object[] value = new Object[1];
        k.b().d(path).b(new q() {
            @Override
            public void v(d_2 snapshot) {
                value[0] = snapshot.d();
            }

            @Override
            public void a(e_2 error) {
            }
        });
        // The value is delivered through the main looper, so it has to be idled before returning.
        idle();
        return value[0];
    }

    /** Runs the main looper's tasks one at a time until an upload has stored a file in dir, and gives it. */
    protected File stored(String dir) {
        File[] files;
        // listFiles gives null until the folder exists. Asserting the looper is not idle before
        // each step makes the test fail instead of spinning forever once nothing is left that
        // could create it.
        while ((files = new File(folder.getRoot(), dir).listFiles()) == null) {
            assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return files[0];
    }

    /** The class name of the next screen that the activity started. */
    protected static String started(Activity activity) {
        // If nothing was started this throws, which fails the calling test.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    protected static void type(TextInputLayout layout, String text) {
        layout.getEditText().setText(text);
    }

    /** The error line under a field, or null. */
    protected static String error(TextInputLayout layout) {
        // This relies on the error line being the layout's last child while an error shows, and on
        // the EditText being last otherwise. When the last child is the EditText, the result is
        // null.
        TextView last = (TextView) layout.getChildAt(layout.getChildCount() - 1);
        return last instanceof EditText ? null : last.getText().toString();
    }

    /** A small picture file, from the app's own like image. */
    protected File picture(String name) throws Exception {
        File file = folder.newFile(name);
        // REPLACE_EXISTING is needed because newFile has already created the file, empty. The
        // source path is relative to the working directory the tests run in.
        Files.copy(Paths.get("src/main/res/drawable/like.png"), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return file;
    }
}
