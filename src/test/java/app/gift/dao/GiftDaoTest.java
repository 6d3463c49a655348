/*
 * Checks the gift-tab cache kept by PersonalDb's GiftDao: three tabs are inserted for two users,
 * read back by scene and user, and then one user's tabs in one scene are deleted. Each suspend DAO
 * call is run to completion on the test thread through runBlocking, so every assertion sees the
 * finished write. The tabs are all in the IM scene, so a query for the room scene must come back
 * empty.
 */
package app.gift.dao;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import app.gift.GiftTab;
import com.next.repository.repo.gift.db.PersonalDb;
import com.next.repository.repo.gift.db.entity.gift.GiftScene;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The gift panel's tab cache (PersonalDb, GiftDao) keeps each user's tabs per scene. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftDaoTest {
    /**
     * Each tab has a single English name and the IM scene.
     */
    private static GiftTab tab(long id, String name, long belongUid) {
        GiftTab tab = new GiftTab(Collections.singletonMap("en", name), id);
        tab.scene = GiftScene.GIFT_SCENE_IM;
        // belongUid is written to endTime, and the uid queries below tell user 7's tabs from user
        // 8's by the value set here.
        tab.endTime = belongUid;
        return tab;
    }

    @SuppressWarnings("unchecked")
    private static List<GiftTab> queryTabs(GiftDao dao, int scene, long uid) throws InterruptedException {
        // From Java the suspend call's result comes back as Object, hence the cast;
        // EmptyCoroutineContext runs it on the calling thread.
        return (List<GiftTab>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.queryTabs(scene, uid, c));
    }

    @Test
    public void tabsComeBackForTheirUserAndSceneAndDeleteClearsOnlyThose() throws Exception {
        // The DAO comes from the database built with the application context.
        GiftDao dao = PersonalDb.getInstance(ApplicationProvider.getApplicationContext()).getPersonalDao();
        ArrayList<GiftTab> tabs = new ArrayList<>();
        tabs.add(tab(11, "Hot", 7));
        tabs.add(tab(12, "Love", 7));
        tabs.add(tab(13, "Hot", 8));
        // All three tabs go in one insert call.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertTabs(tabs, c));

        List<GiftTab> mine = queryTabs(dao, GiftScene.GIFT_SCENE_IM.value, 7);
        assertEquals(2, mine.size());
        // Tab 11 must come back first and tab 12 ("Love") second, so the query's order is part of
        // what is checked.
        assertEquals(11, mine.get(0).id);
        assertEquals("Love", mine.get(1).names.get("en"));
        // The same user in the room scene gets nothing, because every tab was stored in the IM
        // scene.
        assertEquals(0, queryTabs(dao, GiftScene.GIFT_SCENE_ROOM.value, 7).size());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.deleteTabs(GiftScene.GIFT_SCENE_IM.value, 7, c));
        assertEquals(0, queryTabs(dao, GiftScene.GIFT_SCENE_IM.value, 7).size());
        // Deleting by scene and user 7 must leave user 8's tab 13 in place.
        assertEquals(1, queryTabs(dao, GiftScene.GIFT_SCENE_IM.value, 8).size());
    }
}
