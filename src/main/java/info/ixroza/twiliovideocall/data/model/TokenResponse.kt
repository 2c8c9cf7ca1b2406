package info.ixroza.twiliovideocall.data.model

/**
 * Answer of the token server: the access token for joining a room.
 */
data class TokenResponse(val token: String?)
