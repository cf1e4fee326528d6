/*
 * One log entry: tag, timestamp and a replaceable list of key-value pairs.
 */
package ru.zenriria.core.logger

data class LogMessage(val tag: Logger.Tag, val timestamp: Long, var pair: List<Pair<String, String>>)
