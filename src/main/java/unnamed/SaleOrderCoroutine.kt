/*
 * Sends one request keyed "sale_order" with the given order id.
 */
package unnamed

suspend fun SaleOrderRepository.runSaleOrderCoroutine(orderId: String) {
    request("sale_order", orderId)
}
