/*
 * Declares the app's analytics service as the auth events log contract, with no added members.
 */
package ru.zenriria.core.analytics

import ru.dorvolio.intercom.awesome_auth.IAuthEventsLog

interface IAppAnalyticsService : IAuthEventsLog
