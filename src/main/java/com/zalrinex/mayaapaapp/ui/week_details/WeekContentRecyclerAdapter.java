/*
 * Renders a week's article as a vertical list of mixed blocks: headings, titles, paragraphs,
 * single images, image strips, lists, related blogs, YouTube videos, audio, quotes, two-column
 * tables, cover images and an author row. getItemViewType turns each WeekContent's type string
 * into a view-type number, onCreateViewHolder inflates the matching data-binding layout, and
 * onBindViewHolder dispatches to one bind method per type. Most bind methods either fill the row
 * and size it MATCH_PARENT by WRAP_CONTENT, or hide it and shrink it to zero when the binding is
 * of another class or its data is missing. onBindViewHolder also hides and shrinks the row when a
 * binder throws. The isBlog flag changes heading and image styling, and the
 * RecyclerViewInteraction passed to setRecyclerViewInteraction receives share and related-blog
 * clicks.
 */
package com.zalrinex.mayaapaapp.ui.week_details;

import app.click.dispatch.MultiScreenClickListener;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Author;
import com.zalrinex.mayaapaapp.data.model.BlogContent;
import com.zalrinex.mayaapaapp.data.model.CoverImageContent;
import com.zalrinex.mayaapaapp.data.model.WeekContent;
import com.zalrinex.mayaapaapp.databinding.RowItemAuthorBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemRelatedImageBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemWeekContentAudioBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemWeekContentBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemWeekContentCoverImageBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemWeekContentListBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemWeekContentListItemBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemWeekContentQuoteBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemWeekContentTableBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemWeekContentVideoBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemWeekImageBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemWeekImagesBinding;
import com.zalrinex.mayaapaapp.databinding.RowItemWeekRelatedBlogBinding;
import com.zalrinex.mayaapaapp.databinding.WeekContentTableRowBinding;
import com.zalrinex.mayaapaapp.ui.home.home.ViewSizer;
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration;
import com.zalrinex.mayaapaapp.view.MayaCalendar;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Items and the holder type come from BaseRecyclerAdapter. Every row's binding is handled as a
 * plain ViewDataBinding, which each bind method casts only after an instanceof check against the
 * layout class it expects.
 */
public class WeekContentRecyclerAdapter extends BaseRecyclerAdapter<WeekContent, ViewDataBinding> {
    /**
     * The tag is 23 characters long, which is within the tag length limit that older Android
     * versions enforce.
     */
    private static final String TAG = "WeekContentRecyclerAdap";
    /**
     * These view-type numbers are returned by getItemViewType and switched on in
     * onCreateViewHolder and onBindViewHolder. They start at 1, so -1 can mean an unknown or
     * missing type without clashing with any of them.
     */
    private static final int VIEW_TYPE_HEADING = 1;
    private static final int VIEW_TYPE_TITLE = 2;
    private static final int VIEW_TYPE_PARAGRAPH = 3;
    private static final int VIEW_TYPE_IMAGE = 4;
    private static final int VIEW_TYPE_LIST = 5;
    private static final int VIEW_TYPE_BLOG = 6;
    private static final int VIEW_TYPE_IMAGES = 7;
    private static final int VIEW_TYPE_VIDEO = 8;
    private static final int VIEW_TYPE_AUDIO = 9;
    private static final int VIEW_TYPE_QUOTE = 10;
    private static final int VIEW_TYPE_TABLE = 11;
    private static final int VIEW_TYPE_COVER_IMAGE = 12;
    private static final int VIEW_TYPE_AUTHOR = 13;
    /**
     * Hosts the YouTube player fragments that bindVideo places inside video rows. It is set once
     * in the constructor.
     */
    private final FragmentManager fragmentManager;
    /**
     * Receives share and related-blog clicks. It stays null until setRecyclerViewInteraction is
     * called, and both click handlers below do nothing while it is null.
     */
    private RecyclerViewInteraction recyclerViewInteraction;
    /**
     * When true, headings are 30sp and keep the layout's alignment, and image rows lose their root
     * padding. When false, headings are 20sp and centered.
     */
    private boolean isBlog = false;


    /**
     * The given manager must be able to commit fragments into views inside this list, because
     * bindVideo replaces each video row's player container through it.
     */
    public WeekContentRecyclerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Only delegates to BaseRecyclerAdapter; whatever list update and notification happens is done
     * there.
     */
    @Override
    public void addItems(List<WeekContent> contents) {
        super.addItems(contents);

    }

