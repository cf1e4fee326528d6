/*
 * A stateless singleton used as the signal value that opening the shop failed.
 */
package ru.zenriria.domain.shop

object ErrorOccurredAtOpenShopAction
