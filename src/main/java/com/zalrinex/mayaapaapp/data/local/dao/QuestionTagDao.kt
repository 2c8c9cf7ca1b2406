/*
 * Room access to question_tag. Tags are stored for every language but read live for one language
 * at a time.
 */
package com.zalrinex.mayaapaapp.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zalrinex.mayaapaapp.data.model.QuestionTag

@Dao
interface QuestionTagDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTags(tags: List<QuestionTag>)

    @Query("DELETE FROM question_tag")
    suspend fun deleteTopTags()

    /**
     * Delete and insert run in one transaction, so a failed insert rolls back the delete. Every
     * language is wiped, not just the new tags' one.
     */
    @Transaction
    suspend fun deleteAndInsertTag(tags: List<QuestionTag>){
        deleteTopTags()
        insertTags(tags)
    }

    @Query("SELECT * FROM question_tag WHERE lang =:lang")
    fun getTopTags(lang: String): LiveData<List<QuestionTag>>
}
