/*
 * Sends event through send under the fixed name sale_up.
 */
package unnamed

private suspend fun EventReporter.saleUp(event : String){
            send("sale_up", event)
        }
