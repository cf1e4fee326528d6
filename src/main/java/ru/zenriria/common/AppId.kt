package ru.zenriria.common

/**
 * The operator whose branding and backend settings a build carries.
 */
enum class AppId {
    ERTH,
    NTK,
    VLADLINK;

    /**
     * The operator's number on the server (OperatorHelper reads NTK and VLADLINK so, isOperatorErth ERTH).
     */
    fun id(): Int = when (this) {
        ERTH -> 2
        NTK -> 1
        VLADLINK -> 65
    }
}
