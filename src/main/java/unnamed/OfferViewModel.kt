package unnamed

import androidx.lifecycle.ViewModel

/**
 * The auto-payment offer that SuccessPaymentWithOfferAutoPaymentActivity holds; the screen reads
 * none of it (its answer goes back as the activity result), so it has no members.
 */
class OfferViewModel : ViewModel()
