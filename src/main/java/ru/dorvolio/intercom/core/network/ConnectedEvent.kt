/*
 * Empty marker class; an instance carries no data, only its type.
 */
package ru.dorvolio.intercom.core.network

class ConnectedEvent
