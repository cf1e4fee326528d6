package ru.zenriria.core.logger

interface ILogger {

    fun initFlurry(apiKey: String)

    /**
     * One event under the tag, with its parameters, e.g. log(Tag.METRICS, "message" to "906").
     */
    fun log(tag: Logger.Tag, vararg pairs: Pair<String, String>)
}
