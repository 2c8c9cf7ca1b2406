/*
 * Shows a user's appointment history as an endlessly scrolling list backed by an activity-scoped
 * view model. onViewCreated reads the user id and language, resets the page index to 0, builds the
 * adapter, requests the first page and starts observing the history LiveData. The scroll listener
 * asks for the next page by setting the view model's index to the current item count. Each
 * response goes through observeHistoryResource, which updates totalCount and the isLoading gate
 * and then appends to or replaces the adapter items. Tapping a row stores its booking code on the
 * view model and navigates to the details destination.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.poc_lab.ElteTraResponse
import com.zalrinex.mayaapaapp.data.model.poc_lab.history.AppointmentHistoryData
import com.zalrinex.mayaapaapp.data.network.DataResource
import com.zalrinex.mayaapaapp.databinding.FragmentElteTraHistoryBinding
import com.zalrinex.mayaapaapp.utils.showError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ElteTraHistoryFragment : Hilt_ElteTraHistoryFragment() {
    private var _binding: FragmentElteTraHistoryBinding? = null

    private val viewModel by activityViewModels<ElteTraHistoryViewModel>()
    /**
     * Only valid between onCreateView and onDestroyView; the !! throws if it is read after
     * _binding has been cleared.
     */
    private val binding get() = _binding!!

    private var userId: Int = 0
    private var language = "en"
    /**
     * Gate for the scroll listener: while true, no further page is requested. It is also left true
     * once the server reports no next page, which stops paging.
     */
    private var isLoading: Boolean = false
    private var totalCount: Int = 0
    /**
     * How close to the end of the list the last fully visible row may get before the next page is
     * requested.
     */
    private val visibleThreshold = 5
    private lateinit var dataAdapter: ElteTraHistoryAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuses a binding that is still held instead of inflating again.
        if (_binding == null)
            _binding =
                FragmentElteTraHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing or non-numeric id becomes 0.
        userId = viewModel.userId?.toIntOrNull() ?: 0
        language = viewModel.userLanguage
        // Restarts paging from the first item each time the view is created, because the
        // activity-scoped view model outlives this view.
        viewModel.index.set(0)

        initRecyclerView()
        fetchHistory()

        observeHistory()
    }

    private fun initRecyclerView() {
        dataAdapter = ElteTraHistoryAdapter(language) { model ->
            viewModel.bookingCode.set(model.bookingCode)
            findNavController().navigate(R.id.nav_diagHistory_diagHistoryDetails)
        }
        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = dataAdapter
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only downward scrolls can reach the end of the list.
                if (dy > 0) //check for scroll down
                {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    val visibleItemCount = layoutManager!!.itemCount
                    val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()

                    if (!isLoading) {
                        // Example: with 20 items loaded, the last fully visible position at 15 and
                        // a threshold of 5, 20 <= 20 holds. With totalCount 45, 20 < 45 also
                        // holds, so index becomes 20 and the page starting there is fetched.
                        if (visibleItemCount <= lastVisibleItem + visibleThreshold && visibleItemCount < totalCount) {
                            isLoading = true
                            viewModel.index.set(visibleItemCount)
                            this@ElteTraHistoryFragment.fetchHistory()
                        }
                    }
                }
            }
        })
    }


    private fun fetchHistory() {
        viewModel.fetchAppointmentListByUserId()
    }

    private fun observeHistory() {
        viewModel.appointmentHistory.observe(viewLifecycleOwner) { resource ->
            observeHistoryResource(resource)
        }
    }


    private fun observeHistoryResource(resource: DataResource<*>) {
        when (resource) {
            is DataResource.Loading -> {
                showLoading(true)
            }

            is DataResource.Success -> {
                showLoading(false)

                // The response carries the total count, the next and previous page markers, and
                // this page's results.
                val data = resource.data as ElteTraResponse<AppointmentHistoryData>
                totalCount = data.count
                // A null next means the last page has arrived, so isLoading stays true and the
                // scroll listener stops fetching; any other value reopens paging.
                isLoading = data.next == null

                val items = data.results
                val prev = data.previous

                // No previous page means this is the first page, which goes to addItems; later
                // pages go to addMoreItem. An empty page, whether first or later, clears the list
                // and shows the empty view.
                if (prev == null && items.isNotEmpty()) {
                    dataAdapter.addItems(items)
                } else if (items.isNotEmpty()) {
                    dataAdapter.addMoreItem(items)
                } else {
                    dataAdapter.clear()
                    binding.emptyView.visibility = View.VISIBLE
                }
            }

            is DataResource.Error -> {
                isLoading = false
                showLoading(false)

                // The retry action refetches with whatever index the view model currently holds.
                showError(binding.emptyStateLayout, resource.error) {
                    viewModel.fetchAppointmentListByUserId()
                }
            }
        }
    }


    private fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        // Hides the error layout on every loading change, so an earlier error disappears once a
        // new request starts or succeeds.
        binding.emptyStateLayout.rootLayout.visibility = View.GONE
    }

    companion object {
        // Entry point the shared StateObserver calls.
        @JvmStatic
        fun observeHistoryResource(fragment: ElteTraHistoryFragment, resource: DataResource<*>) = fragment.observeHistoryResource(resource)
    }
}
