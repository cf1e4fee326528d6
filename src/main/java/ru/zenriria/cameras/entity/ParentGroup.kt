package ru.zenriria.cameras.entity

/**
 * A group (intercom or place) a camera belongs to.
 */
data class ParentGroup(val id: Long?, val name: String? = null)
