/*
 * Failed add vector outcome carrying the server error message, which may be empty.
 */
package ru.zenriria.repo.free_hands.add_vector

data class SomethingWentWrongAction(
    val error: String
) : FreeHandsAddVectorResponse(FreeHandsAddVectorResponse.Code.SomethingWentWrong)
