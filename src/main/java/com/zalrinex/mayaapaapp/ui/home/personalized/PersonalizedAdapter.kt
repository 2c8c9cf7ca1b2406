/*
 * Shows a paged stream of StreamQuestion items in a RecyclerView and picks one of four row kinds
 * for each item from its responseType. getItemViewType turns "QA", "dynamic_card" and "cards" into
 * question, single-card and card-list rows, ignoring case. Anything else, including a null item
 * that has not loaded yet, becomes an empty placeholder. onCreateViewHolder inflates the layout
 * for that kind, and onBindViewHolder passes the item to the matching holder's bind method. The
 * holders fill and theme their views and forward user actions to the QuestionInteraction given to
 * the constructor. A remote-config flag read once at construction decides whether view counts can
 * appear, and DIFF_UTIL tells paging which rows are the same item.
 */
package com.zalrinex.mayaapaapp.ui.home.personalized

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalrinex.mayaapaapp.Helpers.QuestionItemThemeHelper
import com.zalrinex.mayaapaapp.Helpers.ThemeChangeHelper
import com.zalrinex.mayaapaapp.Helpers.ValidateHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.StreamQuestion
import com.zalrinex.mayaapaapp.databinding.RowItemCardsBinding
import com.zalrinex.mayaapaapp.databinding.RowItemDynamicCardBinding
import com.zalrinex.mayaapaapp.databinding.RowItemPersonalizedQuestionBinding
import com.zalrinex.mayaapaapp.ui.home.home.DynamicCardRecyclerAdapter
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration
import com.zalrinex.mayaapaapp.view.EmptyViewPlaceHolder
import timber.log.Timber

/**
 * pageName is copied into screenName, which is read only in bind: any name containing
 * "My_Question_Page" hides the more-options icon. questionInteraction receives the row actions
 * from all three row kinds. The adapter forwards these actions and does nothing else with them.
 */
