/*
 * Wrapper of the server's translation URL reply, held under data.
 */
package ru.zenriria.cameras.entity

data class MyHomeTranslationUrlResponse(val data: TranslationUrlResponse)
