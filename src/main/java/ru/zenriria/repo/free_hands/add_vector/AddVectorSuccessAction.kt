/*
 * Successful add vector outcome holding the vector id parsed from the response data.
 */
package ru.zenriria.repo.free_hands.add_vector

data class AddVectorSuccessAction(
    val vectorId: Long
) : FreeHandsAddVectorResponse(FreeHandsAddVectorResponse.Code.AddVectorSuccessAction)
