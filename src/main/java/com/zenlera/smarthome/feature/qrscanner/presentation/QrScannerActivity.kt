/*
 * Runs a QR scanner screen: the DecoratedBarcodeView decodes only QR codes, continuously, and
 * passes each result to QrScannerViewModel. Camera use depends on the CAMERA permission, which
 * onResume checks once per visible session. Both result launchers resume the barcode view once
 * access exists, and updateNoCameraPermissionUi switches the overlay and label colors. onPause
 * pauses the view, and onResume or a launcher resumes it.
 */
package com.zenlera.smarthome.feature.qrscanner.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.qrscanner.databinding.ActivityQrScannerBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.QrScannerViewModel
import unnamed.TorchState
import unnamed.getThemeColor
import unnamed.hasPermission
import unnamed.openAppSettings
import unnamed.openGalleryForScan
import unnamed.setNavigationBarLight
import unnamed.setOnClickAction
import unnamed.setStatusBarLight
import unnamed.viewBinding

class QrScannerActivity : BaseActivity(R.layout.activity_qr_scanner), BarcodeCallback
{
    private val binding by viewBinding(ActivityQrScannerBinding::bind)
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[QrScannerViewModel::class.java]
    }

    // Set after the first onResume and cleared in onStop. The permission dialog pauses and resumes
    // the activity, and without this flag each such resume would launch the request again.
    private var cameraPermissionRequested = false

    // A denial shows the no-permission overlay; a grant hides it and resumes the barcode view.
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        updateNoCameraPermissionUi(!granted)
        if (granted) {
            binding.zxingScannerView.barcodeView.resume()
        }
    }

    // On return from app settings, only a newly held CAMERA permission changes anything; otherwise
    // the UI is left as it was.
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (hasPermission(this, Manifest.permission.CAMERA)) {
            updateNoCameraPermissionUi(false)
            binding.zxingScannerView.barcodeView.resume()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        setStatusBarLight(this, 1)
        setNavigationBarLight(this, isLight = false)

        // Each listener copies one system bar inset into a margin and returns the insets
        // unconsumed. The bottom labels clear the navigation bar and the back button clears the
        // status bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.galleryText) { view, insets ->
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            }
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.flashlightText) { view, insets ->
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            }
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.backButton) { view, insets ->
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            }
            insets
        }

        val scannerView: DecoratedBarcodeView = binding.zxingScannerView

        // Intent settings are applied first, so the QR-only decoder factory set next replaces any
        // formats they chose.
        scannerView.initializeFromIntent(intent)

        scannerView.barcodeView.decoderFactory = DefaultDecoderFactory(
            arrayListOf(BarcodeFormat.QR_CODE),
        )
        // barcodeResult is called for every decoded code, not just the first.
        scannerView.barcodeView.decodeContinuous(this)

        binding.backButton.setOnClickAction { finish() }
        binding.noCameraPermissionLayout.openSettingsButton.setOnClickAction {
            openAppSettings(settingsLauncher)
        }

        // Without a camera flash, the button and its label are hidden and get no click action.
        val hasFlashSupport = applicationContext.packageManager
            .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

        binding.flashlightButton.isVisible = hasFlashSupport
        binding.flashlightText.isVisible = hasFlashSupport

        if (hasFlashSupport) {
            val torchState = TorchState()
            binding.flashlightButton.setOnClickAction { torchState.toggle(binding.zxingScannerView) }
        }

        binding.galleryImageButton.setOnClickAction { openGalleryForScan(this) }

        lifecycleScope.launch { viewModel.observeScanState() }
        lifecycleScope.launch { viewModel.observeScanResults() }
    }

    override fun onPause() {
        super.onPause()
        binding.zxingScannerView.barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()

        // Later resumes in the same session only resume the view if access now exists, keeping the
        // overlay as the permission callback set it.
        if (cameraPermissionRequested) {
            if (hasPermission(this, Manifest.permission.CAMERA)) {
                binding.zxingScannerView.barcodeView.resume()
            }
            return
        }

        // On the first resume the overlay is hidden before checking; a denied request shows it
        // again.
        updateNoCameraPermissionUi(false)
        if (hasPermission(this, Manifest.permission.CAMERA)) {
            binding.zxingScannerView.barcodeView.resume()
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }

        cameraPermissionRequested = true
    }

    override fun onStop() {
        super.onStop()
        // Returning after a stop, such as from app settings, checks and requests the permission
        // afresh.
        cameraPermissionRequested = false
    }

    // Missing permission shows the overlay, disables the flashlight button and uses theme colors,
    // with a dimmer flashlight label; otherwise all three labels use one fixed color resource.
    private fun updateNoCameraPermissionUi(isPermissionMissing: Boolean) {
        binding.noCameraPermissionLayout.root.isVisible = isPermissionMissing
        binding.flashlightButton.isEnabled = !isPermissionMissing
        val textColor = if (isPermissionMissing) {
            getThemeColor(R.attr.text_icon_fond_100_color)
        } else {
            getColor(R.color.text_icon_fond_100_dark)
        }
        val flashlightTextColor =
            if (isPermissionMissing) getThemeColor(R.attr.text_icon_fond_20_color) else textColor
        binding.titleText.setTextColor(textColor)
        binding.galleryText.setTextColor(textColor)
        binding.flashlightText.setTextColor(flashlightTextColor)
    }

    override fun barcodeResult(result: BarcodeResult) {
        viewModel.onQrResult(result.result)
    }

    override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
}
