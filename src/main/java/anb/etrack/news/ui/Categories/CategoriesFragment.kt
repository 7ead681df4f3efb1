/*
 * Shows the news categories as checkable chips once the view model's category list arrives, tracks
 * which ones are checked, and on Next or Skip saves the choice to preferences before opening the
 * dashboard. The view model is created in onCreate, the binding in onCreateView, and the observer
 * and button listeners are attached in onActivityCreated, so each exists before it is used. The
 * loaded response is kept in a companion field of CategoriesViewModel, which both fetchData and
 * the Next handler read.
 */
package anb.etrack.news.ui.Categories

import anb.etrack.common.di.Injectable
import anb.etrack.news.R
import anb.etrack.news.data.entity.Categories
import anb.etrack.news.databinding.CategoriesFragmentBinding
import anb.etrack.news.util.PreferenceHelper
import anb.etrack.news.util.TrackingUtil
import anb.etrack.news.util.autoCleared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import javax.inject.Inject

@Suppress("DEPRECATION")
class CategoriesFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var categoriesViewModel: CategoriesViewModel
    lateinit var preferenceHelper: PreferenceHelper
    /**
     * Held through autoCleared, so it may only be used while the fragment's view exists.
     */
    var binding: CategoriesFragmentBinding by autoCleared()

    /**
     * Holds the label texts of the checked chips. Because it is a set, two categories with the
     * same name count as one entry.
     */
    var selectedCategoriesList= mutableSetOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory must already be injected here, or the lateinit access throws.
        categoriesViewModel=ViewModelProvider(this, viewModelFactory).get(CategoriesViewModel::class.java)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding=DataBindingUtil.inflate(inflater, R.layout.categories_fragment,container,false)
        TrackingUtil(requireContext()).track(TrackingUtil.Screens.Categories)
        return binding.root
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        preferenceHelper= PreferenceHelper(requireContext())
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. Only a non-null
        // payload calls fetchData, so a null payload leaves the progress bar showing.
        categoriesViewModel.categoryList.observe(viewLifecycleOwner, Observer {
            CategoriesViewModel.categoryListResponse = it.data
            if (CategoriesViewModel.categoryListResponse != null) {
                fetchData()
            }
        })

        binding.next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Names are saved as they are, and their IDs are worked out below.
                preferenceHelper.selectedCategories=selectedCategoriesList

                var filteredlist= emptyList<Categories>()
                var IDlist= emptyList<String>()
                filteredlist=
                    CategoriesViewModel.categoryListResponse?.categories?.filter { s -> selectedCategoriesList.contains(s.name) }!!
                IDlist=filteredlist.map { s -> s.ID.toString() }

                preferenceHelper.selectedCategoriesID=IDlist.toMutableSet()
                TrackingUtil(requireContext()).trackClick(TrackingUtil.Screens.Categories,
                    "Next")
                navController().navigate(CategoriesFragmentDirections.gotoDashboard())
            }
        })
        binding.skip.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                preferenceHelper.selectedCategories=selectedCategoriesList
                // Skip empties the stored IDs but still saves any names already checked.
                preferenceHelper.selectedCategoriesID= mutableSetOf()
                TrackingUtil(requireContext()).trackClick(TrackingUtil.Screens.Categories,
                    "Skip")
                navController().navigate(CategoriesFragmentDirections.gotoDashboard())
            }
        })
    }

    fun fetchData(){

        // Shows the content and hides the spinner once data has arrived.
        binding.rootLayout.visibility=View.VISIBLE
        binding.progressBar.visibility=View.GONE
        var chip= Chip(requireContext())
        CategoriesViewModel.categoryListResponse?.categories?.let {
            for (i in 0 until it.size) {
                 chip =
                   layoutInflater.inflate(R.layout.single_chip_layout, view!!.findViewById<ChipGroup>(R.id.chipGroup), false) as Chip
               chip.text = it[i].name
               chip.isCheckable = true
               chip.isCheckedIconVisible = false
                chip.isCheckable = true
             binding.chipGroup.addView(chip)
                // Selection is keyed by the chip's text, which matches the name filter used by
                // Next.
                chip.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                         if(isChecked) {
                             selectedCategoriesList.add(button.text.toString())
                         }else{
                             selectedCategoriesList.remove(button.text.toString())
                         }
                    }
                })
           }
        }

    }
    fun navController(): NavController = findNavController()
}
