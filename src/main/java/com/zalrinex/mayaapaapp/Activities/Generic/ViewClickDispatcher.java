/*
 * Lets one View.OnClickListener class serve many screens and adapters. Each constructor stores its
 * two arguments as Objects and fixes a distinct action code from 0 to 29. On a click, onClick
 * switches on that code, casts both objects back to the constructor's parameter types and calls
 * the matching static handler with them and the clicked view. The constructor chosen at compile
 * time therefore decides both the handler and the casts, and instances share no state.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.work.WorkInfo;

import com.zalrinex.mayaapaapp.Adapters.ArticleListAdapter;
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.Adapters.PackageListAdapter;
import com.zalrinex.mayaapaapp.Adapters.ScheduleDateRecyclerAdapter;
import com.zalrinex.mayaapaapp.PojoClasses.LotterySetDataPojo;
import com.zalrinex.mayaapaapp.data.model.ButterflyActionButton;
import com.zalrinex.mayaapaapp.data.model.ButterflyQuickReply;
import com.zalrinex.mayaapaapp.data.model.HomepageUI;
import com.zalrinex.mayaapaapp.data.model.MHQuestion;
import com.zalrinex.mayaapaapp.data.model.SearchCategory;
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah;
import com.zalrinex.mayaapaapp.data.model.mayapackage.PackageDetailStats;
import com.zalrinex.mayaapaapp.data.network.ApiResponse;
import com.zalrinex.mayaapaapp.models.Article;
import com.zalrinex.mayaapaapp.models.ScheduleDate;
import com.zalrinex.mayaapaapp.ui.answerdetails.SuggestedQuestionRecyclerAdapter;
import com.zalrinex.mayaapaapp.ui.chatbot.ChatBotRecyclerAdapter;
import com.zalrinex.mayaapaapp.ui.home.home.BaseListAdapter;
import com.zalrinex.mayaapaapp.ui.home.home.HomeAdapter;
import com.zalrinex.mayaapaapp.ui.home.home.HomeServiceTileAdapter;
import com.zalrinex.mayaapaapp.ui.home.home.HomeSpecialistTileAdapter;
import com.zalrinex.mayaapaapp.ui.loyalityprogram.mayaoffers.LoyaltyOfferDialogActivity;
import com.zalrinex.mayaapaapp.ui.loyalityprogram.mayaoffers.MayaOffersAdapter;
import com.zalrinex.mayaapaapp.ui.loyalityprogram.models.mayaoffers.MayaOffersItem;
import com.zalrinex.mayaapaapp.ui.menu.MenuAdapter;
import com.zalrinex.mayaapaapp.ui.mh_chat.qa.MHChatQAActivity;
import com.zalrinex.mayaapaapp.ui.order_medicine.history.OPOrderHistoryAdapter;
import com.zalrinex.mayaapaapp.ui.order_medicine.prescription.OPMayaPrescriptionAdapter;
import com.zalrinex.mayaapaapp.ui.packages.details.PackageDetailActivity;
import com.zalrinex.mayaapaapp.ui.packages.maya_package.PackageRecyclerAdapter;
import com.zalrinex.mayaapaapp.ui.packages.onetime.OneTimePackageRecyclerAdapter;
import com.zalrinex.mayaapaapp.ui.packages.payment_type.PaymentTypeBottomSheetFragment;
import com.zalrinex.mayaapaapp.ui.pending_question.EtaActivity;
import com.zalrinex.mayaapaapp.ui.eltetra.cart.ElteTraTestCartAdapter;

/**
 * Forwards a view click to the handler chosen by the constructor that was used.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Each of the 30 constructors assigns a different value from 0 to 29, listed out of numeric
     * order; the switch in onClick relies on that pairing, so a new constructor needs a fresh code
     * and a matching case placed before default.
     */
    public final int action;
    /**
     * First value passed to the handler; depending on the action it is an activity, adapter, view
     * holder, binding, dialog or model object.
     */
    public final Object target;
    /**
     * Second value passed to the handler; it can be a model, view holder, adapter, activity, View,
     * Dialog, WorkInfo or, for action 2, an array.
     */
    public final Object extra;

    /**
     * Listed first though its code is 17; the dialog is the target and the activity is the extra,
     * the reverse of most activity constructors here.
     */
    public ViewClickDispatcher(AlertDialog target, LoyaltyOfferDialogActivity extra) {
        action = 17;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Action 13 keeps the binding first and the adapter second, and HomeAdapter.onBindingClick
     * receives them in that order.
     */
    public ViewClickDispatcher(ViewDataBinding target, HomeAdapter extra) {
        action = 13;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Action 0 keeps the Dialog passed here and hands that same instance to
     * AnswerActivity.onDialogClick on every click.
     */
    public ViewClickDispatcher(AnswerActivity target, Dialog extra) {
        action = 0;
        this.target = target;
        this.extra = extra;
    }

    public ViewClickDispatcher(ArticleDetailsActivity target, Article extra) {
        action = 1;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Only the array reference is stored, so the handler sees the elements as they are at click
     * time.
     */
    public ViewClickDispatcher(MainActivity target, LotterySetDataPojo.DatabaseResponse[] extra) {
        action = 2;
        this.target = target;
        this.extra = extra;
    }

    public ViewClickDispatcher(PersonalizeTagInputActivity target, ApiResponse.Error extra) {
        action = 3;
        this.target = target;
        this.extra = extra;
    }

    public ViewClickDispatcher(SearchSuggestionActivity target, SearchCategory extra) {
        action = 4;
        this.target = target;
        this.extra = extra;
    }

    /**
     * The row view is held as the extra, so the handler receives this row view as well as the
     * clicked view v.
     */
    public ViewClickDispatcher(ArticleListAdapter.ArticleViewHolder target, View extra) {
        action = 5;
        this.target = target;
        this.extra = extra;
    }

    /**
     * This and the next four overloads share the holder type as target and differ only in the
     * adapter type of the extra, so overload resolution on the extra's static type picks action
     * 15, 16, 19, 23 or 29.
     */
    public ViewClickDispatcher(BaseRecyclerAdapter.BaseViewHolder target, HomeServiceTileAdapter extra) {
        action = 15;
        this.target = target;
        this.extra = extra;
    }

    public ViewClickDispatcher(BaseRecyclerAdapter.BaseViewHolder target, HomeSpecialistTileAdapter extra) {
        action = 16;
        this.target = target;
        this.extra = extra;
    }

    public ViewClickDispatcher(BaseRecyclerAdapter.BaseViewHolder target, MenuAdapter extra) {
        action = 19;
        this.target = target;
        this.extra = extra;
    }

    public ViewClickDispatcher(BaseRecyclerAdapter.BaseViewHolder target, OPMayaPrescriptionAdapter extra) {
        action = 23;
        this.target = target;
        this.extra = extra;
    }

    public ViewClickDispatcher(BaseRecyclerAdapter.BaseViewHolder target, ElteTraTestCartAdapter extra) {
        action = 29;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Here and in actions 9, 22, 25 and 26 the order is reversed, with the adapter as target and
     * the holder as extra; for an argument that fits more than one overload, Java picks the most
     * specific, which also fixes the action.
     */
    public ViewClickDispatcher(BaseRecyclerAdapter target, BaseRecyclerAdapter.BaseViewHolder extra) {
        action = 6;
        this.target = target;
        this.extra = extra;
    }

    /**
     * PackageListAdapter pairs with its own nested PackageViewHolder rather than the shared
     * BaseViewHolder.
     */
    public ViewClickDispatcher(PackageListAdapter target, PackageListAdapter.PackageViewHolder extra) {
        action = 7;
        this.target = target;
        this.extra = extra;
    }

    public ViewClickDispatcher(ScheduleDateRecyclerAdapter target, ScheduleDate extra) {
        action = 8;
        this.target = target;
        this.extra = extra;
    }

    /**
     * The quick reply comes first and the adapter second, unlike action 10 where the adapter
     * leads; onQuickReplyClick takes them in this order.
     */
    public ViewClickDispatcher(ButterflyQuickReply target, ChatBotRecyclerAdapter extra) {
        action = 11;
        this.target = target;
        this.extra = extra;
    }

    /**
     * The model is the target and the activity the extra, the reverse of action 21 for the same
     * activity.
     */
    public ViewClickDispatcher(MHQuestion target, MHChatQAActivity extra) {
        action = 20;
        this.target = target;
        this.extra = extra;
    }

    public ViewClickDispatcher(SuggestedQuestionRecyclerAdapter target, BaseRecyclerAdapter.BaseViewHolder extra) {
        action = 9;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Action 10 puts the adapter first and the action button second and calls onActionButtonClick,
     * while action 11 calls a different method on the same adapter class.
     */
    public ViewClickDispatcher(ChatBotRecyclerAdapter target, ButterflyActionButton extra) {
        action = 10;
        this.target = target;
        this.extra = extra;
    }

    public ViewClickDispatcher(BaseListAdapter.BaseViewHolder target, BaseListAdapter extra) {
        action = 12;
        this.target = target;
        this.extra = extra;
    }

    /**
     * HomeAdapter appears in two constructors: as target with a HomepageUI for action 14, and as
     * extra after a binding for action 13, each calling a different handler.
     */
    public ViewClickDispatcher(HomeAdapter target, HomepageUI extra) {
        action = 14;
        this.target = target;
        this.extra = extra;
    }

    public ViewClickDispatcher(MayaOffersAdapter target, MayaOffersItem extra) {
        action = 18;
        this.target = target;
        this.extra = extra;
    }

    /**
     * The View extra is fixed when the listener is built and passed alongside the clicked view v,
     * so the handler receives two views.
     */
    public ViewClickDispatcher(MHChatQAActivity target, View extra) {
        action = 21;
        this.target = target;
        this.extra = extra;
    }

    public ViewClickDispatcher(OPOrderHistoryAdapter target, BaseRecyclerAdapter.BaseViewHolder extra) {
        action = 22;
        this.target = target;
        this.extra = extra;
    }

    public ViewClickDispatcher(PackageDetailActivity target, PackageDetailStats extra) {
        action = 24;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Actions 25 and 26 follow the same adapter-then-holder layout for two package adapters and
     * call separately named onPackageClick methods.
     */
    public ViewClickDispatcher(PackageRecyclerAdapter target, BaseRecyclerAdapter.BaseViewHolder extra) {
        action = 25;
        this.target = target;
        this.extra = extra;
    }

    public ViewClickDispatcher(OneTimePackageRecyclerAdapter target, BaseRecyclerAdapter.BaseViewHolder extra) {
        action = 26;
        this.target = target;
        this.extra = extra;
    }

    public ViewClickDispatcher(PaymentTypeBottomSheetFragment target, MayaPackageMoolah extra) {
        action = 27;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Only this WorkInfo reference is kept and handed to onWorkInfoClick when the click arrives.
     */
    public ViewClickDispatcher(EtaActivity target, WorkInfo extra) {
        action = 28;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        // The casts repeat each constructor's parameter types, so a case that does not match its
        // constructor throws ClassCastException on the first click rather than at construction.
        switch (action) {
            case 0:
                AnswerActivity.onDialogClick((AnswerActivity) target, (Dialog) extra, v);
                return;
            case 1:
                ArticleDetailsActivity.onArticleClick((ArticleDetailsActivity) target, (Article) extra, v);
                return;
            case 2:
                MainActivity.onLotteryClick((MainActivity) target, (LotterySetDataPojo.DatabaseResponse[]) extra, v);
                return;
            case 3:
                PersonalizeTagInputActivity.onErrorClick((PersonalizeTagInputActivity) target, (ApiResponse.Error) extra, v);
                return;
            case 4:
                SearchSuggestionActivity.onCategoryClick((SearchSuggestionActivity) target, (SearchCategory) extra, v);
                return;
            case 5:
                // Case 5 calls a static method on the nested holder class, passing the stored row
                // view and v.
                ArticleListAdapter.ArticleViewHolder.onItemViewClick((ArticleListAdapter.ArticleViewHolder) target, (View) extra, v);
                return;
            case 6:
                BaseRecyclerAdapter.onItemClick((BaseRecyclerAdapter) target, (BaseRecyclerAdapter.BaseViewHolder) extra, v);
                return;
            case 7:
                PackageListAdapter.onPackageClick((PackageListAdapter) target, (PackageListAdapter.PackageViewHolder) extra, v);
                return;
            case 8:
                ScheduleDateRecyclerAdapter.dispatchScheduleClick((ScheduleDateRecyclerAdapter) target, (ScheduleDate) extra, v);
                return;
            case 9:
                SuggestedQuestionRecyclerAdapter.onQuestionClick((SuggestedQuestionRecyclerAdapter) target, (BaseRecyclerAdapter.BaseViewHolder) extra, v);
                return;
            case 10:
                ChatBotRecyclerAdapter.onActionButtonClick((ChatBotRecyclerAdapter) target, (ButterflyActionButton) extra, v);
                return;
            case 11:
                ChatBotRecyclerAdapter.onQuickReplyClick((ButterflyQuickReply) target, (ChatBotRecyclerAdapter) extra, v);
                return;
            case 12:
                BaseListAdapter.onItemClick((BaseListAdapter.BaseViewHolder) target, (BaseListAdapter) extra, v);
                return;
            case 13:
                HomeAdapter.onBindingClick((ViewDataBinding) target, (HomeAdapter) extra, v);
                return;
            case 14:
                HomeAdapter.onHomepageItemClick((HomeAdapter) target, (HomepageUI) extra, v);
                return;
            case 15:
                HomeServiceTileAdapter.handleItemClick((BaseRecyclerAdapter.BaseViewHolder) target, (HomeServiceTileAdapter) extra, v);
                return;
            case 16:
                HomeSpecialistTileAdapter.handleItemClick((BaseRecyclerAdapter.BaseViewHolder) target, (HomeSpecialistTileAdapter) extra, v);
                return;
            case 17:
                LoyaltyOfferDialogActivity.onDialogClick((AlertDialog) target, (LoyaltyOfferDialogActivity) extra, v);
                return;
            case 18:
                MayaOffersAdapter.onOfferClick((MayaOffersAdapter) target, (MayaOffersItem) extra, v);
                return;
            case 19:
                MenuAdapter.onMenuItemClick((BaseRecyclerAdapter.BaseViewHolder) target, (MenuAdapter) extra, v);
                return;
            case 20:
                MHChatQAActivity.onQuestionClick((MHQuestion) target, (MHChatQAActivity) extra, v);
                return;
            case 21:
                MHChatQAActivity.onViewClick((MHChatQAActivity) target, (View) extra, v);
                return;
            case 22:
                OPOrderHistoryAdapter.onOrderClick((OPOrderHistoryAdapter) target, (BaseRecyclerAdapter.BaseViewHolder) extra, v);
                return;
            case 23:
                OPMayaPrescriptionAdapter.onViewButtonClick((BaseRecyclerAdapter.BaseViewHolder) target, (OPMayaPrescriptionAdapter) extra, v);
                return;
            case 24:
                PackageDetailActivity.onStatsClick((PackageDetailActivity) target, (PackageDetailStats) extra, v);
                return;
            case 25:
                PackageRecyclerAdapter.onPackageClick((PackageRecyclerAdapter) target, (BaseRecyclerAdapter.BaseViewHolder) extra, v);
                return;
            case 26:
                OneTimePackageRecyclerAdapter.onPackageClick((OneTimePackageRecyclerAdapter) target, (BaseRecyclerAdapter.BaseViewHolder) extra, v);
                return;
            case 27:
                PaymentTypeBottomSheetFragment.onMoolahClick((PaymentTypeBottomSheetFragment) target, (MayaPackageMoolah) extra, v);
                return;
            case 28:
                EtaActivity.onWorkInfoClick((EtaActivity) target, (WorkInfo) extra, v);
                return;
            default:
                // Reached only by action 29, since every other code from 0 to 28 has its own case;
                // an unmatched new code would come here and fail the holder or adapter cast.
                ElteTraTestCartAdapter.onCartItemClick((BaseRecyclerAdapter.BaseViewHolder) target, (ElteTraTestCartAdapter) extra, v);
        }
    }
}
