/*
 * Two consecutive stream items, with the earlier one as previous.
 */
package ru.zenriria.domain.auth

data class Buffer2(val previous: Any, val now: Any)
