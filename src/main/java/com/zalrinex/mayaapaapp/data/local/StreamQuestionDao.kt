/*
 * Room access to the StreamQuestion table, whose rows are split by stream_type. Feed reads are
 * paged and scoped to one type. Bulk inserts replace rows whose key conflicts. Saved cards are two
 * types read together as live data. Like updates are keyed by question_id across every type.
 */
package com.zalrinex.mayaapaapp.data.local

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zalrinex.mayaapaapp.data.model.StreamQuestion

@Dao
interface StreamQuestionDao {

    /**
     * Room builds the paging keys; a new source is needed once table writes invalidate this one.
     */
    @Query("SELECT * FROM StreamQuestion WHERE stream_type=:type ")
    fun streams(type: String): PagingSource<Int, StreamQuestion>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(streams: List<StreamQuestion>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun savedCard(streamQuestion: StreamQuestion)

    /**
     * Newest updatedAt for the type, or null when the type has no rows.
     */
    @Query("SELECT updatedAt FROM StreamQuestion WHERE stream_type=:type ORDER BY updatedAt DESC LIMIT 1 ")
    suspend fun lastUpdated(type: String): Long?

    @Query("DELETE FROM StreamQuestion WHERE stream_type=:type")
    suspend fun clearAll(type: String)

    @Update
    suspend fun updateStream(streamQuestion: StreamQuestion)

    @Delete
    suspend fun deleteStreamQuestion(streamQuestion: StreamQuestion)

    @Query("SELECT * FROM StreamQuestion WHERE stream_type=:type AND id = :cardId")
    suspend fun getCard(type: String, cardId: String): StreamQuestion

    @Query("SELECT * FROM StreamQuestion WHERE stream_type='saved_card' OR stream_type='saved_push'")
    fun getSavedCard(): LiveData<List<StreamQuestion>>

    /**
     * Returns the count of deleted rows, so 0 means no row had that pk.
     */
    @Query("DELETE FROM StreamQuestion WHERE pk= :cardPk")
    suspend fun deleteCard(cardPk: Int): Int

    @Query("DELETE FROM StreamQuestion")
    suspend fun deleteAllData()

    /**
     * Not filtered by stream_type, so one question can come back once per type it is stored under.
     */
    @Query("SELECT * FROM StreamQuestion WHERE question_id =:questionId")
    suspend fun getQuestion(questionId: String): List<StreamQuestion>

    /**
     * Changes every row with this question_id whatever its stream_type, keeping copies in
     * different streams in step.
     */
    @Query("UPDATE StreamQuestion SET is_liked =:liked, likes=:likeCount WHERE question_id =:qid")
    suspend fun updateLike(liked: String,likeCount: String, qid: String)
}
