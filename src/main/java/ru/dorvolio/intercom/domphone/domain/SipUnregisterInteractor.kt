package ru.dorvolio.intercom.domphone.domain

import ru.dorvolio.intercom.core.ISubscribersPlacesInteractor
import ru.dorvolio.intercom.core.storage.Storage

/**
 * Bound as a single in appModule from these two inputs; nothing asks for it or calls a member of it.
 */
class SipUnregisterInteractor(
    private val subscribersPlacesInteractor: ISubscribersPlacesInteractor,
    private val storage: Storage
) : ISipUnregisterInteractor