class PersonalizedAdapter(
    private val pageName: String,
    private val questionInteraction: QuestionInteraction
) :
    PagingDataAdapter<StreamQuestion, RecyclerView.ViewHolder>(DIFF_UTIL) {

    /**
     * Starts false and is written only by getRemoteConfigData, which runs once from init. A later
     * change to the remote value is not picked up by an adapter that already exists; only a new
     * adapter reads it again.
     */
    private var isShowViewCount = false
    private val screenName = pageName

    /**
     * This runs during construction, so the flag already has its value before any row can be
     * bound.
     */
    init {
        getRemoteConfigData()
    }

    /**
     * Only reads the value that is currently active through getBoolean. Nothing here fetches or
     * activates remote config, so the result depends on what the rest of the app has already
     * activated.
     */
    private fun getRemoteConfigData() {
        // Any exception, for example when no Firebase app has been initialised, is printed and
        // swallowed. isShowViewCount then stays false and view counts stay hidden.
        try {
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            isShowViewCount = mFirebaseRemoteConfig.getBoolean("is_view_counter_show")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }


    /**
     * getItem returns null for placeholder positions while paging loads, and such positions get
     * VIEW_TYPE_EMPTY. A null or unknown responseType also gets VIEW_TYPE_EMPTY, because the
     * nullable equals extension returns false for null. Example: "Dynamic_Card" matches the second
     * branch because ignoreCase is true.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item != null && item.responseType.equals("QA", true) -> VIEW_TYPE_QUESTION
            item != null && item.responseType.equals(
                "dynamic_card",
                true
            ) -> VIEW_TYPE_DYNAMIC_CARD
            item != null && item.responseType.equals("cards", true) -> VIEW_TYPE_DYNAMIC_CARDS
            else -> VIEW_TYPE_EMPTY
        }
    }


    /**
     * Dispatches on the holder's class, not on the view type. An EmptyViewPlaceHolder matches no
     * branch and keeps its inflated empty_view. A null item is skipped by the safe call, so
     * nothing is bound for that position.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when {
            viewHolder is QuestionViewHolder -> {
                getItem(position)?.apply {
                    viewHolder.bind(this)
                }
            }
            viewHolder is DynamicCardViewHolder -> {
                getItem(position)?.apply {
                    viewHolder.bindDynamicCard(this)
                }
            }
            viewHolder is DynamicCardsViewHolder -> {
                getItem(position)?.apply {
                    viewHolder.bindDynamicCard(this)
                }
            }
        }
    }


    /**
     * Each layout is inflated with attachToRoot false, because RecyclerView attaches the row view
     * itself. The else branch catches any type value, not only VIEW_TYPE_EMPTY, so an unexpected
     * type still gets a placeholder and never fails here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_QUESTION -> QuestionViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.row_item_personalized_question, parent,
                    false
                )
            )
            VIEW_TYPE_DYNAMIC_CARD -> DynamicCardViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.row_item_dynamic_card, parent, false
                )
            )
            VIEW_TYPE_DYNAMIC_CARDS -> DynamicCardsViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.row_item_cards, parent, false
                )
            )
            else -> EmptyViewPlaceHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.empty_view, parent, false
                )
            )
        }
    }

    /**
     * Listeners are set once in init, not in bind, because this holder is reused for other
     * positions. Each handler therefore looks up the item from absoluteAdapterPosition at click
     * time instead of capturing it. Every handler returns early on NO_POSITION, which the holder
     * reports while it is being removed or while adapter updates are pending.
     */
    inner class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable: when it is null, init attaches no listeners and bind sets nothing, so the row
         * keeps its inflated defaults.
         */
        private val personalizedQuestionBinding: RowItemPersonalizedQuestionBinding? =
            DataBindingUtil.bind<RowItemPersonalizedQuestionBinding>(itemView)

        init {
            if (personalizedQuestionBinding != null) {
                // The See Answer button, the whole row and the question text all end in
                // onQuestionItemClicked with the same item.
                personalizedQuestionBinding!!.seeAnswerBtn.setOnClickListener { view ->
                    handleSeeAnswerClick(this, this@PersonalizedAdapter, view)
                }

                itemView.setOnClickListener { view ->
                    handleQuestionClick(this, this@PersonalizedAdapter, view)
                }

                personalizedQuestionBinding!!.questionTextView.setOnClickListener { view ->
                    handleQuestionTextClick(this, this@PersonalizedAdapter, view)
                }

                personalizedQuestionBinding!!.commentTextView.setOnClickListener { view ->
                    handleCommentClick(this, this@PersonalizedAdapter, view)
                }

                // The close-up label uses handleShareClick, which reports onShareClicked, the same
                // callback the share button reaches through handleShareButtonClick.
                personalizedQuestionBinding!!.closeUpTextView.setOnClickListener { view ->
                    handleShareClick(this, this@PersonalizedAdapter, view)
                }

                personalizedQuestionBinding!!.shareTextView.setOnClickListener { view ->
                    handleShareButtonClick(this, this@PersonalizedAdapter, view)
                }
                personalizedQuestionBinding!!.locationTextView.setOnClickListener { view ->
                    handleItemViewClick(this, view)
                }
                // The avatar, name and qualification views all end in onDoctorProfileClicked.
                personalizedQuestionBinding!!.doctorAvatarImageView.setOnClickListener { view ->
                    handleDoctorAvatarClick(this, this@PersonalizedAdapter, view)
                }
                personalizedQuestionBinding!!.doctorNameTextView.setOnClickListener { view ->
                    handleDoctorNameClick(this, this@PersonalizedAdapter, view)
                }
                personalizedQuestionBinding!!.doctorQualificationTextView.setOnClickListener { view ->
                    handleDoctorProfileClick(this, this@PersonalizedAdapter, view)
                }
                // This is the only action that passes the tapped view along with the question.
                personalizedQuestionBinding!!.moreImageView.setOnClickListener { view ->
                    handleMoreOptionClick(this, this@PersonalizedAdapter, view)
                }

                // Nothing changes locally on a like. The icon tint changes only when the item is
                // bound again with a new liked value.
                personalizedQuestionBinding!!.likeTextView.setOnClickListener { view ->
                    handleLikeClick(this, this@PersonalizedAdapter, view)
                }

            }
        }

        /**
         * absoluteAdapterPosition is this adapter's own index only while this adapter sits
         * directly on the RecyclerView. Inside a ConcatAdapter, that position and this adapter's
         * index can differ. The holder and adapter arguments are always this holder and the outer
         * adapter at the call sites in init.
         */
        internal fun handleQuestionClick(
            holder: QuestionViewHolder,
            adapter:
            PersonalizedAdapter, view: View
        ) {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }

            adapter.getItem(holder.absoluteAdapterPosition)?.let { question ->
                adapter.questionInteraction.onQuestionItemClicked(question)
            }
        }

        /**
         * Reached from the close-up label. If getItem returns null for the position, nothing is
         * reported.
         */
        internal fun handleShareClick(
            holder: QuestionViewHolder,
            adapter:
            PersonalizedAdapter, view: View
        ) {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }

            adapter.getItem(holder.absoluteAdapterPosition)?.let { question ->
                adapter.questionInteraction.onShareClicked(question)
            }
        }

        /**
         * Reached from the qualification text. It reports the same callback as the name and avatar
         * handlers.
         */
        internal fun handleDoctorProfileClick(
            holder: QuestionViewHolder,
            adapter:
            PersonalizedAdapter, view: View
        ) {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }

            adapter.getItem(holder.absoluteAdapterPosition)?.let { question ->
                adapter.questionInteraction.onDoctorProfileClicked(question)
            }
        }

        /**
         * Reached from the comment count label; it reports onCommentClicked for the item at the
         * clicked position.
         */
        internal fun handleCommentClick(
            holder: QuestionViewHolder,
            adapter:
            PersonalizedAdapter, view: View
        ) {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }

            adapter.getItem(holder.absoluteAdapterPosition)?.let { question ->
                adapter.questionInteraction.onCommentClicked(question)
            }
        }

        /**
         * Reached from the share label; it reports onShareClicked for the item at the clicked
         * position.
         */
        internal fun handleShareButtonClick(
            holder: QuestionViewHolder,
            adapter:
            PersonalizedAdapter, view: View
        ) {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }

            adapter.getItem(holder.absoluteAdapterPosition)?.let { question ->
                adapter.questionInteraction.onShareClicked(question)
            }
        }

        /**
         * Reached from the doctor name text.
         */
        internal fun handleDoctorNameClick(
            holder: QuestionViewHolder,
            adapter:
            PersonalizedAdapter, view: View
        ) {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }

            adapter.getItem(holder.absoluteAdapterPosition)?.let { question ->
                adapter.questionInteraction.onDoctorProfileClicked(question)
            }
        }

        internal fun handleItemViewClick(holder: QuestionViewHolder, view: View) {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }
        }

        /**
         * Reached from the doctor avatar image.
         */
        internal fun handleDoctorAvatarClick(
            holder: QuestionViewHolder,
            adapter:
            PersonalizedAdapter, view: View
        ) {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }

            adapter.getItem(holder.absoluteAdapterPosition)?.let { question ->
                adapter.questionInteraction.onDoctorProfileClicked(question)
            }
        }

        /**
         * The view argument is the more-options icon itself, passed through unchanged to
         * moreOptionClicked.
         */
        internal fun handleMoreOptionClick(
            holder: QuestionViewHolder,
            adapter:
            PersonalizedAdapter, view: View
        ) {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }

            adapter.getItem(holder.absoluteAdapterPosition)?.let { question ->
                adapter.questionInteraction.moreOptionClicked(question, view)
            }
        }

        /**
         * Reached from the See Answer button, whatever its label currently says (spam, pending or
         * see answer).
         */
        internal fun handleSeeAnswerClick(
            holder: QuestionViewHolder,
            adapter:
            PersonalizedAdapter, view: View
        ) {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }

            adapter.getItem(holder.absoluteAdapterPosition)?.let { question ->
                adapter.questionInteraction.onQuestionItemClicked(question)
            }
        }


        /**
         * Reached from the question text. It reports the same callback as the row click, so both
         * taps act the same.
         */
        internal fun handleQuestionTextClick(
            holder: QuestionViewHolder,
            adapter:
            PersonalizedAdapter, view: View
        ) {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }

            adapter.getItem(holder.absoluteAdapterPosition)?.let { question ->
                adapter.questionInteraction.onQuestionItemClicked(question)
            }
        }

        /**
         * Reports the tap only. The liked state and like count shown in the row are not changed
         * here.
         */
        internal fun handleLikeClick(
            holder: QuestionViewHolder,
            adapter:
            PersonalizedAdapter, view: View
        ) {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                return
            }

            adapter.getItem(holder.absoluteAdapterPosition)?.let { question ->
                adapter.questionInteraction.onLikeClicked(question)
            }
        }

        /**
         * Runs on every bind of a recycled row, so each visibility and tint it touches is set on
         * both sides of its condition. Nothing from the row's previous item stays visible.
         */
        fun bind(streamQuestion: StreamQuestion) {

            Timber.d("bind stream question: $streamQuestion")
            if (personalizedQuestionBinding != null) {
                val binding = personalizedQuestionBinding ?: return

                // A non-numeric or null questionThemeType falls back to theme 0. For example, "3"
                // gives 3, while "abc" or null gives 0.
                val questionIndex =
                    streamQuestion.questionThemeType?.toIntOrNull() ?: 0

                Timber.tag("question_theme_type").d("streamQuestion ${streamQuestion.questionThemeType}")
                Timber.tag("question_theme_type").d("bind: %s", questionIndex)

                // questionTheme.color is parsed with Color.parseColor at every use. It has to be
                // in a form parseColor accepts, such as "#RRGGBB", or parseColor throws
                // IllegalArgumentException and the bind fails.
                val questionTheme =
                    QuestionItemThemeHelper.getQuestionTheme(itemView.context, questionIndex)
                binding.rootLayout.setBackgroundResource(questionTheme.questionItemBackGround)
                binding.questionTextView.setTextColor(Color.parseColor(questionTheme.color))
                binding.answerTextView.setTextColor(Color.parseColor(questionTheme.color))
                binding.doctorNameTextView.setTextColor(Color.parseColor(questionTheme.color))
                binding.doctorNameTextView.alpha = 0.9f
                binding.doctorQualificationTextView.setTextColor(Color.parseColor(questionTheme.color))
                binding.doctorQualificationTextView.alpha = 0.9f

                // Sets the theme tint on all five action icons. For the like icon this is also the
                // reset: a row recycled from a liked item loses the primary-colour tint here,
                // before the liked check below may apply it again.
                TextViewCompat.setCompoundDrawableTintList(
                    binding.likeTextView, ColorStateList.valueOf(
                        Color.parseColor(questionTheme.color)
                    )
                )
                TextViewCompat.setCompoundDrawableTintList(
                    binding.commentTextView, ColorStateList.valueOf(
                        Color.parseColor(questionTheme.color)
                    )
                )
                TextViewCompat.setCompoundDrawableTintList(
                    binding.viewTextView, ColorStateList.valueOf(
                        Color.parseColor(questionTheme.color)
                    )
                )
                TextViewCompat.setCompoundDrawableTintList(
                    binding.shareTextView, ColorStateList.valueOf(
                        Color.parseColor(questionTheme.color)
                    )
                )
                TextViewCompat.setCompoundDrawableTintList(
                    binding.locationTextView, ColorStateList.valueOf(
                        Color.parseColor(questionTheme.color)
                    )
                )

                binding.likeTextView.setTextColor(Color.parseColor(questionTheme.color))
                binding.commentTextView.setTextColor(Color.parseColor(questionTheme.color))
                binding.viewTextView.setTextColor(Color.parseColor(questionTheme.color))
                binding.locationTextView.setTextColor(Color.parseColor(questionTheme.color))
                binding.locationTextView.alpha = 0.9f
                val status = streamQuestion.status

                // Only "pending" hides commentLayout. The spam branch and the default branch keep
                // it shown.
                binding.commentLayout.visibility = View.VISIBLE
                // The status comparisons are exact and case-sensitive. "Pending" or null fall to
                // the else branch and show see_answer.
                if (status == "spam") {
                    binding.seeAnswerBtn.text =
                        itemView.context.getString(R.string.spam)
                } else if (status == "pending") {
                    binding.seeAnswerBtn.text =
                        itemView.context.getString(R.string.pending)
                    binding.commentLayout.visibility = View.GONE
                } else {
                    binding.seeAnswerBtn.text =
                        itemView.context.getString(R.string.see_answer)
                }

                // This is a substring test. Any screen name that contains "My_Question_Page" hides
                // the icon, and every other name shows it.
                if (screenName.contains("My_Question_Page")) {
                    binding.moreImageView.visibility = View.GONE
                } else {
                    binding.moreImageView.visibility = View.VISIBLE
                }
                // Drawable alpha runs from 0 to 255, so 65 draws the category background at
                // roughly a quarter opacity.
                binding.categoryTextView.background.alpha = 65
                // INVISIBLE rather than GONE keeps the category chip's space in the layout when
                // there is no tag name. The old text stays but is not drawn.
                if (ValidateHelper.validateStringData(streamQuestion.tagName) != "") {
                    binding.categoryTextView.text =
                        ValidateHelper.validateStringData(streamQuestion.tagName)
                    binding.categoryTextView.visibility = View.VISIBLE
                } else {
                    binding.categoryTextView.visibility = View.INVISIBLE
                }

                // The close-up label is shown only for tag id 144
                if (ValidateHelper.validateStringData("${streamQuestion.tagId}") != "144") {
                    binding.closeUpTextView.visibility = View.GONE
                } else {
                    binding.closeUpTextView.visibility = View.VISIBLE
                }

                binding.questionTextView.text =
                    ValidateHelper.validateStringData(streamQuestion.questionBody)
                binding.doctorNameTextView.text =
                    ValidateHelper.validateStringData(streamQuestion.specialistName)
                binding.doctorQualificationTextView.text =
                    ValidateHelper.validateStringData(streamQuestion.qualification)

                binding.answerTextView.text = ValidateHelper.validateStringData(streamQuestion.answerBody)

                binding.locationTextView.text = ValidateHelper.validateStringData(streamQuestion.city)

                // This checks the raw answerBody, not the validated value. A null or empty answer
                // hides both the answer text and the hr0 divider.
                if (streamQuestion.answerBody.isNullOrEmpty()) {
                    binding.answerTextView.visibility = View.GONE
                    binding.hr0.visibility = View.GONE
                } else {
                    binding.answerTextView.visibility = View.VISIBLE
                    binding.hr0.visibility = View.VISIBLE
                }

                // The == true check also treats a null result as no expert info, so all three
                // expert views are hidden in that case.
                if (streamQuestion.hasExpertInfo() == true) {
                    binding.doctorNameTextView.visibility = View.VISIBLE
                    binding.doctorQualificationTextView.visibility = View.VISIBLE
                    binding.doctorAvatarImageView.visibility = View.VISIBLE
                } else {
                    binding.doctorNameTextView.visibility = View.GONE
                    binding.doctorQualificationTextView.visibility = View.GONE
                    binding.doctorAvatarImageView.visibility = View.GONE
                }
                if (ValidateHelper.validateStringData(streamQuestion.city) != "") {
                    binding.locationTextView.visibility = View.VISIBLE
                } else {
                    binding.locationTextView.visibility = View.GONE
                }

                // A null specialistProfilePicture is joined into the string as the text "null".
                // Any failed load shows doc_icon through the error option set below.
                val doctorImageURL = ("https://images.example/images/userprofile/"
                        + streamQuestion.specialistProfilePicture)

                // Glide ties this request to the row view. Calling into() on the same ImageView
                // cancels that view's earlier request, so an avatar from the row's previous item
                // does not arrive late. DiskCacheStrategy.ALL keeps both the source and the
                // decoded image on disk.
                Glide.with(itemView)
                    .load(ValidateHelper.validateStringData(doctorImageURL))
                    .placeholder(R.drawable.doc_icon)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(RequestOptions.errorOf(R.drawable.doc_icon))
                    .apply(RequestOptions.placeholderOf(R.drawable.doc_icon))
                    .into(binding.doctorAvatarImageView)


                // Only a count other than "0" is written as the label text. A "0" count clears
                // the text.
                if (streamQuestion.likes != "0") {
                    // The counts are compared as text, so only the exact string "0" clears the
                    // label. For example, "12" shows "12", "0" shows an empty label with just the
                    // icon, and "00" shows "00".
                    binding.likeTextView.text = streamQuestion.likes.toString()
                } else {
                    binding.likeTextView.text = ""
                }

                if (streamQuestion.comments != "0") {
                    binding.commentTextView.text = streamQuestion.comments.toString()
                } else {
                    binding.commentTextView.text = ""
                }

                if (streamQuestion.views != "0") {
                    binding.viewTextView.text = streamQuestion.views.toString()
                } else {
                    binding.viewTextView.text = ""
                }
                // The view label shows only when views is non-null, non-empty and isShowViewCount
                // is true. Example: views "0" with the flag on gives a visible label whose text
                // was cleared above, so only the icon appears.
                if (streamQuestion.views != null && streamQuestion.views!!.length > 0 && isShowViewCount) {
                    binding.viewTextView.visibility = View.VISIBLE
                } else {
                    binding.viewTextView.visibility = View.GONE
                }

                // liked is parsed as an integer, and only 1 counts as liked. "1" applies the
                // primary tint. "true" throws NumberFormatException, which is caught, so liked
                // stays 0 and the icon keeps the theme tint.
                var liked = 0
                try {
                    liked = streamQuestion.liked?.toInt() ?: 0
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Overrides the theme tint set earlier with the app's primary colour. That colour
                // also goes through parseColor, so it has to be in a form parseColor accepts.
                if (liked == 1) {
                    TextViewCompat.setCompoundDrawableTintList(
                        binding.likeTextView,
                        ColorStateList.valueOf(
                            Color.parseColor(
                                ThemeChangeHelper.getThemePrimaryColor(
                                    itemView.context
                                )
                            )
                        )
                    )
                }

            }


        }

    }

    /**
     * Unlike QuestionViewHolder, listeners here are set in bindDynamicCard and capture the bound
     * card. Every bind replaces them, so a click always reports the card currently shown in this
     * holder.
     */
    inner class DynamicCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val personalizedAdBinding: RowItemDynamicCardBinding? =
            DataBindingUtil.bind<RowItemDynamicCardBinding>(itemView)

        /**
         * Unlike the cancel, save and tap handlers, this call is not wrapped in try, so an
         * exception from onCardClicked propagates to the click dispatch.
         */
        internal fun handleCardClick(
            adapter:
            PersonalizedAdapter, question: StreamQuestion, view: View
        ) {
            adapter.questionInteraction.onCardClicked(question)
        }

        /**
         * The view argument is unused; only the captured card is reported.
         */
        internal fun handleCardCancelClick(
            adapter:
            PersonalizedAdapter, question: StreamQuestion, view: View
        ) {

            // An Exception thrown by the receiver is printed and dropped, so the click ends
            // without further effect.
            try {
                adapter.questionInteraction.onCardCancelClicked(question)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * The save handler has the same shape as the cancel handler: it reports the captured card
         * and drops any Exception after printing it.
         */
        internal fun handleCardSaveClick(
            adapter:
            PersonalizedAdapter, question: StreamQuestion, view: View
        ) {
            try {
                adapter.questionInteraction.onCardSaveClicked(question)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * The action button reports the same onCardClicked as a row tap, but any Exception from
         * the receiver is caught here.
         */
        internal fun handleCardTapClick(
            adapter:
            PersonalizedAdapter, question: StreamQuestion, view: View
        ) {
            try {
                adapter.questionInteraction.onCardClicked(question)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Precondition: imageUrl must be non-null, because the !! throws a NullPointerException
         * for a dynamic_card item without one. binding.card hands the item to the layout's own
         * binding expressions.
         */
        fun bindDynamicCard(card: StreamQuestion) {
            if (personalizedAdBinding != null) {
                val binding = personalizedAdBinding ?: return
                binding.card = card
                loadAdImage(binding.progressBar, binding.dynamicImageView, card.imageUrl!!)
                binding.saveImageView.setOnClickListener { view ->
                    handleCardSaveClick(this@PersonalizedAdapter, card, view)
                }
                binding.cancelImageView.setOnClickListener { view ->
                    handleCardCancelClick(this@PersonalizedAdapter, card, view)
                }
                binding.actionBtn.setOnClickListener { view ->
                    handleCardTapClick(this@PersonalizedAdapter, card, view)
                }
                itemView.setOnClickListener { view ->
                    handleCardClick(this@PersonalizedAdapter, card, view)
                }
                // Both icon visibilities are set again on every bind: cancel hidden and save
                // shown, whatever the previous card in this holder used.
                binding.cancelImageView.visibility = View.GONE
                binding.saveImageView.visibility = View.VISIBLE

            }

        }

        /**
         * The progress bar is shown before the request starts and hidden by the listener on both
         * success and failure. Both callbacks return false, so Glide still puts the loaded image,
         * or the placeholder on error, into the target. If view is null, the !! throws inside the
         * try: the error is logged and the progress bar stays visible.
         */
        fun loadAdImage(progressBar: ProgressBar, view: ImageView?, url: String) {
            Timber.tag("dsjfhbn").d("loadDynamicImage2:$url")
            progressBar.visibility = View.VISIBLE
            try {
                Glide.with(view!!)
                    .load(url)
                    .apply(RequestOptions().placeholder(R.drawable.placeholder))
                    .apply(RequestOptions().error(R.drawable.placeholder))
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            progressBar.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            progressBar.visibility = View.GONE
                            return false
                        }
                    })
                    .into(view)
            } catch (e: Exception) {
                Timber.tag("dsjfhbn").d("err$e")
            }
        }


    }

    /**
     * Holds a nested RecyclerView that lists every card in one "cards" stream item.
     */
    inner class DynamicCardsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val personalizedAdBinding: RowItemCardsBinding? =
            DataBindingUtil.bind<RowItemCardsBinding>(itemView)

        /**
         * The decoration is added once in init because addItemDecoration stacks. Adding it in bind
         * would add more padding on every rebind of a recycled holder.
         */
        init {
            if (personalizedAdBinding != null) {
                personalizedAdBinding?.cardsRecyclerView?.addItemDecoration(
                    RecyclerViewOuterPaddingDecoration(0, 0, 0, 10)
                )
            }
        }

        /**
         * Builds a new nested adapter and layout manager on every bind. They replace those of the
         * holder's previous item, so only this item's cards are shown.
         */
        fun bindDynamicCard(streamQuestion: StreamQuestion) {
            val dycArrayAdapter = DynamicCardRecyclerAdapter()
            dycArrayAdapter.setOnStream(true)
            personalizedAdBinding?.cardsRecyclerView?.apply {
                // setHasFixedSize(true) tells the nested list that changes to its adapter's
                // contents do not change its own size.
                setHasFixedSize(true)
                adapter = dycArrayAdapter
                // The nested card list does not scroll on its own inside the stream
                layoutManager = object : LinearLayoutManager(itemView.context) {
                    override fun canScrollVertically(): Boolean = false
                }
            }
            Timber.tag("Cards").d("bindDynamicCard: ${streamQuestion.cards}")
            dycArrayAdapter.addItems(streamQuestion.cards)
            // A nested card's save, cancel and tap are reported with that card, not with the
            // outer stream item.
            dycArrayAdapter.setItemClickedListener(object : DynamicCardRecyclerAdapter.DynamicCardInteraction {
                override fun onSaveClicked(card: StreamQuestion) = questionInteraction.onCardSaveClicked(card)
                override fun onCancelClicked(card: StreamQuestion) = questionInteraction.onCardCancelClicked(card)
                override fun onItemClicked(view: View?, card: StreamQuestion, index: Int) = questionInteraction.onCardClicked(card)
            })
        }
    }


    /**
     * Receives every action the adapter reports. The question callbacks get the item at the
     * clicked position. The card callbacks get either the single card item or, for a card list,
     * the nested card that was tapped.
     */
    interface QuestionInteraction {
        fun onQuestionItemClicked(question: StreamQuestion)
        fun onShareClicked(question: StreamQuestion)
        fun onDoctorProfileClicked(question: StreamQuestion)
        fun onCommentClicked(question: StreamQuestion)
        fun moreOptionClicked(question: StreamQuestion, view: View)
        fun onLikeClicked(question: StreamQuestion)
        fun onCardClicked(question: StreamQuestion)
        fun onCardCancelClicked(question: StreamQuestion)
        fun onCardSaveClicked(question: StreamQuestion)
    }

    /**
     * The view type values only have to be distinct. getItemViewType produces them and
     * onCreateViewHolder switches on them.
     */
    companion object {
        private const val VIEW_TYPE_QUESTION = 1
        private const val VIEW_TYPE_DYNAMIC_CARD = 2
        private const val VIEW_TYPE_DYNAMIC_CARDS = 3
        private const val VIEW_TYPE_EMPTY = 4

        /**
         * areItemsTheSame matches "QA" items by questionId and "dynamic_card" items by cardId,
         * both ignoring case. "cards" items and mixed pairs fall back to full equality. Example:
         * old QA "q1" and new QA "Q1" count as the same item. An item whose responseType changed
         * counts as a different item unless the two are fully equal.
         */
        private val DIFF_UTIL: DiffUtil.ItemCallback<StreamQuestion> =
            object : DiffUtil.ItemCallback<StreamQuestion>() {
                override fun areItemsTheSame(
                    oldItem: StreamQuestion,
                    newItem: StreamQuestion
                ): Boolean {
                    return if (oldItem.responseType.equals(
                            "QA",
                            true
                        ) && newItem.responseType.equals(
                            "QA",
                            true
                        )
                    ) {
                        oldItem.questionId.equals(newItem.questionId, true)
                    } else if (oldItem.responseType.equals(
                            "dynamic_card",
                            true
                        ) && newItem.responseType.equals(
                            "dynamic_card",
                            true
                        )
                    ) {
                        oldItem.cardId.equals(newItem.cardId, true)
                    } else if (oldItem.responseType.equals(
                            "cards",
                            true
                        ) && newItem.responseType.equals(
                            "cards",
                            true
                        )
                    ) {
                        oldItem == newItem
                    } else {
                        oldItem == newItem
                    }
                }

                // Uses StreamQuestion's equals. Any field difference between matched items makes
                // paging rebind that row through onBindViewHolder.
                override fun areContentsTheSame(
                    oldItem: StreamQuestion,
                    newItem: StreamQuestion
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
