/*
 * Renders a mixed list of controllers and devices in a RecyclerView and forwards taps to a
 * Callback. The only shared state is the items list. The class of each item picks a view type, and
 * that type picks the layout and the holder. onBindViewHolder works the type out again from the
 * item and sends it to the matching bind overload, which fills the synthetic views and attaches
 * listeners that call Callback. Holders are recycled, and three types share one layout, so each
 * bind sets the visibility of every view it touches. Water-controller rows also show optional
 * valve and meter sections, then resize the settings container by adding up the heights of the
 * sections that are shown.
 */
package ru.zenriria.devices.devicesList.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import kotlinx.android.synthetic.main.devices_controller_item.view.*
import kotlinx.android.synthetic.main.devices_device_item.view.*
import ru.zenriria.core.ext.getVectorDrawableCompat
import ru.zenriria.core.ext.gone
import ru.zenriria.core.ext.invisible
import ru.zenriria.core.ext.onClick
import ru.zenriria.core.ext.onTouch
import ru.zenriria.core.ext.visible
import ru.zenriria.core.ext.visibleOrGone
import ru.zenriria.devices.devicesList.adapterItems.AdapterCalmDevice
import ru.zenriria.devices.devicesList.adapterItems.AdapterController
import ru.zenriria.devices.devicesList.adapterItems.AdapterDeviceItem
import ru.zenriria.devices.devicesList.adapterItems.AdapterManagedDevice
import ru.zenriria.devices.devicesList.adapterItems.AdapterWaterController

/**
 * All user actions go out through callback; the adapter changes no device state itself.
 */
