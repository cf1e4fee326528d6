/*
 * Checks the stored agreement number with the agreement API, then either finishes the check or
 * publishes the agreements to choose from in agreementsState.
 */
package unnamed

private suspend fun AgreementViewModel.loadAgreements() {
    runCatching {
        val agreementNumber = agreementNumberStore.get() ?: run {
            finishAgreementCheck()
            // This return leaves loadAgreements itself, so no request is made and neither
            // onSuccess nor onFailure runs.
            return
        }
        agreementApi.checkAgreement(agreementNumber)
    }.onSuccess { response ->
        if (response.validAgreement) {
            finishAgreementCheck()
        } else {
            val agreements = response.validAgreements
            if (agreements.isNotEmpty()) {
                // If any agreement already has a request, only the first such one is shown. For
                // example, with three agreements where only the second is flagged, the list holds
                // just the second.
                val existingRequest = agreements.firstOrNull { it.requestExist }
                if (existingRequest != null) {
                    agreementsState.value = Success(
                        listOf(
                            AgreementItem(
                                fullName = existingRequest.fullName,
                                accountId = existingRequest.accountId
                            )
                        )
                    )
                } else {
                    agreementsState.value = Success(
                        agreements.map { agr ->
                            AgreementItem(
                                fullName = agr.fullName,
                                accountId = agr.accountId
                            )
                        }
                    )
                }
            } else {
                // An invalid agreement with no alternatives sets Empty and does not finish the
                // check.
                agreementsState.value = Empty
            }
        }
    }.onFailure { error ->
        Logger.logFailure(error)
        // A failed request is logged and then ends the check the same way a missing number does.
        finishAgreementCheck()
    }
}
