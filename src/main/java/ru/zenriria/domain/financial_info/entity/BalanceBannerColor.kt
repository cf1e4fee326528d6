/*
 * Lists the balance banner colours, with NONE meaning no colour.
 */
package ru.zenriria.domain.financial_info.entity

enum class BalanceBannerColor {
    NONE,
    GREEN,
    YELLOW,
    RED
}
