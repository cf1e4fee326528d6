/*
 * Converts an option record into a DemoVideo, substituting an empty URL when the option's value is
 * null.
 */
package ru.zenriria.domain.demo_video

import ru.zenriria.domain.entity.IMapper
import ru.zenriria.repo.options.OptionData

class DemoVideoMapper : IMapper<OptionData, DemoVideo> {
    override fun map(value: OptionData): DemoVideo {
        return DemoVideo(value.value ?: EMPTY_STRING)
    }

    companion object {
        private const val EMPTY_STRING = ""
    }
}
