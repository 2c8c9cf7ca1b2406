/*
 * Renders the header or footer row that a paged list shows while a page loads or after a load
 * fails. onCreateViewHolder inflates card_loading and passes the retry callback to the holder,
 * which wires it to its button once. onBindViewHolder then runs on each load-state change and sets
 * the shimmer, error text and retry button from that state.
 */
package com.zalrinex.mayaapaapp.ui.home.personalized

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

class LoadStateRecyclerAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<LoadStateRecyclerAdapter.LoadingViewHolder>() {
    /**
     * LoadState.NotLoading hides the shimmer, the error text and the button alike.
     */
    override fun onBindViewHolder(holder: LoadingViewHolder, loadState: LoadState) {
        Timber.tag(TAG).d("onBindViewHolder: %s", loadState)
        // The shimmer starts on every bind, including rebinds of a recycled holder. Its visibility
        // is set from the state right after.
        holder.startAnimating()
        holder.shimmerLayout.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE

        val isError = loadState is LoadState.Error
        if (isError) {
            val error = (loadState as LoadState.Error).error
            // An IOException, such as a dropped connection, gets the connectivity message. Any
            // other error, HTTP or not, gets the generic retry message.
            holder.errorMsg.text = when (error) {
                is IOException -> holder.itemView.context.getString(R.string.check_internet_connection)
                is HttpException -> holder.itemView.context.getString(R.string.something_went_wrong_please_try_again)
                else -> holder.itemView.context.getString(R.string.something_went_wrong_please_try_again)

            }
        }
        holder.retryButton.visibility = if (isError) View.VISIBLE else View.GONE
        holder.errorMsg.visibility = if (isError) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadingViewHolder {
        return LoadingViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.card_loading, parent, false),
            retry
        )
    }


    class LoadingViewHolder(itemView: View, retry: () -> Unit) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup is forced non-null, so card_loading must contain these three ids or
         * construction throws.
         */
        val shimmerLayout: ShimmerLayout = itemView.findViewById<ShimmerLayout>(R.id.shimmerLayout)!!
        val retryButton: MaterialButton = itemView.findViewById<MaterialButton>(R.id.try_again_btn)!!
        val errorMsg: MaterialTextView = itemView.findViewById<MaterialTextView>(R.id.title_text_view)!!

        init {
            startAnimating()
            retryButton.setOnClickListener { retry() }
        }

        fun startAnimating() {
            shimmerLayout.startShimmerAnimation()
        }
    }

    companion object {
        private const val TAG = "LoadStateRecyclerAdapte"
    }
}
