/*
 * Every scheduler request gets the same scheduler, backed by one cached thread pool that grows on
 * demand.
 */
package ru.zenriria.repo.schedulers_factory

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executors

class SchedulersFactoryImpl : SchedulersFactory {

    private val defaultScheduler = Schedulers.from(Executors.newCachedThreadPool())

    /**
     * The name is ignored, so all callers share one pool.
     */
    override fun scheduler(name: String): Scheduler = defaultScheduler
}
