/*
 * Singleton check-vector responses that carry only their Code.
 */
package ru.zenriria.repo.free_hands.check_vector

object CheckVectorSuccessAction : FreeHandsCheckVectorResponse(Code.CheckVectorSuccessAction)

object VectorNotFoundAction : FreeHandsCheckVectorResponse(Code.VectorNotFoundAction)
