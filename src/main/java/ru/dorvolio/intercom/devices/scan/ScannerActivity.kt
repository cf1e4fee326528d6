/*
 * Shows a full-screen barcode camera view that decodes one code, returns its text and format name
 * as the activity result through ScanQRNavigationUnit, and then closes. The camera follows the
 * activity's resume and pause.
 */
package ru.dorvolio.intercom.devices.scan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import ru.dorvolio.intercom.navigation.ScanQRNavigationUnit

/**
 * Camera scanner opened by [ScanQRNavigationUnit.navigate]: the first decoded code is returned as
 * the activity result (text and format name) and the screen closes.
 */
class ScannerActivity : AppCompatActivity(), BarcodeCallback {

    companion object {
        fun startForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, ScannerActivity::class.java), requestCode)
        }
    }

    private val navigationUnit = ScanQRNavigationUnit()
    private lateinit var scannerView: DecoratedBarcodeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scannerView = DecoratedBarcodeView(this)
        setContentView(scannerView)
        // decodeSingle reports only one decoded code to barcodeResult, which then finishes the
        // activity, so no second result is sent.
        scannerView.decodeSingle(this)
    }

    override fun onResume() {
        super.onResume()
        // The camera runs only between resume and pause, so it is released whenever the screen
        // leaves the foreground.
        scannerView.resume()
    }

    override fun onPause() {
        super.onPause()
        scannerView.pause()
    }

    override fun barcodeResult(result: BarcodeResult) {
        navigationUnit.setResult(this, result.text, result.barcodeFormat.name)
        finish()
    }
}
