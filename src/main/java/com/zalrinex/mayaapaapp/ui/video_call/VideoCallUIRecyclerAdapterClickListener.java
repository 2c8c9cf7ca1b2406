/*
 * Click listener for VideoCallUIRecyclerAdapter rows that passes the row's holder and the adapter
 * to one of three static handlers, chosen by caseId. The two-argument constructor fixes caseId at
 * 0, the item click. The three-argument one takes the case explicitly: 1 for show-all-history, and
 * 2 or any other value for booking.
 */
package com.zalrinex.mayaapaapp.ui.video_call;

import android.view.View;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;

public final class VideoCallUIRecyclerAdapterClickListener implements View.OnClickListener {
   // Selects which adapter handler onClick calls.
   public final int caseId;
   public final BaseRecyclerAdapter.BaseViewHolder holder;
   public final VideoCallUIRecyclerAdapter adapter;

   public VideoCallUIRecyclerAdapterClickListener(VideoCallUIRecyclerAdapter adapter, BaseRecyclerAdapter.BaseViewHolder holder) {
      this.caseId = 0;
      this.adapter = adapter;
      this.holder = holder;
   }

   public VideoCallUIRecyclerAdapterClickListener(BaseRecyclerAdapter.BaseViewHolder holder, VideoCallUIRecyclerAdapter adapter, int caseId) {
      this.caseId = caseId;
      this.holder = holder;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      switch (this.caseId) {
         case 0:
            // onItemClick takes the adapter before the holder, while the other two handlers take
            // the holder first.
            VideoCallUIRecyclerAdapter.onItemClick(this.adapter, this.holder, view);
            return;
         case 1:
            VideoCallUIRecyclerAdapter.onShowAllHistoryClick(this.holder, this.adapter, view);
            return;
         default:
            VideoCallUIRecyclerAdapter.onBookClick(this.holder, this.adapter, view);
      }
   }
}
