/*
 * newInstance packs the texts and request key into the arguments, and both are read lazily on
 * first use. An anonymous adapter binds each text to a row; a tap on a row posts its index under
 * the request key and closes the sheet, while cancel closes it without a result.
 */
package com.zenlera.smarthome.shared.dialogs.presentation.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlera.smarthome.R
import com.zenlera.smarthome.shared.dialogs.databinding.FragmentListBinding
import com.zenlera.smarthome.shared.dialogs.databinding.ItemListDialogBinding
import unnamed.BaseFragment2
import unnamed.setSafeClickListener

/**
 * A sheet that lists texts to choose one from; the chosen index goes out as the fragment result
 * "index" under the request key.
 */
class ListDialogFragment : BaseFragment2<FragmentListBinding>() {

    /**
     * A missing list gives an empty one, so the sheet shows no rows; requireArguments throws if
     * the fragment has no arguments at all.
     */
    private val items: List<String> by lazy { requireArguments().getStringArrayList(ITEMS).orEmpty() }
    /**
     * A missing key becomes an empty string, and the result is then posted under that key.
     */
    private val requestKey: String by lazy { requireArguments().getString(REQUEST_KEY).orEmpty() }

    override fun createBinding(inflater: LayoutInflater): FragmentListBinding = FragmentListBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.cancelButton.setText(R.string.cabinet_title_cancel)
        viewBinding.cancelButton.setSafeClickListener { dismiss() }
        viewBinding.itemsList.layoutManager = LinearLayoutManager(requireContext())
        // The list never changes after creation, so a bare adapter with no diffing is enough.
        viewBinding.itemsList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = items.size

            // The holder keeps no fields; the row's views are found again through bind in
            // onBindViewHolder.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ItemListDialogBinding.inflate(layoutInflater, parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = ItemListDialogBinding.bind(holder.itemView)
                // Rows in this sheet never show an icon.
                item.iconImage.isVisible = false
                item.titleText.text = items[position]
                item.root.setSafeClickListener {
                    // The position is read when the row is tapped, not when it is bound; tapping
                    // the third row sends index 2.
                    setFragmentResult(requestKey, bundleOf(INDEX to holder.bindingAdapterPosition))
                    dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * Public so the caller can read the chosen index from the result bundle.
         */
        const val INDEX = "index"
        private const val ITEMS = "items"
        private const val REQUEST_KEY = "requestKey"

        /**
         * Copied into an ArrayList because the bundle stores a string array list.
         */
        fun newInstance(requestKey: String, items: List<String>): ListDialogFragment =
            ListDialogFragment().apply { arguments = bundleOf(REQUEST_KEY to requestKey, ITEMS to ArrayList(items)) }
    }
}
