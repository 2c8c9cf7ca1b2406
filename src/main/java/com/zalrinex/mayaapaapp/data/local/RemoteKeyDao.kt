/*
 * Room DAO for the remote_key table, whose rows are looked up and cleared per type and replaced
 * when a key conflicts.
 */
package com.zalrinex.mayaapaapp.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalrinex.mayaapaapp.data.model.RemoteKey

@Dao
interface RemoteKeyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(remoteKey: List<RemoteKey>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(remoteKey: RemoteKey)

    /**
     * Both id and type must match, and the result is null when no row does.
     */
    @Query("SELECT * FROM remote_key WHERE id = :id and type=:type")
    suspend fun remoteKeyById(id:String, type: String): RemoteKey?

    @Query("DELETE FROM remote_key WHERE type=:type ")
    suspend fun clearRemoteKeys(type: String)

    @Query("SELECT * FROM remote_key")
    fun getRemoteKeys(): LiveData<List<RemoteKey>>

    /**
     * Unlike clearRemoteKeys, this empties the table for every type.
     */
    @Query("DELETE FROM remote_key")
    suspend fun deleteKeys()
}
