/*
 * Joins eight event interfaces from the auth, SIP, call, notification, demo video and network
 * modules into one type. A single implementation can then be passed wherever any one of them is
 * expected.
 */
package ru.zenriria.core.logger

import ru.dorvolio.intercom.awesome_auth.events.IRegistrationEvents
import ru.dorvolio.intercom.awesome_auth.events.ISmsEvents
import ru.dorvolio.intercom.domphone.domain.ISipRegistrationEvents
import ru.zenriria.calls.events.ICallEvents
import ru.zenriria.calls.events.ICallNotificationEvents
import ru.zenriria.calls.events.ISipEvents
import ru.zenriria.demo_video.IDemoVideoEvents
import ru.zenriria.domain.connectToNetwork.INetworkEvents

interface IAppEvents : IRegistrationEvents, ISipRegistrationEvents, ICallEvents,
        ICallNotificationEvents, ISipEvents, IDemoVideoEvents, INetworkEvents, ISmsEvents
