package ru.zenriria.test

import java.lang.reflect.Modifier

/**
 * True when no instance field of the object holds null. Gson fills objects without regard to
 * Kotlin's nullability, so a non-null field may still be null after parsing.
 */
fun Any.isFieldsNotNull(): Boolean =
    javaClass.declaredFields
        .filter { !Modifier.isStatic(it.modifiers) }
        .all { field ->
            field.isAccessible = true
            field.get(this) != null
        }
