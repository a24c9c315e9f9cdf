/*
 * Robolectric tests of SplashActivity's routing. With no deep link it shows the version, stores an
 * advertising ID and opens GameSuperBoxActivity. A premium link opens its RUrl in the browser when
 * OE=true or in WebviewActivity otherwise, and later plain launches keep opening it. A secondary
 * link opens its load URL and can turn logging off, while Open=false or any other Open value leads
 * to the catalogue.
 */
package com.ixdato.bigsuper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void inlineAsyncTasks() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static SplashActivity start(String link) {
        // A null link starts the activity with no intent data, as a plain launcher start does.
        Intent intent = new Intent().setData(link == null ? null : Uri.parse(link));
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private static Intent next(String link) {
        return shadowOf(start(link)).getNextStartedActivity();
    }

    private static void assertStarted(Class<?> activity, Intent intent) {
        assertEquals(activity.getName(), intent.getComponent().getClassName());
    }

    private String withParams(String url, boolean isPremium) {
        // Reads the ID back from preferences because the expected URL must carry whatever ID the
        // splash stored.
        return url + "?gpsAdid=" + Utility.getAdvertisingID(context) + "&isPremium=" + isPremium;
    }

    @Test
    public void noLinkShowsVersionStoresAdIdAndOpensCatalogue() {
        SplashActivity activity = start(null);
        assertEquals("Version: 1.0", ((TextView) activity.findViewById(R.id.textview_version)).getText().toString());
        // A non-empty stored ID shows that the generated ID was saved.
        assertFalse(Utility.getAdvertisingID(activity).isEmpty());
        assertStarted(GameSuperBoxActivity.class, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void premiumLinkOpensRUrlInBrowserOrInApp() {
        String link = "bigsuper://open?Open=true&RUrl=https://offer.example/a&OE=";
        Intent browser = next(link + "true");
        // No component means an implicit VIEW intent, the browser path of Utility.openExternal.
        assertNull(browser.getComponent());
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(withParams("https://offer.example/a", false), browser.getDataString());

        // The same link with OE=false goes in-app, and its URL still carries isPremium=false.
        Intent inApp = next(link + "false");
        assertStarted(WebviewActivity.class, inApp);
        assertEquals(withParams("https://offer.example/a", false), inApp.getStringExtra("link"));

        //a later start without a link: still a premium deep-link user
        assertEquals(withParams("https://offer.example/a", true), next(null).getStringExtra("link"));
    }

    @Test
    public void secondaryLinkOpensLoadUrlAndOpenFalseOpensCatalogue() {
        String link = "bigsuper://open?OpenP=BsEx&loadB=offer.example/b&logs=false";
        try {
            Intent browser = next(link);
            assertEquals(withParams("https://offer.example/b", false), browser.getDataString());
            assertFalse(Logcat.ALLOW_LOG);
        } finally {
            Logcat.ALLOW_LOG = true;
        }
        assertEquals(link, PreferenceData.getStringPrefs(PreferenceData.KEY_REFERRING_LINK, context));
        assertStarted(GameSuperBoxActivity.class, next("bigsuper://open?Open=false"));
    }

    @Test
    public void openNeitherTrueNorFalseLeavesUserOnCatalogue() {
        // Open values other than true and false also fall back to the catalogue.
        assertStarted(GameSuperBoxActivity.class, next("bigsuper://open?Open=maybe"));
    }
}
