package info.ixroza.twiliovideocall.data.model

/**
 * What one call needs: where to fetch the access token, the room, who is on the other side and the
 * app's own data for the call (actionData, e.g. the schedule id). Travels between components as
 * Gson JSON in the "options" extra.
 */
data class CallOptions(
    val tokenUrl: String,
    val roomName: String?,
    val remoteUserId: String?,
    val actionData: String?,
    val remoteIdentity: String?,
    val attachments: List<String>?,
    val userType: UserType
)
