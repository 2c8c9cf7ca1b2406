/*
 * Checks the Room DAOs of AppDatabase against a new in-memory database for each test, run under
 * Robolectric. Each test writes rows, reads them back through direct queries, a PagingSource or
 * LiveData, then deletes them and checks that they are gone. The database is opened before each
 * test and closed after it. The await helper drives the main looper so that LiveData queries can
 * deliver their rows. Each test body runs in runBlocking, so the DAO calls run one after another.
 */
package com.zalrinex.mayaapaapp.data.local

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagingSource
import androidx.room.Room
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.HomeTile
import com.zalrinex.mayaapaapp.data.model.QuestionTag
import com.zalrinex.mayaapaapp.data.model.RedirectAction
import com.zalrinex.mayaapaapp.data.model.RemoteKey
import com.zalrinex.mayaapaapp.data.model.StreamQuestion
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // Robolectric runs the test on the main thread, and Room rejects queries there unless
        // allowMainThreadQueries is set.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    /** Observes until the LiveData has delivered a value that passes [ready]. */
    private fun <T> LiveData<T>.await(ready: (T?) -> Boolean = { it != null }): T? {
        var last: T? = null
        var got = false
        // Keeps only the latest emission, so a check such as size == 2 waits past an earlier,
        // shorter list.
        val observer = Observer<T> { last = it; got = true }
        observeForever(observer)
        val end = System.currentTimeMillis() + 5000
        // Gives up after 5000 ms and returns whatever came last, so a value that never becomes
        // ready fails the caller's assert instead of hanging the test.
        while (!(got && ready(last)) && System.currentTimeMillis() < end) {
            // LiveData delivers its values on the main looper, so this loop must idle that looper
            // for any value to arrive.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        removeObserver(observer)
        return last
    }

    /**
     * Fills the list fields and a nested card, so the round trip also checks that these fields are
     * stored and read back.
     */
    private fun question(type: String, id: String, qid: String, updatedAt: Long) = StreamQuestion(
        cardId = id, title = "t$id", questionId = qid, streamType = type, updatedAt = updatedAt,
        likeList = listOf("u1"), liked = "0", likes = "3",
        cards = listOf(StreamQuestion(cardId = "nested", title = "inner"))
    )

    @Test
    fun streamQuestionsRoundTrip() = runBlocking {
        val dao = db.streamDao()
        dao.insertAll(listOf(question("news", "1", "q1", 10), question("news", "2", "q2", 20), question("saved_card", "3", "q1", 5)))

        // q1 is used by the first news row and by the saved_card row, so both are returned.
        val q1 = dao.getQuestion("q1")
        assertEquals(2, q1.size)
        assertEquals(listOf("u1"), q1[0].likeList)
        assertEquals("inner", q1[0].cards!![0].title)
        // Returns the largest updatedAt among the news rows: 20 from rows with 10 and 20. The
        // saved_card row with 5 is not counted.
        assertEquals(20L, dao.lastUpdated("news"))
        val card = dao.getCard("news", "2")
        assertEquals("q2", card.questionId)

        // A first refresh with no key and a load size of 10 returns both news rows on one page and
        // leaves out the saved_card row.
        val page = dao.streams("news").load(PagingSource.LoadParams.Refresh(null, 10, false))
        assertEquals(2, (page as PagingSource.LoadResult.Page).data.size)

        // Updates each row with question q1, whatever its stream type, setting liked to "1" and
        // likes to "4".
        dao.updateLike("1", "4", "q1")
        assertTrue(dao.getQuestion("q1").all { it.liked == "1" && it.likes == "4" })

        dao.updateStream(card.copy(title = "changed"))
        assertEquals("changed", dao.getCard("news", "2").title)

        dao.savedCard(StreamQuestion(cardId = "9", streamType = "saved_push"))
        // Both the saved_card row and the saved_push row count as saved cards.
        assertEquals(2, db.streamDao().getSavedCard().await { it?.size == 2 }!!.size)

        // Returns the number of rows deleted.
        assertEquals(1, dao.deleteCard(card.pk))
        dao.deleteStreamQuestion(dao.getCard("saved_push", "9"))
        dao.clearAll("news")
        // Once the news rows and the saved_push row are gone, only the saved_card row with q1 is
        // left.
        assertEquals(listOf("saved_card"), dao.getQuestion("q1").map { it.streamType })
        dao.deleteAllData()
        assertTrue(dao.getQuestion("q1").isEmpty())
    }

    @Test
    fun remoteKeysRoundTrip() = runBlocking {
        val dao = db.remoteKeyDao()
        dao.insertAll(listOf(RemoteKey("a", "news", null, 2), RemoteKey("a", "saved", 1, 3)))
        // Replaces the ("a", "news") key, so nextKey becomes 5 and the key count stays at 2.
        dao.insertOrReplace(RemoteKey("a", "news", 1, 5))
        assertEquals(5, dao.remoteKeyById("a", "news")!!.nextKey)
        assertNull(dao.remoteKeyById("a", "popular"))
        assertEquals(2, dao.getRemoteKeys().await()!!.size)

        // Clears by type only, so the "saved" key survives until deleteKeys.
        dao.clearRemoteKeys("news")
        assertNull(dao.remoteKeyById("a", "news"))
        dao.deleteKeys()
        assertNull(dao.remoteKeyById("a", "saved"))
    }

    @Test
    fun featuresAndHomeTilesRoundTrip() = runBlocking {
        val features = db.featureDao()
        val sub = AppFeature("s", "quiz", null, null, "shop", "active", "BD", null, "now", null)
        // The sub-feature is stored inside its parent's list, not as a row of its own, so
        // getFeatures counts 1.
        features.saveAppFeatures(listOf(AppFeature("1", "shop", "Shop", "main", null, "active", "BD", null, "now", listOf(sub))))
        assertEquals("BD", features.getCountry())
        val shop = features.getFeature("shop").await()!!
        assertEquals("quiz", shop.subFeature!![0].name)
        assertEquals(1, features.getFeatures().await()!!.size)

        val tiles = db.homeTileDao()
        tiles.insertHomeTiles(AppDatabase.generateHomeTiles())
        val en = tiles.getHomeTiles("en").await { !it.isNullOrEmpty() }!!
        // The generated tiles give a single "en" tile, and its action is shop.
        assertEquals(listOf(RedirectAction.shop), en.map { it.action })
        assertEquals("en", en[0].lang)

        tiles.deleteTiles()
        features.deleteAllFeature()
        assertNull(features.getCountry())
        // An empty list is non-null, so it counts as delivered.
        assertTrue(tiles.getHomeTiles("en").await { it != null }!!.isEmpty())
    }

    @Test
    fun questionTagsRoundTrip() = runBlocking {
        val dao = db.tagDao()
        dao.insertTags(AppDatabase.generateTopTag())
        // The generated top tags include 13 tags in "bn".
        assertEquals(13, dao.getTopTags("bn").await { it?.size == 13 }!!.size)

        dao.deleteAndInsertTag(listOf(QuestionTag(1, "Tag", lang = "en", layerTwoId = 7)))
        // After deleteAndInsertTag, the "en" list holds only the tag just given.
        val en = dao.getTopTags("en").await { it?.size == 1 }!!
        assertEquals(7, en[0].layerTwoId)

        dao.deleteTopTags()
        assertTrue(dao.getTopTags("en").await { it != null }!!.isEmpty())
    }
}
