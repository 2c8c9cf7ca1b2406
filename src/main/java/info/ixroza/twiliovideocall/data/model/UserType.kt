package info.ixroza.twiliovideocall.data.model

/**
 * Side of the call this device is on: CALLER places it, RECEIVER answers an incoming one.
 */
enum class UserType {
    CALLER,
    RECEIVER
}
