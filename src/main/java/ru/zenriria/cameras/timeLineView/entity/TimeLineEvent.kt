package ru.zenriria.cameras.timeLineView.entity

/**
 * Представляет событие на таймлайне
 *
 * @param start - начало события
 * @param end - окончание события
 */
data class TimeLineEvent(val start: Long, val end: Long)
