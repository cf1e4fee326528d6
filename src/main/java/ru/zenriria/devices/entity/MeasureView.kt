/*
 * Shows a number as five digit cells, filling them from the lowest digit and styling unused cells
 * as empty. Setting metersData splits the value into digits and restyles every cell. Construction
 * inflates the layout first and then sets the value from XML.
 */
package ru.zenriria.devices.entity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenlera.smarthome.R

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.log10

class MeasureView (context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs) {

    var metersData: Int = 0
        set(value) {
            updateDataInView(value)
            field = value
        }

    companion object{
        private const val BAD_VALUE = -1
        private const val TEXT_NULL = "0"
    }

    private val inflater: LayoutInflater


    private fun updateText(text: TextView, digitCounter : Int){
        text.setTextColor(
            text.resources.getColor(
                if(digitCounter != BAD_VALUE){
                    R.color.devices_text_color_primary
                } else {
                    R.color.devices_stroke_color
                }
            )
        )
        // BAD_VALUE marks a cell with no digit. Such a cell shows TEXT_NULL in the stroke color on
        // the empty background.
        text.text = if (digitCounter != BAD_VALUE) digitCounter.toString() else TEXT_NULL
        text.setBackgroundResource(
            if(digitCounter != BAD_VALUE){
                R.drawable.devices_cellule_occupied
            } else {
                R.drawable.devices_cellule_empty
            }
        )
    }

    private fun init(attrs: AttributeSet){
        inflater.inflate(R.layout.measure_view, this, true)
        val  typedAttr = context.obtainStyledAttributes(
            attrs,
            R.styleable.MeasureView
        )
        try {
            // Assigning through the property runs its setter, which needs the cells inflated on
            // the line above.
            metersData = typedAttr.getInteger(R.styleable.MeasureView_measureViewValue, 0)
        } finally {
            typedAttr.recycle()
        }
    }

    private fun getCountsOfDigits(number : Int): Int{
        // Adding 0.5 makes exact powers of ten round up. For example, 9 gives ceil(log10 9.5) = 1
        // and 10 gives ceil(log10 10.5) = 2. Zero is handled separately.
        return if (number == 0) 1 else ceil(log10(abs(number).toDouble()+0.5)).toInt()
    }

    private fun updateDataInView(meter: Int){
        var countOfDigits = getCountsOfDigits(meter)
        var tail = meter
        // Index 0 is the ones digit. Example: 407 yields [7, 0, 4, -1, -1]. Digits beyond the
        // fifth are dropped.
        val array = Array<Int>(5){-1}
        for (i in array.indices) {
            if(countOfDigits>0) {
                array[i] = tail % 10
                tail /= 10
                countOfDigits--
            }
        }
        updateText(findViewById(R.id.num_0), array[0])
        updateText(findViewById(R.id.num_1), array[1])
        updateText(findViewById(R.id.num_2), array[2])
        updateText(findViewById(R.id.num_3), array[3])
        updateText(findViewById(R.id.num_4), array[4])
    }

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        init(attrs)
    }
}