class DeviceListAdapter(private val callback: Callback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	companion object {
		private const val EMPTY_STRING = ""

		/**
		 * TYPE_CALM_DEVICE, TYPE_MANAGED_DEVICE and TYPE_WATER_CONTROLLER all inflate the same
		 * devices_device_item layout; only TYPE_CONTROLLER has its own.
		 */
		private const val TYPE_CONTROLLER = 0
		private const val TYPE_CALM_DEVICE = 1
		private const val TYPE_MANAGED_DEVICE = 2
		private const val TYPE_WATER_CONTROLLER = 3

		/**
		 * Disabled switches and disabled meter data are drawn at half opacity; enabled ones at
		 * full opacity.
		 */
		private const val TRANSLUCENT_ALPHA = 0.5F
		private const val FULL_ALPHA = 1.0F
	}

	/**
	 * Only assigning a new list goes through this setter and redraws every row. Changing the list
	 * in place (add, remove) sends no notification.
	 */
	var items = ArrayList<AdapterDeviceItem>()
		@SuppressLint("NotifyDataSetChanged")
		set(data) {
			field = data
			notifyDataSetChanged()
		}

	@SuppressLint("NotifyDataSetChanged")
	fun clear() {
		items.clear()
		notifyDataSetChanged()
	}

	override fun getItemViewType(position: Int): Int {
		return viewType(items[position])
	}

	/**
	 * Any item that is not one of the four known classes throws here, both when the view type is
	 * looked up and when a row is bound.
	 */
	private fun viewType(item: AdapterDeviceItem) = when (item) {
		is AdapterController -> TYPE_CONTROLLER
		is AdapterCalmDevice -> TYPE_CALM_DEVICE
		is AdapterManagedDevice -> TYPE_MANAGED_DEVICE
		is AdapterWaterController -> TYPE_WATER_CONTROLLER
		else -> throw IllegalStateException("Unsupported item type")
	}

	/**
	 * viewType is the value getItemViewType returned, so every holder is created with the layout
	 * its item needs.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val layout = itemLayout(viewType)
		val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
		return when (viewType) {
			TYPE_CONTROLLER -> ControllerHolder(view)
			TYPE_CALM_DEVICE -> CalmDeviceHolder(view)
			TYPE_MANAGED_DEVICE -> ManagedDeviceHolder(view)
			TYPE_WATER_CONTROLLER -> WaterControllerHolder(view)
			else -> throw IllegalStateException("Unsupported item type")
		}
	}

	private fun itemLayout(viewType: Int) = when (viewType) {
		TYPE_CONTROLLER -> R.layout.devices_controller_item
		TYPE_CALM_DEVICE,
		TYPE_MANAGED_DEVICE,
		TYPE_WATER_CONTROLLER -> R.layout.devices_device_item
		else -> throw IllegalStateException("Unsupported item type")
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val item = items[position]
		// The casts hold because this mapping is the one that created the holder. If an item
		// changed class without a notify call, the cast would throw ClassCastException.
		when (viewType(item)) {
			TYPE_CONTROLLER -> bind(holder as ControllerHolder, item as AdapterController)
			TYPE_CALM_DEVICE -> bind(holder as CalmDeviceHolder, item as AdapterCalmDevice)
			TYPE_MANAGED_DEVICE -> bind(holder as ManagedDeviceHolder, item as AdapterManagedDevice)
			TYPE_WATER_CONTROLLER -> bind(holder as WaterControllerHolder, item as AdapterWaterController)
		}
	}

	/**
	 * Controller rows can be dragged, and show the swipe icon, only when accessToSettings is true.
	 */
	private fun bind(holder: ControllerHolder, item: AdapterController) {
		holder.itemView.run {

			controllerIcon.setImageResource(item.icon)
			controllerStatus.text = item.status
			controllerName.text = item.name
			// The color fields are resource ids turned into colors through the view's context;
			// colorSwipe is loaded as a vector drawable, not as a color.
			context?.let {
				controllerName.setTextColor(ContextCompat.getColor(context, item.colorName))
				controllerStatus.setTextColor(ContextCompat.getColor(context, item.colorStatus))
				layoutController.setBackgroundColor(ContextCompat.getColor(context, item.colorContainer))
				swipeController.setImageDrawable(context.getVectorDrawableCompat(item.colorSwipe))
			}

			controllerLayout.dragLocked = !item.accessToSettings
			swipeController.visibleOrGone(item.accessToSettings)
			// The click listener captures this item, so it is attached again on each bind to match
			// the row now shown.
			settingControllerContainer.onClick {
				callback.settingsController(item.idController)
			}
		}
	}

	/**
	 * Calm devices have no toggle. The switch, its progress indicator and the water section all
	 * belong to the shared layout, so they are hidden here in case this view last showed another
	 * type.
	 */
	private fun bind(holder: CalmDeviceHolder, item: AdapterCalmDevice) {
		holder.itemView.run {
			icon.setImageResource(item.icon)
			status.text = item.status
			name.text = item.name
			context?.let {
				name.setTextColor(ContextCompat.getColor(context, item.colorName))
				status.setTextColor(ContextCompat.getColor(context, item.colorStatus))
				layoutDevice.setBackgroundColor(ContextCompat.getColor(context, item.colorContainer))
				swipe.setImageDrawable(context.getVectorDrawableCompat(item.colorSwipe))
			}
			swipeLayout.dragLocked = !item.accessToSettings
			swipe.visibleOrGone(item.accessToSettings)
			progressSwitch.gone()
			stateChangeSwitch.gone()
			excludedState.visibleOrGone(item.isExcluded)
			batteryLow.visibleOrGone(item.isBatteryLow)
			iconBattery.visibleOrGone(item.isBatteryLow)
			settings.visibleOrGone(item.accessToSettings)
			settingContainer.onClick {
				callback.settingsDevice(item.idController, item.idDevice)
			}
			waterControllerSettings.gone()
		}
	}

	/**
	 * Managed devices show the on/off switch. A disabled switch is both turned off for input and
	 * faded to TRANSLUCENT_ALPHA.
	 */
	private fun bind(holder: ManagedDeviceHolder, item: AdapterManagedDevice) {
		holder.itemView.run {
			icon.setImageResource(item.icon)
			status.text = item.status
			name.text = item.name
			context?.let {
				name.setTextColor(ContextCompat.getColor(context, item.colorName))
				status.setTextColor(ContextCompat.getColor(context, item.colorStatus))
				layoutDevice.setBackgroundColor(ContextCompat.getColor(context, item.colorContainer))
				swipe.setImageDrawable(context.getVectorDrawableCompat(item.colorSwipe))
				stateChangeSwitch.isEnabled = !item.isControlSwitchDisable
				stateChangeSwitch.alpha = if (item.isControlSwitchDisable) TRANSLUCENT_ALPHA else FULL_ALPHA
			}
			swipeLayout.dragLocked = !item.accessToSettings
			swipe.visibleOrGone(item.accessToSettings)
			// Each bind puts the switch back and hides the progress. A row that shows progress
			// after a touch keeps it until it is bound again, for example after items is replaced.
			progressSwitch.gone()
			stateChangeSwitch.visible()
			excludedState.visibleOrGone(item.isExcluded)
			batteryLow.visibleOrGone(item.isBatteryLow)
			iconBattery.visibleOrGone(item.isBatteryLow)
			settings.visibleOrGone(item.accessToSettings)
			settingContainer.onClick {
				callback.settingsDevice(item.idController, item.idDevice)
			}
			stateChangeSwitch.isChecked = item.isDeviceOn
			// On finger release the switch is swapped for a progress indicator. The requested
			// value is the inverse of item.isDeviceOn from bind time, not of the switch's current
			// isChecked: if isDeviceOn is true, false is sent.
			stateChangeSwitch.onTouch {
				if (it.action == MotionEvent.ACTION_UP) {
					progressSwitch.visible()
					stateChangeSwitch.invisible()
					callback.turnOnOrOffDevice(item.idController, item.idDevice, !(item.isDeviceOn))
				}
			}
			waterControllerSettings.gone()
		}
	}

	/**
	 * The top part of the row is filled from mainItem, just as for other devices; valves and
	 * meters are extra, and each one may be null.
	 */
	private fun bind(holder: WaterControllerHolder, item: AdapterWaterController) {
		holder.itemView.run {
			icon.setImageResource(item.mainItem.icon)
			status.text = item.mainItem.status
			name.text = item.mainItem.name
			context?.let {
				name.setTextColor(ContextCompat.getColor(context, item.mainItem.colorName))
				status.setTextColor(ContextCompat.getColor(context, item.mainItem.colorStatus))
				layoutDevice.setBackgroundColor(ContextCompat.getColor(context, item.mainItem.colorContainer))
				swipe.setImageDrawable(context.getVectorDrawableCompat(item.mainItem.colorSwipe))
				// The water section takes the same background color as the main container.
				waterControllerSettings.setBackgroundColor(ContextCompat.getColor(context, item.mainItem.colorContainer))
			}
			swipeLayout.dragLocked = !item.mainItem.accessToSettings
			swipe.visibleOrGone(item.mainItem.accessToSettings)
			progressSwitch.gone()
			stateChangeSwitch.gone()
			excludedState.visibleOrGone(item.mainItem.isExcluded)
			batteryLow.visibleOrGone(item.mainItem.isBatteryLow)
			iconBattery.visibleOrGone(item.mainItem.isBatteryLow)
			settings.visibleOrGone(item.mainItem.accessToSettings)
			settingContainer.onClick {
				callback.settingsDevice(item.mainItem.idController, item.mainItem.idDevice)
			}
			// valve A
			progressSwitchValveA.gone()
			item.valveA?.let { valveA ->
				iconValveA.setImageResource(valveA.iconValve)
				stateChangeSwitchValveA.run {
					visible()
					isChecked = valveA.isValveOn
					// The value sent is the inverse of valveA.isValveOn captured at bind time,
					// matching how the main device switch works.
					onTouch {
						if (it.action == MotionEvent.ACTION_UP) {
							// views are looked up in the row, not in the switch
							holder.itemView.progressSwitchValveA.visible()
							holder.itemView.stateChangeSwitchValveA.invisible()
							callback.turnOnOrOffWaterControllerValveA(
								item.mainItem.idController,
								item.mainItem.idDevice,
								!(valveA.isValveOn)
							)
						}
					}
				}
				nameValveA.text = valveA.nameValve
				statusValveA.text = valveA.statusValve
				// A disabled valve switch ignores input and is faded, just like the managed device
				// switch.
				stateChangeSwitchValveA.run{
					isEnabled = !valveA.isControlSwitchValveDisable
					alpha = if (valveA.isControlSwitchValveDisable) TRANSLUCENT_ALPHA else FULL_ALPHA
				}
				context?.let {
					nameValveA.setTextColor(ContextCompat.getColor(context, valveA.colorNameValve))
					statusValveA.setTextColor(ContextCompat.getColor(context, valveA.colorStatusValve))
				}
			}
			// valve B
			progressSwitchValveB.gone()
			item.valveB?.let { valveB ->
				iconValveB.setImageResource(valveB.iconValve)
				stateChangeSwitchValveB.run {
					visible()
					isChecked = valveB.isValveOn
					// Valve B behaves the same as valve A but reports through
					// turnOnOrOffWaterControllerValveB.
					onTouch {
						if (it.action == MotionEvent.ACTION_UP) {
							// views are looked up in the row, not in the switch
							holder.itemView.progressSwitchValveB.visible()
							holder.itemView.stateChangeSwitchValveB.invisible()
							callback.turnOnOrOffWaterControllerValveB(
								item.mainItem.idController,
								item.mainItem.idDevice,
								!(valveB.isValveOn)
							)
						}
					}
				}
				nameValveB.text = valveB.nameValve
				statusValveB.text = valveB.statusValve
				stateChangeSwitchValveB.run{
					isEnabled = !valveB.isControlSwitchValveDisable
					alpha = if (valveB.isControlSwitchValveDisable) TRANSLUCENT_ALPHA else FULL_ALPHA
				}
				context?.let {
					nameValveB.setTextColor(ContextCompat.getColor(context, valveB.colorNameValve))
					statusValveB.setTextColor(ContextCompat.getColor(context, valveB.colorStatusValve))
				}
			}
			// meter A
			item.meterA?.let { meterA ->
				iconMeterA.setImageResource(meterA.iconMeter)
				// The meter status is shown after a "№ " prefix; a row whose status is empty hides
				// this view further down.
				statusMeterA.text = "№ ${meterA.statusMeter}"
				nameMeterA.text = meterA.nameMeter
				context?.let {
					nameMeterA.setTextColor(ContextCompat.getColor(context, meterA.colorNameMeter))
					statusMeterA.setTextColor(ContextCompat.getColor(context, meterA.colorStatusMeter))
				}
				// The alpha only fades the measure view; it does not disable it.
				measureViewMeterA.setMetersData(meterA.dataMeter)
				measureViewMeterA.alpha = if (meterA.isDataMeterDisable) TRANSLUCENT_ALPHA else FULL_ALPHA
				// dateMeter is a pair: first is the text shown, second decides further down
				// whether the date is visible.
				dateMeterA.text = meterA.dateMeter.first
			}
			// meter B
			item.meterB?.let { meterB ->
				iconMeterB.setImageResource(meterB.iconMeter)
				statusMeterB.text = "№ ${meterB.statusMeter}"
				nameMeterB.text = meterB.nameMeter
				context?.let {
					nameMeterB.setTextColor(ContextCompat.getColor(context, meterB.colorNameMeter))
					statusMeterB.setTextColor(ContextCompat.getColor(context, meterB.colorStatusMeter))
				}
				measureViewMeterB.setMetersData(meterB.dataMeter)
				measureViewMeterB.alpha = if (meterB.isDataMeterDisable) TRANSLUCENT_ALPHA else FULL_ALPHA
				dateMeterB.text = meterB.dateMeter.first
			}

			// A missing valve or meter counts as not shown, so a null part never has its stale
			// recycled views made visible.
			val isShowValveA = item.valveA?.isShowValve == true
			val isShowValveB = item.valveB?.isShowValve == true
			val isShowMeterA = item.meterA?.isShowMeter == true
			val isShowMeterB = item.meterB?.isShowMeter == true
			// The whole water section is gone unless at least one valve or meter is shown.
			waterControllerSettings.visibleOrGone(
				isShowValveA || isShowValveB || isShowMeterA || isShowMeterB
			)
			iconValveA.visibleOrGone(isShowValveA)
			delimiterValveA.visibleOrGone(isShowValveA)
			stateChangeSwitchValveA.visibleOrGone(isShowValveA)
			nameValveA.visibleOrGone(isShowValveA)
			statusValveA.visibleOrGone(isShowValveA)
			iconValveB.visibleOrGone(isShowValveB)
			delimiterValveB.visibleOrGone(isShowValveB)
			stateChangeSwitchValveB.visibleOrGone(isShowValveB)
			nameValveB.visibleOrGone(isShowValveB)
			statusValveB.visibleOrGone(isShowValveB)
			iconMeterA.visibleOrGone(isShowMeterA)
			nameMeterA.visibleOrGone(isShowMeterA)
			// Status is visible only if meter A is shown and its status is not empty. The
			// null-safe call means a null meter compares as null, which is not equal to
			// EMPTY_STRING, but isShowMeterA is already false in that case.
			statusMeterA.visibleOrGone(isShowMeterA && (item.meterA?.statusMeter != EMPTY_STRING))
			barrierForStatesMeterA.visibleOrGone(isShowMeterA)
			measureViewMeterA.visibleOrGone(isShowMeterA)
			// The date needs both the meter to be shown and dateMeter.second to be true.
			dateMeterA.visibleOrGone(isShowMeterA && (item.meterA?.dateMeter?.second == true))
			delimiterMeterA.visibleOrGone(isShowMeterA)
			iconMeterB.visibleOrGone(isShowMeterB)
			nameMeterB.visibleOrGone(isShowMeterB)
			statusMeterB.visibleOrGone(isShowMeterB && (item.meterB?.statusMeter != EMPTY_STRING))
			barrierForStatesMeterB.visibleOrGone(isShowMeterB)
			measureViewMeterB.visibleOrGone(isShowMeterB)
			dateMeterB.visibleOrGone(isShowMeterB && (item.meterB?.dateMeter?.second == true))
			delimiterMeterB.visibleOrGone(isShowMeterB)

			// This must run after the flags are computed, because the container height depends on
			// which sections are shown.
			requestWaterControllerLayout(
				holder,
				isShowValveA,
				isShowValveB,
				isShowMeterA,
				isShowMeterB,
			)
		}
	}

	/**
	 * Starts from layoutDevice's layout height and adds the icon layout height of each shown
	 * section, then writes the total to settingContainer. Example: layoutDevice 200, icons 100
	 * each, valve A and meter B shown, gives 200 + 100 + 100 = 400. LayoutParams heights are in
	 * pixels.
	 */
	private fun requestWaterControllerLayout(
		holder: WaterControllerHolder,
		isShowValveA: Boolean,
		isShowValveB: Boolean,
		isShowMeterA: Boolean,
		isShowMeterB: Boolean
	) {
		holder.itemView.run {
			var containerHeightDp = layoutDevice.layoutParams.height
			containerHeightDp = containerHeightDp.plusHeightIfElementShow(
				isShowValveA,
				iconValveA.layoutParams.height)
			containerHeightDp = containerHeightDp.plusHeightIfElementShow(
				isShowValveB,
				iconValveB.layoutParams.height)
			containerHeightDp = containerHeightDp.plusHeightIfElementShow(
				isShowMeterA,
				iconMeterA.layoutParams.height)
			containerHeightDp = containerHeightDp.plusHeightIfElementShow(
				isShowMeterB,
				iconMeterB.layoutParams.height)
			settingContainer.layoutParams.height = containerHeightDp
			// Changing layoutParams.height in place does not start a layout pass by itself, so one
			// is requested here.
			settingContainer.requestLayout()
		}
	}

	/**
	 * Returns the receiver plus heightElement when isShow is true, and the receiver unchanged
	 * otherwise.
	 */
	private fun Int.plusHeightIfElementShow(isShow: Boolean, heightElement: Int) =
		if (isShow) this + heightElement else this

	override fun getItemCount(): Int {
		return items.size
	}

	/**
	 * The holders hold no fields of their own; binds reach views through itemView's synthetic
	 * accessors, and the separate classes only let onBindViewHolder cast by type.
	 */
	class ControllerHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
	class CalmDeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
	class ManagedDeviceHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
	class WaterControllerHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

	/**
	 * Ids are passed exactly as the items hold them, and value is the requested new on/off state,
	 * never the current one.
	 */
	interface Callback {
		fun turnOnOrOffDevice(controllerId: Int, deviceId: Int, value: Boolean)
		fun settingsController(controllerId: Int)
		fun settingsDevice(controllerId: Int, deviceId: Int)
		fun turnOnOrOffWaterControllerValveA(controllerId: Int, deviceId: Int, value: Boolean)
		fun turnOnOrOffWaterControllerValveB(controllerId: Int, deviceId: Int, value: Boolean)
	}
}
