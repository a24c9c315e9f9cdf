/*
 * Robolectric tests of GameSuperBoxActivity. The bubble games load into the list_free RecyclerView
 * with their tab in the primary colour, and a category click swaps both the list and the
 * highlighted tab. A click on a game or on the privacy menu opens WebviewActivity with a page URL.
 * Destroying the activity while its AsyncTask is still queued dismisses the loading dialog and
 * leaves the list without an adapter.
 */
package com.ixdato.bigsuper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class GameSuperBoxActivityTest {
    private GameSuperBoxActivity activity;

    @Before
    public void open() {
        // Runs AsyncTask background work on the calling thread, so the activity's load does not
        // wait on another thread and the list is filled when the tests read it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(GameSuperBoxActivity.class).setup().get();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.list_free);
    }

    /**
     * Reads names from the rows laid out as child views, not from the whole adapter, so only rows
     * currently attached are seen.
     */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            titles.add(((TextView) list().getChildAt(i).findViewById(R.id.text_game_name)).getText().toString());
        }
        return titles;
    }

    private int colorOf(int textViewId) {
        return ((TextView) activity.findViewById(textViewId)).getCurrentTextColor();
    }

    /**
     * Takes the next intent the activity started and checks that it targets WebviewActivity with
     * the page in its "link" extra; each call consumes one intent.
     */
    private void assertOpensPage(String url) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("link"));
    }

    @Test
    public void categoryTabsShowTheirGames() {
        int primary = ContextCompat.getColor(activity, R.color.colorPrimary);
        assertEquals(Arrays.asList("Bubble Pop", "Bubble Shooter", "Bubble Garden"), titles());
        assertEquals(primary, colorOf(R.id.textview_bubble));

        activity.findViewById(R.id.imageview_quiz).performClick();
        // Idling runs whatever the click posted to the main looper before the list and colours are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Capital Quiz", "Movie Quiz", "Math Quiz"), titles());
        assertEquals(primary, colorOf(R.id.textview_quiz));
        assertEquals(ContextCompat.getColor(activity, R.color.dark_grey), colorOf(R.id.textview_bubble));
    }

    @Test
    public void gameOpensItsPageInWebview() {
        // Index 1 is the second laid-out row, Bubble Shooter, whose page sits under its category
        // path.
        list().getChildAt(1).performClick();
        assertOpensPage("https://games.example/bubble/bubble-shooter/");

        Intent intent = new Intent(activity, WebviewActivity.class).putExtra("link", "https://games.example/a/");
        // Starts WebviewActivity directly to check that it loads the extra unchanged with
        // JavaScript on.
        WebView webView = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get().findViewById(R.id.webview);
        assertEquals("https://games.example/a/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void privacyMenuItemOpensPolicy() {
        shadowOf(activity).clickMenuItem(R.id.action_privacy);
        assertOpensPage("https://games.example/privacy");
    }

    @Test
    public void closingWhileLoadingDismissesDialogAndDropsLoad() {
        List<Runnable> pending = new ArrayList<>();
        // Replaces the inline executor from open() with one that only queues, so this second
        // activity's load is still pending when it is torn down.
        ShadowPausedAsyncTask.overrideExecutor(pending::add);
        ActivityController<GameSuperBoxActivity> loading = Robolectric.buildActivity(GameSuperBoxActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        loading.pause().stop().destroy();
        assertFalse(dialog.isShowing());
        // Running the queued work after destroy shows that a late result is dropped: no adapter is
        // set.
        pending.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((RecyclerView) loading.get().findViewById(R.id.list_free)).getAdapter());
    }
}
