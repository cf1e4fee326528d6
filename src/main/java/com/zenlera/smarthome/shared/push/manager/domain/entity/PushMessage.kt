package com.zenlera.smarthome.shared.push.manager.domain.entity

import android.os.Bundle

/**
 * A received push message: its data, key by key.
 */
class PushMessage(val data: Bundle)
