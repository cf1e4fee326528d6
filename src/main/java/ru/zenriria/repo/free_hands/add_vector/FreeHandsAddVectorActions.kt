/*
 * Singleton add-vector responses that carry only their Code.
 */
package ru.zenriria.repo.free_hands.add_vector

object AddVectorFailAction : FreeHandsAddVectorResponse(Code.AddVectorFailAction)

object FreeHandsDataNotFoundAction : FreeHandsAddVectorResponse(Code.FreeHandsDataNotFound)
