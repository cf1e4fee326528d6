package com.zenlera.smarthome.feature.developer.designsystem.presentation

import com.zenlera.smarthome.R
import unnamed.BaseActivity

/**
 * Adds no code; it only supplies the activity_text_banner layout to BaseActivity.
 */
class TextBannerActivity : BaseActivity(R.layout.activity_text_banner)
