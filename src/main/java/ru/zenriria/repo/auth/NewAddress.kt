/*
 * Groups a login with region, street and house ids and an apartment.
 */
package ru.zenriria.repo.auth

data class NewAddress(
    val login: String,
    val regionId: Long,
    val streetId: Long,
    val houseId: Long,
    val apt: String
)
