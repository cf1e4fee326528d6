package ru.zenriria.repo.entity.activation

import com.google.gson.annotations.SerializedName

/**
 * Тариф
 *
 * id - id тарифа
 * price - стоимость
 * description - описание
 */
data class Tariff(
    @SerializedName("id") val id: String,
    @SerializedName("price") val price: String,
    @SerializedName("description") val description: String,
    @SerializedName("info") val info: String
)
