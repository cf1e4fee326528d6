package unnamed

internal class WifiScanner(private val wifiApi: WlanApi) {
    /*
        Возвращает список доступных вайфай сетей
    */
    suspend fun scanWifiNetworks(): List<PlaceWifi?> =
        wifiApi.getWlanStatus("scanWlanDevices").string().run {
            // An empty body fails with IllegalStateException.
            check(isNotEmpty()) { "Response body cant be empty" }

            // Приводим полученную строку к виду ленты значений (значения вайфай сетей в виде таблицы)
            val wifiList = split("\r\n", "\n").toMutableList()

            // Получаем количество найденных сетей
            val foundCount = wifiList[0].substringAfter("found=").toInt()
            // The header is dropped so only network rows remain. A header without a number fails
            // in toInt.
            wifiList.removeAt(0)

            check(foundCount >= 0) { "Wifi list cant be < 0" }

            // Если вайфай сети не найдены, возвращаем пустой список
            if (foundCount == 0) {
                emptyList()
            } else {
                // Rows are split on single spaces, so an SSID containing spaces keeps only its
                // first word. Blank lines group under an empty key and are filtered out.
                val wifiResult = wifiList.asSequence()
                    .map { it.split(" ") } // Получаем значения (SSID, RSSIQuality, AuthMode, EncrAlgr) в виде таблицы
                    .groupBy { it[0] } // Группируем по номеру вайфай сети (wlanDeviceNumber)
                    .filterKeys { it.contains("wlanDevice") } // Отфильтровываем бесполезные значения
                    .map {
                        // Получаем SSID, RSSI, AuthMode, EncrAlgr
                        val ssid = it.value.find { it[1] == "SSID" }?.get(2) ?: ""
                        val rssi = it.value.find { it[1] == "RSSIQuality" }?.get(2)?.toIntOrNull()
                        val authMode = it.value.find { it[1] == "AuthMode" }?.get(2)?.toIntOrNull()
                        val encrAlgr = it.value.find { it[1] == "EncrAlgr" }?.get(2)?.toIntOrNull()

                        // A network missing any of the four fields is dropped.
                        if (ssid != "" && rssi != null && authMode != null && encrAlgr != null) {
                            PlaceWifi(
                                ssid = ssid,
                                security = when (authMode to encrAlgr) {
                                    // Only these AuthMode and EncrAlgr pairs are recognised. Any
                                    // other pair becomes Unsupported instead of failing.
                                    0 to 0 -> WifiSecurity.Off(0, "Off")
                                    3 to 2 -> WifiSecurity.Wpa(1, "WPA-PSK-TKIP")
                                    3 to 3 -> WifiSecurity.Wpa(1, "WPA-PSK-AES")
                                    5 to 2, 7 to 2 -> WifiSecurity.Wpa(1, "WPA2-PSK-TKIP")
                                    5 to 3, 7 to 3 -> WifiSecurity.Wpa(1, "WPA2-PSK-AES")
                                    else -> WifiSecurity.Unsupported
                                },
                                rssi = rssi
                            )
                        } else {
                            // Эта сеть бесполезна в нашем случае, отбрасываем
                            null
                        }
                    }
                    .filterNotNull()

                // Отбрасываем дубликаты; из сетей с одинаковыми SSID и защитой оставляем сеть с лучшим RSSI
                val resultList = wifiResult.distinct().let { wifiList ->
                    val resultList = mutableListOf<PlaceWifi>()

                    // Order follows first appearance. A stronger duplicate takes the earlier slot,
                    // and equal RSSI keeps the first.
                    wifiList.forEach { item ->
                        val replaceableItem = resultList.find {
                            it.ssid == item.ssid && it.security == item.security
                        }
                        if (replaceableItem == null) {
                            resultList.add(item)
                        } else if (item.rssi > replaceableItem.rssi) {
                            resultList[resultList.indexOf(replaceableItem)] = item
                        }
                    }

                    resultList
                }

                // A non-zero found count with no usable rows fails. The count is not otherwise
                // checked against the rows.
                check(resultList.isNotEmpty()) { "Result wifi list cant be empty" }
                resultList
            }
        }
}
