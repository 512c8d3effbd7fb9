/*
 * This walks the app's screens in the order they start themselves. Each pass builds the activity
 * named by the current intent and prints its class with every non-empty text on it. It then
 * advances the main looper by five seconds and takes the next activity that screen started, if
 * any. The walk ends at the first screen that starts nothing within those five seconds.
 */
package com.dradadex.navuapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its host, Robolectric: launches the manifest's launcher activity, lets its
 * timer run and prints each screen reached. Not a test (its name is outside Surefire's patterns);
 * run it with `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        while (intent != null) {
            // The launcher intent and every started intent used here name an explicit component,
            // so the class can be loaded by name.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            StringBuilder texts = new StringBuilder();
            collectTexts(activity.getWindow().getDecorView(), texts);
            System.out.println("Screen: " + type.getName() + texts);
            // Five seconds after setup is enough for the splash timer. SplashAndLoginTest shows it
            // fires between 4.8 and 5.2 seconds after the clock reading taken before setup.
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(5));
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /**
     * The search is depth first in child order, so texts print in layout order. Buttons and
     * EditTexts are TextViews too, so their labels or typed text appear, while empty views add
     * nothing.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                collectTexts(((ViewGroup) view).getChildAt(index), texts);
            }
        }
    }
}
