/*
 * One install-flow page: content type, position, error text and four Int display values.
 */
package ru.zenriria.devices.add

data class OnePage(
    val title: Int,
    val text: Int,
    val buttonText: Int,
    val image: Int,
    val type: DeviceInstallContent,
    val errorMessage: String,
    val position: Int
)
