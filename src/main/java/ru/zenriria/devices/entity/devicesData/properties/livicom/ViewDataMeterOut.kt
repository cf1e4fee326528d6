package ru.zenriria.devices.entity.devicesData.properties.livicom

/**
 * Display row with no defaults; each field must be given when building it.
 */
data class ViewDataMeterOut(
    val name: String, // Название
    val value: Int, // Значение
    val date: Pair<String, Boolean>, // Pair<Дата, Устарела>
    val icon: Int, // Иконка ресурс
    val serialNumber: String, // Серийный номер
    val isDataDisable: Boolean, // Данные отключены
)
