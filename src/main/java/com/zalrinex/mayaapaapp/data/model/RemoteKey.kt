/*
 * Room row, keyed by the id and type pair, holding a nullable previous key and next key.
 */
package com.zalrinex.mayaapaapp.data.model

import androidx.room.Entity

@Entity(primaryKeys = ["id", "type"], tableName = "remote_key")
data class RemoteKey(
    var id: String,
    var type: String,
    val prevKey: Int?,
    val nextKey: Int?
) {
    override fun toString(): String =
        "RemoteKey{id='$id', type=$type, prevKey=$prevKey, nextKey=$nextKey}"
}
