/*
 * Shows the categories from CategoriesViewModel as checkable chips and saves the checked ones as
 * the user's preferred categories. When the view model's LiveData emits non-null data, the
 * observer caches it in the shared companion field and fetchData builds the chips from that cache.
 * Each chip adds or removes its name in selectedCategories. On save, the names are stored, then
 * matched against the cached response to get their IDs, which are saved, copied to MyFeedFragment
 * and followed by a back navigation.
 */
package anb.etrack.news.ui.Categories

import anb.etrack.common.di.Injectable
import anb.etrack.news.R
import anb.etrack.news.databinding.CategoriesSettingsBinding
import anb.etrack.news.ui.MainActivity
import anb.etrack.news.ui.MyFeed.MyFeedFragment
import anb.etrack.news.ui.MyFeed.MyFeedViewModel
import anb.etrack.news.util.PreferenceHelper
import anb.etrack.news.util.autoCleared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import javax.inject.Inject

class CategoriesSettingsFrag : Fragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the inflated layout; set in onCreateView and read by both the save handler and
     * fetchData.
     */
    var binding by autoCleared<CategoriesSettingsBinding>()
    lateinit var categoriesViewModel: CategoriesViewModel
    lateinit var myFeedViewModel: MyFeedViewModel
    lateinit var preferenceHelper: PreferenceHelper
    /**
     * Category names currently checked; replaced by the stored names in fetchData, changed by each
     * chip's listener and persisted on save.
     */
    var selectedCategories = mutableSetOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models come from the injected factory and are scoped to this fragment.
        categoriesViewModel = ViewModelProvider(this, viewModelFactory).get(CategoriesViewModel::class.java)
        myFeedViewModel = ViewModelProvider(this, viewModelFactory).get(MyFeedViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.categories_settings, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)
        binding.save.setOnClickListener {
            // Names are stored as they are; IDs come next from matching those names against the
            // cached response, and the !! throws if that cache is null.
            preferenceHelper.selectedCategories = selectedCategories
            // For example, selected {"Sports"} and categories [Sports ID 3, Tech ID 5] give the ID
            // set {"3"}.
            val list = CategoriesViewModel.categoryListResponse?.categories!!.filter {
                it.name in selectedCategories
            }
            // Store the IDs of the selected categories
            val set = mutableSetOf<String>()
            for (item in list) {
                set.add(item.ID.toString())
            }
            // The new set replaces the stored IDs rather than merging them with the old ones.
            preferenceHelper.selectedCategoriesID = set
            // The feed screen reads the new IDs through this static field.
            MyFeedFragment.globalSelectedCategoriesId = set
            Toast.makeText(requireContext(), "Preferred Categories Saved Successfully", Toast.LENGTH_LONG)
                .show()
            MainActivity.mActivity.onBackPressed()
        }
        // Created before the observer is registered, because fetchData reads the stored names from
        // it.
        preferenceHelper = PreferenceHelper(requireContext())
        categoriesViewModel.categoryList.observe(viewLifecycleOwner, Observer {
            // The response is cached in the companion so the save handler can resolve IDs from it;
            // emissions with null data do not build chips.
            CategoriesViewModel.categoryListResponse = it.data
            if (CategoriesViewModel.categoryListResponse != null) {
                fetchData()
            }
        })
    }

    fun fetchData() {
        binding.rootLayout.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        // Starts from the last saved names so that previously chosen chips appear checked.
        selectedCategories = preferenceHelper.selectedCategories!!.toMutableSet()
        var chip = Chip(requireContext())
        val count = CategoriesViewModel.categoryListResponse?.categories?.size

        if (count != null) {
            // Builds one chip per category; if the list is null, no chips are built.
            for (i in 0..<CategoriesViewModel.categoryListResponse?.categories?.size!!) {
                // The ChipGroup is passed only for layout parameters; the chip is attached later
                // by addView.
                chip = layoutInflater.inflate(
                    R.layout.single_chip_layout,
                    requireView().findViewById<ChipGroup>(R.id.chipGroup),
                    false
                ) as Chip
                chip.text = CategoriesViewModel.categoryListResponse?.categories?.get(i)?.name
                chip.isCheckable = true
                chip.isCheckedIconVisible = false
                chip.isCheckable = true
                // A chip starts checked when its name equals any stored name.
                for (item in selectedCategories) {
                    if (CategoriesViewModel.categoryListResponse?.categories?.get(i)?.name == item) {
                        chip.isChecked = true
                    }
                }
                binding.chipGroup.addView(chip)

                // The listener is attached after the initial isChecked, so the restored state is
                // not added a second time.
                chip.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        selectedCategories.add(buttonView.text.toString())
                    } else {
                        selectedCategories.remove(buttonView.text.toString())
                    }
                }
            }
        }
    }
}
