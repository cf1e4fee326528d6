/*
 * Classifies operator id strings by exact match against two constants; ERTH has no constant of its
 * own and covers every id that matches neither, so the three checks never overlap.
 */
package ru.zenriria.domain.operatorId

class OperatorHelper {

    companion object {
        private const val NTK = "1"
        private const val VLADLINK = "65"
    }

    fun isOperatorNtk(operatorId: String): Boolean {
        return operatorId == NTK
    }

    fun isOperatorErth(operatorId: String): Boolean {
        return !isOperatorVladlink(operatorId) && !isOperatorNtk(operatorId)
    }

    fun isOperatorVladlink(operatorId: String): Boolean {
        return operatorId == VLADLINK
    }

}
