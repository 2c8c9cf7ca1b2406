package com.zalrinex.mayaapaapp.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrinex.mayaapaapp.data.model.HomeTile

@Dao
interface HomeTileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHomeTiles(tiles: List<HomeTile>)

    @Query("DELETE FROM home_tile")
    suspend fun deleteTiles()

    // Tiles in the given language whose action names a saved app feature (lang is the tile's:
    // app_feature has no such column)
    @Query("SELECT h.* FROM home_tile h WHERE h.`action` in (SELECT name FROM app_feature WHERE lang = :lang )  ORDER BY id")
    fun getHomeTiles(lang: String): LiveData<List<HomeTile>>
}
