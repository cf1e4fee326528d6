/*
 * String checks that compare an operator id with fixed literal values.
 */
package ru.zenriria.domain.operatorId

fun String.isOperatorNtk(): Boolean {
    return this == "1"
}

fun String.isOperatorErth(): Boolean {
    return this == "2"
}
