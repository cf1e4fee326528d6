/*
 * Deeplink answer tagged with the DataProcessingError code.
 */
package ru.zenriria.domain.auth.deeplink.actions

import ru.zenriria.domain.auth.deeplink.DeeplinkResponse

class DataProcessingErrorAction : DeeplinkResponse(DeeplinkResponse.Code.DataProcessingError)
