package ru.zenriria.repo.options

/**
 * The app whose options are asked for, sent by name: the one AppId of ru.zenriria.common.
 */
typealias AppId = ru.zenriria.common.AppId
