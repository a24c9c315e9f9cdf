/*
 * Checks that GameSBox.getContentList reads each object's Title and leaves a missing thumbnail
 * field and a JSON-null Content as null instead of failing, and that a null array gives an empty
 * list.
 */
package com.ixdato.bigsuper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameSBoxTest {

    @Test
    public void contentListSkipsMissingFieldsAndNullInput() throws Exception {
        ArrayList<GameSBox> games = GameSBox.getContentList(new JSONArray("[{\"Title\": \"Bubble Pop\", \"Content\": null}]"));
        assertEquals("Bubble Pop", games.get(0).getTitle());
        assertNull(games.get(0).getThumbnail());
        assertNull(games.get(0).getContent());
        assertTrue(GameSBox.getContentList(null).isEmpty());
    }
}
