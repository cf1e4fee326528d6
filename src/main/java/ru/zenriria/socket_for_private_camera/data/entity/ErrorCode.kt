/*
 * Error codes in the Omny header; only zero, meaning success, exists.
 */
package ru.zenriria.socket_for_private_camera.data.entity

enum class ErrorCode(val code: Int) {
    SUCCESS_ACTION(0)
}
