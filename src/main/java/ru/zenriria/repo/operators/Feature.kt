package ru.zenriria.repo.operators

/**
 * A mobile feature code of an operator, as the operators list gives it.
 */
enum class Feature {
    C,
    E
}
