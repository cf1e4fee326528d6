/*
 * Hands out Rx schedulers by name; calling it with no argument asks for the name default.
 */
package ru.zenriria.repo.schedulers_factory

import io.reactivex.Scheduler

interface SchedulersFactory {
    fun scheduler(name: String = DEFAULT_SCHEDULER): Scheduler

    companion object {
        const val DEFAULT_SCHEDULER = "default"
    }
}
