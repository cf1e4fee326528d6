package ru.dorvolio.intercom.domphone.domain

/**
 * Bound as a single in appModule; no caller reaches a member of it yet.
 */
interface ISipUnregisterInteractor
