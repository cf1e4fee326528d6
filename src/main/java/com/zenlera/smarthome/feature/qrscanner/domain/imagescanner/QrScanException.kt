package com.zenlera.smarthome.feature.qrscanner.domain.imagescanner

/**
 * Ошибка сканирования QR-кода.
 */
class QrScanException : Exception()