    /**
     * Lowercases the item's type string and maps it to a view-type number. For example,
     * "Cover_Image" becomes "cover_image" and then 12. An unknown string, a null type or a failed
     * item lookup all give -1, which onCreateViewHolder turns into default_view and for which
     * onBindViewHolder's switch runs no binder.
     */
    @Override
    public int getItemViewType(int position) {

        String viewType;
        // Stays -1 unless one of the case labels below matches.
        int type = -1;
        WeekContent weekContent = null;
        // Any exception from getItem, such as one for an out-of-range position, is printed and
        // leaves weekContent null, so the method still returns -1 instead of failing the layout
        // pass.
        try {
            weekContent = getItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (weekContent != null && weekContent.getType() != null) {
            // Lowercasing makes the match case-insensitive against the lowercase labels, so
            // "HEADING", "Heading" and "heading" all give 1.
            viewType = weekContent.getType().toLowerCase();

            switch (viewType) {

                case "heading":
                    type = VIEW_TYPE_HEADING;
                    break;
                case "title":
                    type = VIEW_TYPE_TITLE;
                    break;
                case "paragraph":
                    type = VIEW_TYPE_PARAGRAPH;
                    break;
                case "image":
                    type = VIEW_TYPE_IMAGE;
                    break;
                case "list":
                    type = VIEW_TYPE_LIST;
                    break;
                case "blog":
                    type = VIEW_TYPE_BLOG;
                    break;
                case "images":
                    type = VIEW_TYPE_IMAGES;
                    break;
                case "video":
                    type = VIEW_TYPE_VIDEO;
                    break;
                case "audio":
                    type = VIEW_TYPE_AUDIO;
                    break;
                case "quote":
                    type = VIEW_TYPE_QUOTE;
                    break;
                case "table":
                    type = VIEW_TYPE_TABLE;
                    break;
                case "cover_image":
                    type = VIEW_TYPE_COVER_IMAGE;
                    break;
                case "author":
                    type = VIEW_TYPE_AUTHOR;
                    break;
                default:
                    break;
            }
        }

        return type;
    }

    /**
     * isBlog is read only while a row binds. Rows that are already bound keep their old heading
     * size and image padding until they are bound again.
     */
    public void setBlog(boolean blog) {
        isBlog = blog;
    }

    /**
     * The same object serves as the base adapter's item-click listener and as the target for share
     * and related-blog clicks, so one screen object handles all three.
     */
    public void setRecyclerViewInteraction(RecyclerViewInteraction recyclerViewInteraction) {
        super.setItemClickedListener(recyclerViewInteraction);
        this.recyclerViewInteraction = recyclerViewInteraction;
    }

    /**
     * Only delegates to BaseRecyclerAdapter, like addItems.
     */
    @Override
    public void addItem(WeekContent item) {
        super.addItem(item);
    }

    /**
     * Picks the binder from the holder's own view type instead of recomputing it from the item, so
     * the binder always matches the layout onCreateViewHolder inflated for that holder. Each
     * binder runs inside its own try block. If it throws, the row is hidden and given zero size,
     * so one malformed block disappears instead of crashing the whole list.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ViewDataBinding> holder, int position) {
        int type = holder.getItemViewType();
        WeekContent item = null;
        try {
            // A failed lookup leaves item null. In that case no binder runs and the row shows its
            // layout unfilled, though it is still marked non-recyclable below.
            item = getItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewDataBinding binding = holder.getBinding();

        Timber.tag(TAG).d("onCreateViewHolder: %s", type);
        if (item != null) {

            switch (type) {
                case VIEW_TYPE_HEADING:
                    try {
                        bindHeading(holder, binding, item);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Along with GONE, ViewSizer gives the row a 0-by-0 size, so a failed
                        // block takes no room in the list.
                        holder.itemView.setVisibility(View.GONE);
                        ViewSizer.applyLayoutSize(0, 0, holder.itemView);
                    }
                    break;
                case VIEW_TYPE_TITLE:
                    try {
                        bindTitle(holder, binding, item);
                    } catch (Exception e) {
                        holder.itemView.setVisibility(View.GONE);
                        e.printStackTrace();
                        ViewSizer.applyLayoutSize(0, 0, holder.itemView);
                    }
                    break;
                case VIEW_TYPE_PARAGRAPH:
                    try {
                        bindParagraph(holder, binding, item);
                    } catch (Exception e) {
                        holder.itemView.setVisibility(View.GONE);
                        // This branch collapses the row with fresh zero-size
                        // RecyclerView.LayoutParams instead of ViewSizer. The new params also
                        // replace any margins the row had, such as the 16-pixel ones bindBlogs
                        // sets.
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                        e.printStackTrace();
                    }
                    break;
                case VIEW_TYPE_IMAGE:
                    try {
                        bindImage(holder, binding, item);
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.itemView.setVisibility(View.GONE);
                        ViewSizer.applyLayoutSize(0, 0, holder.itemView);
                    }
                    break;
                case VIEW_TYPE_LIST:
                    try {
                        bindList(holder, binding, item);
                    } catch (Exception e) {
                        holder.itemView.setVisibility(View.GONE);
                        e.printStackTrace();
                        ViewSizer.applyLayoutSize(0, 0, holder.itemView);
                    }
                    break;
                case VIEW_TYPE_BLOG:
                    try {
                        bindBlogs(holder, binding, item);
                    } catch (Exception e) {
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                        e.printStackTrace();
                    }
                    break;
                case VIEW_TYPE_IMAGES:
                    try {
                        bindImages(holder, binding, item);
                    } catch (Exception e) {
                        holder.itemView.setVisibility(View.GONE);
                        e.printStackTrace();
                        ViewSizer.applyLayoutSize(0, 0, holder.itemView);
                    }
                    break;
                case VIEW_TYPE_VIDEO:
                    try {
                        // Video is the only binder that also needs the adapter position, which it
                        // uses to build a distinct container id, and the fragment manager, which
                        // hosts the player.
                        bindVideo(fragmentManager, holder, binding, item, position);
                    } catch (Exception e) {
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                        e.printStackTrace();
                    }
                    break;
                case VIEW_TYPE_AUDIO:
                    try {
                        bindAudio(holder, binding, item);
                    } catch (Exception e) {
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                        e.printStackTrace();
                    }
                    break;
                case VIEW_TYPE_QUOTE:
                    try {
                        bindQuote(holder, binding, item);
                    } catch (Exception e) {
                        holder.itemView.setVisibility(View.GONE);
                        e.printStackTrace();
                        ViewSizer.applyLayoutSize(0, 0, holder.itemView);
                    }
                    break;
                case VIEW_TYPE_TABLE:
                    try {
                        bindTableData(holder, binding, item);
                    } catch (Exception e) {
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                        e.printStackTrace();
                    }
                    break;
                case VIEW_TYPE_COVER_IMAGE:
                    try {
                        bindCoverImage(holder, binding, item);
                    } catch (Exception e) {
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                        e.printStackTrace();
                    }
                    break;
                case VIEW_TYPE_AUTHOR:
                    try {
                        bindAuthorData(holder, binding, item);
                    } catch (Exception e) {
                        holder.itemView.setVisibility(View.GONE);
                        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                        e.printStackTrace();
                    }
                    break;

            }


        }
        // This stops RecyclerView from putting the holder into its pool for reuse at another
        // position. Views built up during bind, such as list items, table rows and player
        // fragments, therefore stay with the row they were built for.
        holder.setIsRecyclable(false);
    }

    /**
     * Heading, title and paragraph share one text layout and differ only in the styling their
     * binders apply. The author and cover-image layouts are checked first, but since every case
     * ends in break, the order makes no difference. Any other type, including -1, inflates
     * default_view.
     */
    @NonNull
    @Override
    public BaseViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;

        switch (viewType) {
            case VIEW_TYPE_AUTHOR:

                layoutId = R.layout.row_item_author;
                break;
            case VIEW_TYPE_COVER_IMAGE:
                layoutId = R.layout.row_item_week_content_cover_image;
                break;
            case VIEW_TYPE_HEADING:
            case VIEW_TYPE_TITLE:
            case VIEW_TYPE_PARAGRAPH:
                layoutId = R.layout.row_item_week_content;
                break;
            case VIEW_TYPE_IMAGE:
                layoutId = R.layout.row_item_week_image;
                break;
            case VIEW_TYPE_LIST:
                layoutId = R.layout.row_item_week_content_list;
                break;
            case VIEW_TYPE_BLOG:
                layoutId = R.layout.row_item_week_related_blog;
                break;
            case VIEW_TYPE_IMAGES:
                layoutId = R.layout.row_item_week_images;
                break;
            case VIEW_TYPE_VIDEO:
                layoutId = R.layout.row_item_week_content_video;
                break;
            case VIEW_TYPE_AUDIO:
                layoutId = R.layout.row_item_week_content_audio;
                break;
            case VIEW_TYPE_QUOTE:
                layoutId = R.layout.row_item_week_content_quote;
                break;
            case VIEW_TYPE_TABLE:
                layoutId = R.layout.row_item_week_content_table;
                break;
            default:
                layoutId = R.layout.default_view;
                break;
        }

        // Inflate the appropriate layout for the view type
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), layoutId, parent, false);

        // The holder keeps the binding so binders can reach the generated views. The layout is
        // inflated with attachToParent set to false, because RecyclerView attaches item views
        // itself.
        return new BaseViewHolder<>(binding);
    }

    /**
     * Layouts here are picked per view type in onCreateViewHolder, so this returns 0 for every
     * view type.
     */
    @Override
    public int getLayoutId(int viewType) {
        return 0;
    }

    /**
     * Fills the author row with the avatar, name and a formatted date, and wires the share icon to
     * a MultiScreenClickListener built on this adapter. A null author, or a binding of another
     * class, hides and collapses the row.
     */
    private void bindAuthorData(BaseViewHolder<ViewDataBinding> holder, ViewDataBinding binding, WeekContent item) {
        if (binding instanceof RowItemAuthorBinding) {
            if (item.getAuthor() != null) {
                Author author = item.getAuthor();
                // The launcher icon is shown both while the avatar loads and when loading fails.
                // DiskCacheStrategy.ALL makes Glide keep both the fetched data and the decoded,
                // resized image on disk.
                Glide.with(((RowItemAuthorBinding) binding).authorAvatarImageView)
                        .load(author.getImage())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .apply(RequestOptions.placeholderOf(R.drawable.launcher_icon2))
                        .apply(RequestOptions.errorOf(R.drawable.launcher_icon2))
                        .into(((RowItemAuthorBinding) binding).authorAvatarImageView);

                ((RowItemAuthorBinding) binding).authorNameTextView.setText(author.getName());
                // Parses the date with the pattern yyyy-MM-dd'T'HH:mm:ss and shows it with the
                // pattern dd MMM yyyy, hh:mm:a in the bn locale. If either MayaCalendar call
                // throws, the catch shows the raw date string instead, so the row always has some
                // date text.
                try {
                    long unixDate = MayaCalendar.getUnixDate(author.getDate(), "yyyy-MM-dd'T'HH:mm:ss");
                    ((RowItemAuthorBinding) binding).dateTextView.setText(MayaCalendar.getFormattedDate(unixDate, "dd MMM yyyy, hh:mm:a", "bn"));
                } catch (Exception e) {
                    e.printStackTrace();
                    ((RowItemAuthorBinding) binding).dateTextView.setText(author.getDate());
                }

                // Visibility and size are set back explicitly, because an earlier bind of the same
                // holder may have hidden and shrunk it.
                holder.itemView.setVisibility(View.VISIBLE);
                ViewSizer.applyLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView);

                ((RowItemAuthorBinding) binding).shareImageView.setOnClickListener(new MultiScreenClickListener(this));

            } else {
                holder.itemView.setVisibility(View.GONE);
                ViewSizer.applyLayoutSize(0, 0, holder.itemView);
            }

        } else {
            holder.itemView.setVisibility(View.GONE);
            ViewSizer.applyLayoutSize(0, 0, holder.itemView);

        }
    }

    /**
     * Loads the cover image, using the placeholder drawable while loading and on error, and shows
     * its HTML caption below. A null cover, or a binding of another class, hides and collapses the
     * row.
     */
    private void bindCoverImage(BaseViewHolder<ViewDataBinding> holder, ViewDataBinding viewDataBinding, WeekContent item) {

        if (viewDataBinding instanceof RowItemWeekContentCoverImageBinding) {
            if (item.getCoverImageContent() != null) {

                Glide.with(((RowItemWeekContentCoverImageBinding) viewDataBinding).imageView).load(item.getCoverImageContent().getImage())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                        .apply(RequestOptions.errorOf(R.drawable.placeholder))
                        .into(((RowItemWeekContentCoverImageBinding) viewDataBinding).imageView);

                // Null and empty captions both hide the caption view, which leaves the image alone
                // in the row.
                if (item.getCoverImageContent().getContent() != null && !item.getCoverImageContent().getContent().isEmpty()) {

                    // From API 24 (N), fromHtml takes a mode flag, and FROM_HTML_MODE_COMPACT
                    // separates block elements with single line breaks. Older versions fall back
                    // to the one-argument form. The same version split is repeated for every HTML
                    // text in this adapter.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ((RowItemWeekContentCoverImageBinding) viewDataBinding).captionTextView.setText(Html.fromHtml(item.getCoverImageContent().getContent(), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        ((RowItemWeekContentCoverImageBinding) viewDataBinding).captionTextView.setText(Html.fromHtml(item.getCoverImageContent().getContent()));
                    }

                } else {
                    ((RowItemWeekContentCoverImageBinding) viewDataBinding).captionTextView.setVisibility(View.GONE);
                }

                holder.itemView.setVisibility(View.VISIBLE);
                ViewSizer.applyLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView);
            } else {
                holder.itemView.setVisibility(View.GONE);
                ViewSizer.applyLayoutSize(0, 0, holder.itemView);
            }
        } else {
            holder.itemView.setVisibility(View.GONE);
            ViewSizer.applyLayoutSize(0, 0, holder.itemView);

        }
    }

    /**
     * Shows the quote's HTML text in text_color at 16sp, with 16 pixels of padding on the left and
     * right and none on top or bottom. Null or empty content hides the text view, its root layout
     * and the row itself.
     */
    private void bindQuote(BaseViewHolder<ViewDataBinding> holder, ViewDataBinding binding, WeekContent item) {
        Context context = binding.getRoot().getContext();
        if (binding instanceof RowItemWeekContentQuoteBinding) {
            if (item.getContent() != null && !item.getContent().isEmpty()) {
                Log.d(TAG, "bindHeading: " + item.getContent());

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ((RowItemWeekContentQuoteBinding) binding).contentTextView.setText(Html.fromHtml(item.getContent(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    ((RowItemWeekContentQuoteBinding) binding).contentTextView.setText(Html.fromHtml(item.getContent()));
                }
                ((RowItemWeekContentQuoteBinding) binding).contentTextView.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                ((RowItemWeekContentQuoteBinding) binding).contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                ((RowItemWeekContentQuoteBinding) binding).contentTextView.setPadding(16, 0, 16, 0);

                // As in the other binders, visibility and full width with wrapped height are
                // restored, in case this holder was collapsed before.
                holder.itemView.setVisibility(View.VISIBLE);
                ViewSizer.applyLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView);
            } else {
                ((RowItemWeekContentQuoteBinding) binding).contentTextView.setVisibility(View.GONE);
                ((RowItemWeekContentQuoteBinding) binding).rootLayout.setVisibility(View.GONE);
                holder.itemView.setVisibility(View.GONE);
                ViewSizer.applyLayoutSize(0, 0, holder.itemView);
            }

        } else {
            holder.itemView.setVisibility(View.GONE);
            ViewSizer.applyLayoutSize(0, 0, holder.itemView);

        }
    }

    /**
     * Builds a nested list of the item's images, using a new ImageRecyclerAdapter on every bind
     * together with an outer padding decoration built from (0, 0, 10, 10). A null or empty image
     * list collapses the row.
     */
    private void bindImages(BaseViewHolder<ViewDataBinding> holder, ViewDataBinding binding, WeekContent item) {
        if (binding instanceof RowItemWeekImagesBinding) {
            if (item.getImages() != null && item.getImages().size() > 0) {
                BaseRecyclerAdapter<CoverImageContent, RowItemRelatedImageBinding> adapter = new ImageRecyclerAdapter();

                ((RowItemWeekImagesBinding) binding).imagesRecyclerView.setHasFixedSize(true);
                ((RowItemWeekImagesBinding) binding).imagesRecyclerView.addItemDecoration(new RecyclerViewOuterPaddingDecoration(0, 0, 10, 10));
                // Items are added before setAdapter, so the nested list already holds its data
                // when it first lays out.
                adapter.addItems(item.getImages());
                ((RowItemWeekImagesBinding) binding).imagesRecyclerView.setAdapter(adapter);

                holder.itemView.setVisibility(View.VISIBLE);
                ViewSizer.applyLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView);
            } else {
                holder.itemView.setVisibility(View.GONE);
                ViewSizer.applyLayoutSize(0, 0, holder.itemView);
            }

        } else {
            holder.itemView.setVisibility(View.GONE);
            ViewSizer.applyLayoutSize(0, 0, holder.itemView);

        }
    }

    /**
     * With non-empty content, only the inner root layout is set to GONE, and the row's own
     * visibility and size are left as they are. With null or empty content, the row is hidden and
     * collapsed. No audio is loaded or played in this method.
     */
    private void bindAudio(BaseViewHolder<ViewDataBinding> holder, ViewDataBinding binding, WeekContent item) {
        Context context = binding.getRoot().getContext();
        if (binding instanceof RowItemWeekContentAudioBinding) {
            if (item.getContent() != null && !item.getContent().isEmpty()) {
                Timber.tag(TAG).d("bindAudio: %s", context);
                ((RowItemWeekContentAudioBinding) binding).rootLayout.setVisibility(View.GONE);
            } else {
                holder.itemView.setVisibility(View.GONE);
                ViewSizer.applyLayoutSize(0, 0, holder.itemView);
            }
        } else {
            holder.itemView.setVisibility(View.GONE);
            ViewSizer.applyLayoutSize(0, 0, holder.itemView);
        }
    }

    /**
     * Puts a YouTube player fragment into the row's player container and initializes it
     * asynchronously. Once the player is ready, it loads the video whose id getVideoIdFromUrl
     * extracts from the item's content. The row's final visibility is decided in the callbacks
     * after bind has returned: shown when an id is found, hidden and collapsed when no id is found
     * or initialization fails.
     */
    private void bindVideo(FragmentManager fragmentManager, BaseViewHolder<ViewDataBinding> holder, ViewDataBinding binding, WeekContent item, int position) {
        Context context = binding.getRoot().getContext();
        if (binding instanceof RowItemWeekContentVideoBinding) {
            if (item.getContent() != null && !item.getContent().isEmpty()) {
                Timber.tag(TAG).d("bindVideo: ");

                // A new fragment is created on every bind of a video row.
                YouTubePlayerSupportFragment youTubePlayerSupportFragment = YouTubePlayerSupportFragment.newInstance();

                ((RowItemWeekContentVideoBinding) binding).youtubePlayerView.setId(position + 5550);
                // commit() schedules the transaction rather than running it at once, so the
                // fragment is attached to the container only after this line returns.
                fragmentManager.beginTransaction().replace(((RowItemWeekContentVideoBinding) binding).youtubePlayerView.getId(), youTubePlayerSupportFragment).commit();
                youTubePlayerSupportFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                        // Fullscreen is switched off and its button hidden, so playback stays
                        // inside the row.
                        youTubePlayer.setFullscreen(false);
                        youTubePlayer.setShowFullscreenButton(false);
                        youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);

                        // The callback captures item and holder from the enclosing bind call. If
                        // getVideoIdFromUrl finds no known prefix, it returns null and the row is
                        // collapsed.
                        String vdoId = getVideoIdFromUrl(item.getContent());
                        if (vdoId != null) {
                            // loadVideo starts playback once the video has loaded. The onLoaded
                            // listener set below then pauses it, so the video is left paused after
                            // loading.
                            youTubePlayer.loadVideo(vdoId);
                            holder.itemView.setVisibility(View.VISIBLE);
                            ViewSizer.applyLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView);
                        } else {
                            holder.itemView.setVisibility(View.GONE);
                            ViewSizer.applyLayoutSize(0, 0, holder.itemView);
                        }

                        // Of the state callbacks, only onLoaded has a body; loading, ad, start,
                        // end and error events are ignored.
                        youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                            @Override
                            public void onLoading() {

                            }

                            @Override
                            public void onLoaded(String s) {
                                // Runs on every load of this player, so each loaded video is
                                // paused right away.
                                youTubePlayer.pause();
                            }

                            @Override
                            public void onAdStarted() {

                            }

                            @Override
                            public void onVideoStarted() {

                            }

                            @Override
                            public void onVideoEnded() {

                            }

                            @Override
                            public void onError(YouTubePlayer.ErrorReason errorReason) {

                            }
                        });
                    }

                    @Override
                    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

                        // When the player cannot initialize, the row is collapsed like any other
                        // row without usable content.
                        holder.itemView.setVisibility(View.GONE);
                        ViewSizer.applyLayoutSize(0, 0, holder.itemView);

                    }
                });
            } else {
                holder.itemView.setVisibility(View.GONE);
                ViewSizer.applyLayoutSize(0, 0, holder.itemView);
            }
        } else {
            holder.itemView.setVisibility(View.GONE);
            ViewSizer.applyLayoutSize(0, 0, holder.itemView);
        }

    }

    /**
     * Adds one two-column row to the table layout for each inner list that has at least two cells.
     * Lists with fewer cells are skipped, and cells past the second are ignored. Null cells show
     * as empty text. The first row actually added is bold as the header: for [[x], [a, b], [c,
     * d]], the single-cell [x] is skipped, so [a, b] is bold and [c, d] is plain.
     */
    private void bindTableData(BaseViewHolder<ViewDataBinding> holder, ViewDataBinding binding, WeekContent item) {
        Context context = binding.getRoot().getContext();
        if (binding instanceof RowItemWeekContentTableBinding) {
            if (item.getTableContent() != null && item.getTableContent().size() > 0) {
                boolean isFirst = true;
                for (List<String> content : item.getTableContent()) {

                    // Each row binding is inflated without a parent and attached to the table
                    // layout with addView below.
                    WeekContentTableRowBinding tableRowBinding = WeekContentTableRowBinding.inflate(LayoutInflater.from(context));
                    if (content.size() > 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            tableRowBinding.contentOneTextView.setText(Html.fromHtml(content.get(0) == null ? "" : content.get(0), Html.FROM_HTML_MODE_COMPACT));
                            tableRowBinding.contentTwoTextView.setText(Html.fromHtml(content.get(1) == null ? "" : content.get(1), Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            tableRowBinding.contentOneTextView.setText(Html.fromHtml(content.get(0) == null ? "" : content.get(0)));
                            tableRowBinding.contentTwoTextView.setText(Html.fromHtml(content.get(1) == null ? "" : content.get(1)));
                        }

                        // The first row is the table header
                        if (isFirst) {
                            // The flag is cleared only inside the size check, so a skipped short
                            // row does not use up the header slot.
                            isFirst = false;
                            tableRowBinding.contentOneTextView.setTypeface(tableRowBinding.contentOneTextView.getTypeface(),
                                    Typeface.BOLD);
                            tableRowBinding.contentTwoTextView.setTypeface(tableRowBinding.contentTwoTextView.getTypeface(),
                                    Typeface.BOLD);
                        }


                        ((RowItemWeekContentTableBinding) binding).tableLayout.addView(tableRowBinding.getRoot());
                    }
                }
                // On success only visibility is set here; the layout size stays whatever the
                // holder currently has.
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
                ViewSizer.applyLayoutSize(0, 0, holder.itemView);
            }

        } else {
            holder.itemView.setVisibility(View.GONE);
            ViewSizer.applyLayoutSize(0, 0, holder.itemView);
        }
    }

    /**
     * Finds the first text that follows one of the known YouTube prefixes, such as watch?v=,
     * /videos/, embed/, youtu.be/, /v/ or /e/, or their percent-encoded %2F and %3D forms. It
     * takes every character up to the next #, &, ? or newline. For example, "watch?v=abc123&t=5"
     * gives "abc123". It returns null when no prefix is found, and an empty string when a prefix
     * is followed directly by one of the stop characters.
     */
    private String getVideoIdFromUrl(String youtubeUrl) {
        String videoId = null;
        String regex = "(?<=watch\\?v=|/videos/|embed/|youtu.be/|/v/|/e/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#&?\\n]*";

        // The pattern is compiled on every call. Because the prefix sits in a lookbehind, group()
        // holds only the id and not the prefix.
        Pattern compiledPattern = Pattern.compile(regex);
        Matcher matcher = compiledPattern.matcher(youtubeUrl);

        if (matcher.find()) {
            videoId = matcher.group();
        }

        return videoId;
    }

    /**
     * Renders body text: HTML content in text_color at 14sp. Null or empty content collapses the
     * row. Unlike bindHeading and bindTitle, it leaves the inner text view's visibility alone on
     * empty content and hides only the row.
     */
    private void bindParagraph(BaseViewHolder<ViewDataBinding> holder, ViewDataBinding binding, WeekContent item) {
        Context context = binding.getRoot().getContext();
        Log.d(TAG, "bindParagraph: " + item.toString());
        if (binding instanceof RowItemWeekContentBinding) {
            if (item.getContent() != null && !item.getContent().isEmpty()) {
                Log.d(TAG, "bindHeading: " + item.getContent());

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ((RowItemWeekContentBinding) binding).contentTextView.setText(Html.fromHtml(item.getContent(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    ((RowItemWeekContentBinding) binding).contentTextView.setText(Html.fromHtml(item.getContent()));
                }
                ((RowItemWeekContentBinding) binding).contentTextView.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                ((RowItemWeekContentBinding) binding).contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                holder.itemView.setVisibility(View.VISIBLE);
                ViewSizer.applyLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView);
            } else {
                holder.itemView.setVisibility(View.GONE);
                ViewSizer.applyLayoutSize(0, 0, holder.itemView);
            }
        } else {
            holder.itemView.setVisibility(View.GONE);
            ViewSizer.applyLayoutSize(0, 0, holder.itemView);
        }
    }

    /**
     * Rebuilds the list on each bind. It clears the root layout, then inflates one item view per
     * string in getListContent(), parsing each as HTML in text_color at 14sp. An empty list leaves
     * the layout cleared and collapses the row.
     */
    private void bindList(BaseViewHolder<ViewDataBinding> holder, ViewDataBinding binding, WeekContent item) {
        Context context = binding.getRoot().getContext();
        if (binding instanceof RowItemWeekContentListBinding) {
            Log.d(TAG, "bindList: " + item.getListContent().size());
            ((RowItemWeekContentListBinding) binding).rootLayout.removeAllViews();
            if (item.getListContent() != null && item.getListContent().size() > 0) {

                for (String content : item.getListContent()) {
                    Log.d(TAG, "bindList: " + content);

                    // A fresh binding is inflated for every string, and addView below attaches it
                    // to rootLayout in list order.
                    RowItemWeekContentListItemBinding contentListItemBinding = RowItemWeekContentListItemBinding.inflate(LayoutInflater.from(context));

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        contentListItemBinding.contentTextView.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        contentListItemBinding.contentTextView.setText(Html.fromHtml(content));
                    }
                    contentListItemBinding.contentTextView.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                    contentListItemBinding.contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                    ((RowItemWeekContentListBinding) binding).rootLayout.addView(contentListItemBinding.getRoot());
                }

                holder.itemView.setVisibility(View.VISIBLE);
                ViewSizer.applyLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView);
            } else {
                ((RowItemWeekContentListBinding) binding).rootLayout.removeAllViews();
                holder.itemView.setVisibility(View.GONE);
                ViewSizer.applyLayoutSize(0, 0, holder.itemView);
            }
        } else {
            holder.itemView.setVisibility(View.GONE);
            ViewSizer.applyLayoutSize(0, 0, holder.itemView);
        }
    }

    /**
     * Shows related blogs in a nested list backed by a new WeekBlogRecyclerAdapter. A tap on a
     * blog goes through blogItemClicked to the interaction's onBlogClicked. A null or empty blog
     * list collapses the row.
     */
    private void bindBlogs(BaseViewHolder<ViewDataBinding> holder, ViewDataBinding binding, WeekContent item) {

        if (binding instanceof RowItemWeekRelatedBlogBinding) {
            if (item.getBlogContent() != null && item.getBlogContent().size() > 0) {
                WeekBlogRecyclerAdapter adapter = new WeekBlogRecyclerAdapter();
                // The lambda forwards the view, the blog and its position, but only the blog
                // reaches the interaction.
                adapter.setItemClickedListener((view, blogContent, position) -> blogItemClicked(view, blogContent, position));

                ((RowItemWeekRelatedBlogBinding) binding).relatedBlogRecyclerView.setHasFixedSize(true);
                ((RowItemWeekRelatedBlogBinding) binding).relatedBlogRecyclerView.addItemDecoration(new RecyclerViewOuterPaddingDecoration(0, 0, 10, 10));
                // As in bindImages, the data goes in before setAdapter, and a new decoration built
                // from (0, 0, 10, 10) is added to the nested list.
                adapter.addItems(item.getBlogContent());
                ((RowItemWeekRelatedBlogBinding) binding).relatedBlogRecyclerView.setAdapter(adapter);

                holder.itemView.setVisibility(View.VISIBLE);
                // Fresh params replace any zero size left by an earlier collapse and add 16-pixel
                // margins above and below the block.
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = 16;
                layoutParams.bottomMargin = 16;
                holder.itemView.setLayoutParams(layoutParams);
            } else {
                holder.itemView.setVisibility(View.GONE);
                ViewSizer.applyLayoutSize(0, 0, holder.itemView);
            }

        } else {
            holder.itemView.setVisibility(View.GONE);
            ViewSizer.applyLayoutSize(0, 0, holder.itemView);

        }
    }

    /**
     * Loads the image whose address is the item's content string, using the placeholder drawable
     * while loading and on error. The caption is HTML from getImageCaptions(). A null caption
     * hides the caption view, while an empty caption leaves an empty caption view showing.
     */
    private void bindImage(BaseViewHolder<ViewDataBinding> holder, ViewDataBinding binding, WeekContent item) {
        if (binding instanceof RowItemWeekImageBinding) {
            if (item.getContent() != null && !item.getContent().isEmpty()) {


                Glide.with(((RowItemWeekImageBinding) binding).imageView).load(item.getContent())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .apply(RequestOptions.placeholderOf(R.drawable.placeholder))
                        .apply(RequestOptions.errorOf(R.drawable.placeholder))
                        .into(((RowItemWeekImageBinding) binding).imageView);

                if (item.getImageCaptions() != null) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ((RowItemWeekImageBinding) binding).captionTextView.setText(Html.fromHtml(item.getImageCaptions(), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        ((RowItemWeekImageBinding) binding).captionTextView.setText(Html.fromHtml(item.getImageCaptions()));
                    }

                } else {
                    ((RowItemWeekImageBinding) binding).captionTextView.setVisibility(View.GONE);
                }

                holder.itemView.setVisibility(View.VISIBLE);
                // New MATCH_PARENT by WRAP_CONTENT params undo any zero size set earlier. In blog
                // mode, the root layout's padding is also set to zero on all four sides.
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                if (isBlog) {
                    ((RowItemWeekImageBinding) binding).rootLayout.setPadding(0, 0, 0, 0);
                }
                holder.itemView.setLayoutParams(layoutParams);
            } else {
                holder.itemView.setVisibility(View.GONE);
                ViewSizer.applyLayoutSize(0, 0, holder.itemView);
            }
        } else {
            holder.itemView.setVisibility(View.GONE);
            ViewSizer.applyLayoutSize(0, 0, holder.itemView);

        }
    }

    /**
     * Renders a section title: HTML content in m_purple at 16sp, with 40 pixels of top padding and
     * the view's current left padding reused on both sides. A left padding of 24 therefore gives
     * padding of 24, 40, 24, 0. Null or empty content hides the text and collapses the row.
     */
    private void bindTitle(BaseViewHolder<ViewDataBinding> holder, ViewDataBinding binding, WeekContent item) {
        Context context = binding.getRoot().getContext();
        if (binding instanceof RowItemWeekContentBinding) {
            if (item.getContent() != null && !item.getContent().isEmpty()) {
                Timber.tag(TAG).d("bindHeading: %s", item.getContent());

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ((RowItemWeekContentBinding) binding).contentTextView.setText(Html.fromHtml(item.getContent(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    ((RowItemWeekContentBinding) binding).contentTextView.setText(Html.fromHtml(item.getContent()));
                }
                ((RowItemWeekContentBinding) binding).contentTextView.setTextColor(ContextCompat.getColor(context, R.color.m_purple));
                ((RowItemWeekContentBinding) binding).contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // Because the left padding is written to the right side as well, any different
                // right padding from the layout is replaced. The bottom padding becomes 0.
                int px = ((RowItemWeekContentBinding) binding).contentTextView.getPaddingLeft();
                ((RowItemWeekContentBinding) binding).contentTextView.setPadding(px, 40, px, 0);

                holder.itemView.setVisibility(View.VISIBLE);
                ViewSizer.applyLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView);
            } else {
                ((RowItemWeekContentBinding) binding).contentTextView.setVisibility(View.GONE);
                holder.itemView.setVisibility(View.GONE);
                ViewSizer.applyLayoutSize(0, 0, holder.itemView);
            }
        } else {
            holder.itemView.setVisibility(View.GONE);
            ViewSizer.applyLayoutSize(0, 0, holder.itemView);
        }
    }

    /**
     * Renders the main heading: HTML content in black, at 30sp in blog mode, or at 20sp and
     * centered otherwise. Null or empty content hides the text and collapses the row.
     */
    private void bindHeading(BaseViewHolder<ViewDataBinding> holder, ViewDataBinding binding, WeekContent item) {
        Context context = binding.getRoot().getContext();
        if (binding instanceof RowItemWeekContentBinding) {
            if (item.getContent() != null && !item.getContent().isEmpty()) {
                Log.d(TAG, "bindHeading: " + item.getContent());

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ((RowItemWeekContentBinding) binding).contentTextView.setText(Html.fromHtml(item.getContent(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    ((RowItemWeekContentBinding) binding).contentTextView.setText(Html.fromHtml(item.getContent()));
                }
                ((RowItemWeekContentBinding) binding).contentTextView.setTextColor(ContextCompat.getColor(context, R.color.black));


                if (isBlog) {
                    ((RowItemWeekContentBinding) binding).contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                } else {
                    ((RowItemWeekContentBinding) binding).contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                }

                // Centering is only ever switched on here, never reset. In blog mode, the text
                // keeps whatever alignment the view already has.
                if (!isBlog) {
                    ((RowItemWeekContentBinding) binding).contentTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                }

                holder.itemView.setVisibility(View.VISIBLE);
                ViewSizer.applyLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView);
            } else {
                ((RowItemWeekContentBinding) binding).contentTextView.setVisibility(View.GONE);
                holder.itemView.setVisibility(View.GONE);
                ViewSizer.applyLayoutSize(0, 0, holder.itemView);
            }
        } else {
            holder.itemView.setVisibility(View.GONE);
            ViewSizer.applyLayoutSize(0, 0, holder.itemView);
        }
    }

    /**
     * A static entry that takes the adapter and the clicked view. It passes the view on to the
     * private shareButtonClicked, which ignores the view and calls onShareButtonClicked only when
     * an interaction is set.
     */
    public static void onShareClicked(WeekContentRecyclerAdapter adapter, View view) {
        adapter.shareButtonClicked(view);
    }

    /**
     * The view argument is not used; the share action only needs to reach the interaction.
     */
    private void shareButtonClicked(View view) {

        if (recyclerViewInteraction != null) {
            recyclerViewInteraction.onShareButtonClicked();
        }
    }

    /**
     * The view and position are not used; only the blog is forwarded. Nothing happens while no
     * interaction is set.
     */
    private void blogItemClicked(View view, BlogContent blogContent, int position) {
        if (recyclerViewInteraction != null) {
            recyclerViewInteraction.onBlogClicked(blogContent);
        }
    }

    /**
     * Callbacks for the screen that uses this adapter. It adds two extra events to the inherited
     * item-click listener: the share icon in the author row, and a tap on a related blog.
     */
    public interface RecyclerViewInteraction extends RecyclerItemClickedListener<WeekContent> {
        void onShareButtonClicked();

        void onBlogClicked(BlogContent blogContent);


    }

    // Entry point the shared RecyclerItemClickDispatcher calls.
    public static void handleBlogClick(WeekContentRecyclerAdapter adapter, View view, BlogContent blogContent, int position) {
        // Delegates to blogItemClicked, so dispatched clicks and clicks from the nested blog
        // adapter reach onBlogClicked the same way, including the null check on the interaction.
        adapter.blogItemClicked(view, blogContent, position);
    }
}
