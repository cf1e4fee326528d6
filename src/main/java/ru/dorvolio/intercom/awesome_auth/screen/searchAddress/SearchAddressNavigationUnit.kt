/*
 * Opens SearchAddressActivity with an EventType extra and later reads that extra back. Both sides
 * use the same private key.
 */
package ru.dorvolio.intercom.awesome_auth.screen.searchAddress

import android.content.Context
import android.content.Intent

import ru.zenriria.domain.registration.screen.EventType

class SearchAddressNavigationUnit : ISearchAddressNavigationUnit {
	override fun navigate(context: Context, flags: Int?, type: EventType) {
		val intent = Intent(context, SearchAddressActivity::class.java)
		// A null flags value leaves the intent's flags untouched.
		flags?.let { intent.addFlags(it) }
		intent.putExtra(EVENT_TYPE, type)
		context.startActivity(intent)
	}

	override fun getEventType(intent: Intent?): EventType {
		// A null intent, a missing extra or an extra of another type all fall back to CLEAR.
		return intent?.getSerializableExtra(EVENT_TYPE) as? EventType ?: EventType.CLEAR
	}

	companion object {
		private const val EVENT_TYPE = "type"
	}
}
