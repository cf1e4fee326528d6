/*
 * Tab strip with all behavior inherited from BaseTabLayout, defaulting its style to the
 * tab_layout_style theme attribute.
 */
package com.zenlera.designsystem.tab

import android.content.Context
import android.util.AttributeSet
import com.zenlera.smarthome.R
import unnamed.BaseTabLayout

class TabLayout(context: Context, attrs: AttributeSet?) : BaseTabLayout(context, attrs, R.attr.tab_layout_style)
