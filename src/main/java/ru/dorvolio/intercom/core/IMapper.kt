package ru.dorvolio.intercom.core

/**
 * The older app's name for the repo module's mapper.
 */
typealias IMapper<From, To> = ru.zenriria.repo.common.IMapper<From, To>
