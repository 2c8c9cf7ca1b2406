/*
 * Room access to the app_feature table: replace-on-conflict saving, live reads of all features or
 * one by name, and a full wipe.
 */
package com.zalrinex.mayaapaapp.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrinex.mayaapaapp.data.model.AppFeature

@Dao
interface AppFeatureDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveAppFeatures(features: List<AppFeature>)

    @Query("SELECT * FROM app_feature ")
    fun getFeatures(): LiveData<List<AppFeature>>

    /**
     * No ORDER BY, so if rows hold different countries, which one returns is unspecified.
     */
    @Query("SELECT country FROM app_feature LIMIT 1")
    suspend fun getCountry(): String

    @Query("SELECT * FROM app_feature WHERE name =:feature LIMIT 1")
    fun getFeature(feature: String): LiveData<AppFeature>

    @Query("DELETE FROM app_feature")
    suspend fun deleteAllFeature()


}
