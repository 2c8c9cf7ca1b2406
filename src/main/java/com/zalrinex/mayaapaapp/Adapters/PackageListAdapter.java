/*
 * Shows a mixed list in a RecyclerView, where String entries become section title rows and
 * MayaPackage entries become package cards; any other entry type falls back to an empty
 * placeholder view. setItems swaps in the list, getItemViewType picks the row kind from each
 * entry's runtime class, onCreateViewHolder builds the matching holder and onBindViewHolder fills
 * it. A package card shows its name, description, price with a currency sign chosen by
 * countryCode, an optional struck-through price, duration and icon, and its action label depends
 * on the package's subscribe-button state. Taps go to a PackageItemClickedListener: a card tap
 * always reports an item click, while the action button routes to the active, item or buy callback
 * by that same state.
 */
package com.zalrinex.mayaapaapp.Adapters;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.databinding.PackageItemBinding;
import com.zalrinex.mayaapaapp.models.MayaPackage;
import com.zalrinex.mayaapaapp.view.EmptyViewPlaceHolder;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class PackageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; any other
     * value, including -1, yields an EmptyViewPlaceHolder.
     */
    private static final int VIEW_TYPE_TITLE = 0;
    private static final int VIEW_TYPE_PACKAGE = 1;
    /**
     * Passed to every package bind to pick the currency sign: "bd", "pk", "in" and "uae" match
     * ignoring case, and anything else falls back to R.string.tk_sign.
     */
    public final String countryCode;
    private final PackageItemClickedListener packageItemClickedListener;
    /**
     * setItems stores the caller's list itself, not a copy, so later changes to that list need a
     * notify call before the view shows them.
     */
    private ArrayList<Object> items = new ArrayList<Object>();
    /**
     * Read only when a package holder is created and copied into it, so changing it later affects
     * only holders built afterwards; holders already built keep the value they were created with.
     */
    public boolean isAddToVat = false;

    public PackageListAdapter(PackageItemClickedListener packageItemClickedListener, String countryCode) {
        this.packageItemClickedListener = packageItemClickedListener;
        this.countryCode = countryCode;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes from the entry's runtime class; for example, the list ["Daily", pkgA]
        // gives TITLE at position 0 and PACKAGE at position 1.
        if (items.get(position) instanceof MayaPackage) {
            return VIEW_TYPE_PACKAGE;
        } else if (items.get(position) instanceof String) {
            return VIEW_TYPE_TITLE;
        } else {
            return -1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Binding branches on the holder's class rather than on the view type, so an
        // EmptyViewPlaceHolder matches neither branch and is left untouched.
        if (viewHolder instanceof PackageViewHolder) {
            PackageViewHolder.bindPackage((PackageViewHolder) viewHolder, (MayaPackage) items.get(position), countryCode);
            // The card listener is replaced on every bind and always reports onPackageItemClicked,
            // whatever the subscribe state; the action button's state-dependent routing is set
            // once in onCreateViewHolder instead.
            PackageViewHolder.getPackageItemBinding((PackageViewHolder) viewHolder).cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (packageItemClickedListener != null) {
                        packageItemClickedListener.onPackageItemClicked(((MayaPackage) items.get(position)));
                    }
                }
            });
        } else if (viewHolder instanceof TitleViewHolder) {
            TitleViewHolder.bindTitle((TitleViewHolder) viewHolder, (String) items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_package_title, parent, false);
            return new TitleViewHolder(view);
        } else if (viewType == VIEW_TYPE_PACKAGE) {
            // Inflates package_item against the parent so its layout params apply, without
            // attaching it, and then wraps that view in the binding.
            PackageItemBinding binding = PackageItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.package_item, parent, false));
            final PackageViewHolder holder = new PackageViewHolder(binding, isAddToVat);
            // The action listener is attached once per holder and looks up the item by the
            // holder's current adapter position at click time, so it follows the holder when it is
            // rebound to another row.
            PackageViewHolder.getPackageItemBinding(holder).actionTextView.setOnClickListener(view -> onPackageClick(this, holder, view));
            return holder;
        } else {
            return new EmptyViewPlaceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view, parent, false));
        }
    }


    // Entry point the shared ViewClickDispatcher calls for the package action button.
    public static void onPackageClick(PackageListAdapter adapter, PackageViewHolder holder, View view) {
        // Routes an action tap by the package's subscribe-button value, ignoring case: "active"
        // goes to onActivePackageClicked, "upcoming" and "off" go to onPackageItemClicked, and any
        // other value, including null, goes to onPackageBuyClicked, because equalsIgnoreCase is
        // called on the literal. Nothing happens when no listener is set.
        if (adapter.packageItemClickedListener != null) {
            MayaPackage mp = ((MayaPackage) adapter.items.get(holder.getAbsoluteAdapterPosition()));
            if (mp != null) {
                if ("active".equalsIgnoreCase(mp.getSubscribeButton())) {
                    adapter.packageItemClickedListener.onActivePackageClicked(((MayaPackage) adapter.items.get(holder.getAbsoluteAdapterPosition())));
                } else if ("upcoming".equalsIgnoreCase(mp.getSubscribeButton())) {
                    adapter.packageItemClickedListener.onPackageItemClicked(((MayaPackage) adapter.items.get(holder.getAbsoluteAdapterPosition())));
                } else if ("off".equalsIgnoreCase(mp.getSubscribeButton())) {
                    adapter.packageItemClickedListener.onPackageItemClicked(((MayaPackage) adapter.items.get(holder.getAbsoluteAdapterPosition())));
                } else {
                    adapter.packageItemClickedListener.onPackageBuyClicked(((MayaPackage) adapter.items.get(holder.getAbsoluteAdapterPosition())));

                }
            }
        }
    }

    public void setItems(ArrayList<Object> packageList) {
        // A null list is ignored and the current items stay; any non-null list, even an empty one,
        // replaces them and triggers a full redraw.
        if (null == packageList) return;
        this.items = packageList;
        notifyDataSetChanged();
    }

    /**
     * Holds the title_text_view of list_item_package_title; the adapter sets its text through the
     * static bindTitle.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleTextView;

        public TitleViewHolder(View view) {
            super(view);
            titleTextView = (TextView) view.findViewById(R.id.title_text_view);
        }

        private void bind(String title) {
            titleTextView.setText(title);
        }

        public static void bindTitle(TitleViewHolder viewHolder, String title) {
            viewHolder.bind(title);
        }

    }

    /**
     * Wraps a package_item binding together with the VAT flag captured at creation. Because
     * holders are reused, bind sets each view's state on every non-null call.
     */
    public static class PackageViewHolder extends RecyclerView.ViewHolder {

        private final PackageItemBinding packageItemBinding;
        private final boolean isAddToVat;

        public PackageViewHolder(PackageItemBinding binding, boolean isAddToVat) {
            super(binding.getRoot());
            this.packageItemBinding = binding;
            this.isAddToVat = isAddToVat;
        }

        private void bind(MayaPackage contentData, String countryCode) {
            // A null package leaves the card showing whatever it was last bound to.
            if (contentData == null) return;

            String name = contentData.getName();
            String shortDesString = contentData.getShortDes();
            // A null name or description becomes an empty string, so Html.fromHtml always receives
            // text.
            name = name == null ? "" : name;
            shortDesString = shortDesString == null ? "" : shortDesString;
            // getColor must be a string that Color.parseColor accepts, such as "#RRGGBB" or
            // "#AARRGGBB"; otherwise it throws IllegalArgumentException.
            packageItemBinding.cardView.setCardBackgroundColor(Color.parseColor(contentData.getColor()));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                packageItemBinding.packageNameTextView.setText(Html.fromHtml(name, Html.FROM_HTML_MODE_COMPACT)); // for 24 api and more
                packageItemBinding.shortDescTextView.setText(Html.fromHtml(shortDesString, Html.FROM_HTML_MODE_COMPACT)); // for 24 api and more
            } else {
                packageItemBinding.packageNameTextView.setText(Html.fromHtml(name)); // or for older api
                packageItemBinding.shortDescTextView.setText(Html.fromHtml(shortDesString));
            }
            String sign = "";
            if (countryCode.equalsIgnoreCase("bd")) {
                sign = itemView.getContext().getString(R.string.tk_sign);
            } else if (countryCode.equalsIgnoreCase("pk")) {
                sign = itemView.getContext().getString(R.string.pk_rupe_sign);
            } else if (countryCode.equalsIgnoreCase("in")) {
                sign = itemView.getContext().getString(R.string.in_rupe_sign);
            } else if (countryCode.equalsIgnoreCase("uae")) {
                sign = itemView.getContext().getString(R.string.uae_dihram_sign);
            } else {
                sign = itemView.getContext().getString(R.string.tk_sign);
            }

            // Here getSubscribeButton must be non-null. Each branch sets both the action label and
            // the price drawables because holders are recycled; without that, an icon left from an
            // earlier "active" bind would stay on a card in another state.
            if (contentData.getSubscribeButton().equalsIgnoreCase("active")) {
                boolean isRtl = packageItemBinding.priceTextView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                // The done icon goes on the end side of the price: the left slot in right-to-left
                // layouts and the right slot otherwise, where 0 leaves a slot empty.
                packageItemBinding.priceTextView.setCompoundDrawablesWithIntrinsicBounds( isRtl ? R.drawable.ic_baseline_done_all : 0,0,isRtl ? 0 : R.drawable.ic_baseline_done_all,0);
                packageItemBinding.actionTextView.setText(itemView.getContext().getString(R.string.details));
            } else if (contentData.getSubscribeButton().equalsIgnoreCase("upcoming")) {
                packageItemBinding.actionTextView.setText(itemView.getContext().getString(R.string.upcoming));
                packageItemBinding.priceTextView.setCompoundDrawablesWithIntrinsicBounds( 0,0,0,0);
            } else if (contentData.getSubscribeButton().equalsIgnoreCase("off")) {
                packageItemBinding.actionTextView.setText(itemView.getContext().getString(R.string.details));
                packageItemBinding.priceTextView.setCompoundDrawablesWithIntrinsicBounds( 0,0,0,0);
            } else {
                packageItemBinding.priceTextView.setCompoundDrawablesWithIntrinsicBounds( 0,0,0,0);
                packageItemBinding.actionTextView.setText(itemView.getContext().getString(R.string.buy_now));
            }

            // Every state shows the same prices.
            if(isAddToVat) {
                // Example: with sign S and payable amount "20", the price reads "S20 VAT, SD & SC"
                // when isAddToVat is set and "S20" otherwise.
                packageItemBinding.priceTextView.setText(String.format("%s%s VAT, SD & SC",sign,contentData.getPayableAmount()));
            } else {
                packageItemBinding.priceTextView.setText(String.format("%s%s",sign,contentData.getPayableAmount()));
            }
            packageItemBinding.discountPriceTextView.setText(String.format("%s%s",sign,contentData.getPrice()));
            // OR keeps the view's existing paint flags and adds strike-through; the flag stays set
            // on recycled holders, which matches because this view is always struck through.
            packageItemBinding.discountPriceTextView.setPaintFlags(packageItemBinding.discountPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Only the exact texts "0" and "0.0" hide the struck price, so "0.00" keeps it
            // visible; the value shown comes from getPrice, while this check reads
            // getDiscountPrice.
            if(contentData.getDiscountPrice().equalsIgnoreCase("0") || contentData.getDiscountPrice().equalsIgnoreCase("0.0")) {
                packageItemBinding.discountPriceTextView.setVisibility(View.GONE);
            } else {
                packageItemBinding.discountPriceTextView.setVisibility(View.VISIBLE);
            }
            // getDays is inserted into the R.string.duration format string.
            packageItemBinding.durationTextView.setText(itemView.getContext().getString(R.string.duration, contentData.getDays()));
            // Glide caches both the original and the transformed image on disk and shows
            // round_place_holder until the icon loads; loading into the view also replaces any
            // request left over from the holder's previous row.
            Glide.with(packageItemBinding.packageImageView).load(contentData.getIcon()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(RequestOptions.placeholderOf(R.drawable.round_place_holder))
                    .into(packageItemBinding.packageImageView);

        }

        public static PackageItemBinding getPackageItemBinding(PackageViewHolder viewHolder) {
            return viewHolder.packageItemBinding;
        }

        public static void bindPackage(PackageViewHolder viewHolder, MayaPackage contentData, String countryCode) {
            viewHolder.bind(contentData, countryCode);
        }
    }


    /**
     * Implemented by the screen that owns the adapter; which method fires depends on whether the
     * card or the action button was tapped and on the package's subscribe state.
     */
    public interface PackageItemClickedListener {
        void onPackageItemClicked(MayaPackage mayaPackage);

        void onPackageBuyClicked(MayaPackage mayaPackage);
        void onActivePackageClicked(MayaPackage mayaPackage);
    }
}
