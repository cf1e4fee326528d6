/*
 * Shows the shop's product list. The fragment binds a list adapter with a buy callback, adds
 * spacing to one section's rows, and feeds the adapter from the view model while the view lives.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.shop.databinding.FragmentShopBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopFragment : BaseFragment(R.layout.fragment_shop) {

    val binding by viewBinding(FragmentShopBinding::class.java)
    private val viewModel by viewModel<ShopViewModel>()
    private val router by inject<ShopRouter>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = ShopAdapter(::onProductBuyClick)

        binding.contentList.apply {
            addItemDecoration(ShopDecorationBuilder().apply {
                // Only items of the L28 section view type receive this spacing.
                filter(ViewTypeFilter(ShopSection.L28))
                decoration(SpacingDecoration(4.dp, 0, 4.dp, 4.dp, 5))
            }.build())
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }

        // Scoped to the view lifecycle, so collection stops when the view is destroyed rather than
        // when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collectShop(success = adapter::submitList)
        }
    }

    private fun onProductBuyClick(product: Product) {

        if (product.comingSoon) return
    }
}
