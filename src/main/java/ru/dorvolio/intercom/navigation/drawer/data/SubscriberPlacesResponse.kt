package ru.dorvolio.intercom.navigation.drawer.data

data class SubscriberPlacesResponse(val data: List<SubscriberPlace>){
    /**
     * Оплата доступна, если хотя бы у одного места платёж использует ссылку
     */
    fun isPaymentEnable():Boolean {
        if(data.isEmpty())
            return false
        // A null payment or useLink counts as false, so true only when some place has useLink
        // true.
        val totalPayment = data.firstOrNull {
            it.payment?.useLink == true
        }.let {
            it?.payment?.useLink
        } ?: false
        return totalPayment
    }
}
