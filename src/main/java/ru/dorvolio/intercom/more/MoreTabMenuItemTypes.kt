/*
 * Names the entries a menu screen can offer, from replenishing to exit.
 */
package ru.dorvolio.intercom.more

enum class MoreTabMenuItemTypes {

    REPLENISH,
    PAY,
    STORE,
    HELP,
    ACCOUNT,
    EXIT
}
