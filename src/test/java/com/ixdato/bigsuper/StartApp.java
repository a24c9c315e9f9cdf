/*
 * A manual runner, not a check: it starts the app's launcher activity, optionally with the deep
 * link from the link system property. It then follows each activity's next started intent,
 * printing the activity name and its visible text or WebView URL. The walk stops when nothing more
 * is started or an intent leaves the app.
 */
package com.ixdato.bigsuper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Plays the launcher: mvn -B test -Dtest=StartApp [-Dlink=bigsuper://open?...] */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Runs AsyncTasks inline so each screen's loads are done before it is printed.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        String link = System.getProperty("link");
        if (link != null && !link.isEmpty()) {
            intent.setData(Uri.parse(link));
        }
        while (intent != null) {
            // An intent without a component is implicit, such as Utility.openExternal's browser
            // intent, so the walk prints where it would go and stops.
            if (intent.getComponent() == null) {
                System.out.println("leaves the app: " + intent.getAction() + " " + intent.getDataString());
                return;
            }
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            // getNextStartedActivity gives null when the activity started nothing, which ends the
            // loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /**
     * Walks the view tree depth first. A WebView is reported by its last loaded URL instead of its
     * children, and only shown, non-empty TextViews are printed.
     */
    private static void print(View view) {
        if (view instanceof WebView) {
            System.out.println("  loads " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
