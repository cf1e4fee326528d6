package com.zenlera.smarthome.feature.developer.designsystem.presentation

import com.zenlera.smarthome.R
import unnamed.LayoutActivity

/**
 * Adds no code; it only supplies the activity_text_banner layout to LayoutActivity.
 */
class TextBannerActivity : LayoutActivity(R.layout.activity_text_banner)
