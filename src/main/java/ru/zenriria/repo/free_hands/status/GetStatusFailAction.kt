/*
 * A single shared FreeHandsStatusResponse that carries Code.GetStatusFailAction; being an object,
 * it has exactly one instance.
 */
package ru.zenriria.repo.free_hands.status

object GetStatusFailAction : FreeHandsStatusResponse(Code.GetStatusFailAction)
