/*
 * Successful status result that holds the parsed HandsFreeStatus entries.
 */
package ru.zenriria.repo.free_hands.status

data class GetStatusSuccessAction(val list: List<HandsFreeStatus>) :
        FreeHandsStatusResponse(Code.GetStatusSuccessAction)
