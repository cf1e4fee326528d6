package ru.zenriria.cameras.videoFragment.ui

import ru.zenriria.domain.paymentAlert.entity.PaymentAlertViewData

/**
 * @param state состояние, в котором находится экран.
 * @param data данные, по которым отрисовывается экран.
 * @param paymentAlertViewData информация, которая влияет на состояние алерта об оплате.
 */
data class VideoFragmentViewStateAndData(
    val state: VideoFragmentViewState,
    val data: String? = null,
    val paymentAlertViewData: PaymentAlertViewData? = null
)
