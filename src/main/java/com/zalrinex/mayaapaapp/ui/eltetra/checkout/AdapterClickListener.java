/*
 * Packs one of fifteen click pairings into a numeric kind plus two untyped objects, and on a click
 * casts them back and calls the matching static handler on an adapter, dialog or activity class.
 * Each constructor sets kind to a constant that matches its parameter types, so the casts in
 * onClick line up with what was stored. Recycler adapters store a view holder as target and the
 * adapter as argument. The dialog, activity and Covid-question pairings store other types. The
 * listener holds only these references and keeps no other state.
 */
package com.zalrinex.mayaapaapp.ui.eltetra.checkout;

import android.view.View;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.data.model.CovidCheckerQuestion;
import com.zalrinex.mayaapaapp.data.model.LocalizeText;
import com.zalrinex.mayaapaapp.ui.dialog.SelectionData;
import com.zalrinex.mayaapaapp.ui.eltetra.contact.AttachmentPreviewAdapter;
import com.zalrinex.mayaapaapp.ui.eltetra.diagnostic.ElteTraDiagnosticAdapter;
import com.zalrinex.mayaapaapp.ui.eltetra.dialog.FilterDialog;
import com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryAdapter;
import com.zalrinex.mayaapaapp.ui.eltetra.history.ElteTraHistoryAttachmentAdapter;
import com.zalrinex.mayaapaapp.ui.eltetra.lab_test.ElteTraTestAdapter;
import com.zalrinex.mayaapaapp.ui.prescription_archive.PrescriptionArchiveAdapter;
import com.zalrinex.mayaapaapp.ui.request_on_demand.RequestOnDemandCallActivity;
import com.zalrinex.mayaapaapp.ui.symptom.covid.questions.CovidQuestionRecyclerAdapter;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.given.GivenVaccineRecyclerAdapter;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.list.VaccineListRecyclerAdapter;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.update_given.VaccineRecyclerAdapter;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.list.FemaleVaccineRecyclerAdapter;
import com.zalrinex.mayaapaapp.ui.video_call.VideoCallTypeAdapter;

/**
 * Click listener shared by several screens; {@code kind} selects which handler receives the click.
 */
public final class AdapterClickListener implements View.OnClickListener {
  /**
   * Set only by the constructors, always to a value from 0 to 14. It decides which handler onClick
   * calls and which types target and argument are cast back to.
   */
  public final int kind;
  /**
   * Passed first to the handler for kinds 0, 1, 3, 7, 8 and 9, and second for the other kinds. For
   * the recycler adapter kinds it is the row's view holder.
   */
  public final Object target;
  public final Object argument;

  public AdapterClickListener(RequestOnDemandCallActivity target, String argument) {
    this.kind = 8;  this.target = target; 
    this.argument = argument; }
  /**
   * Kind 9 carries no view holder: the LocalizeText and question go to
   * CovidQuestionRecyclerAdapter, a class that does not appear among these parameter types.
   */
  public AdapterClickListener(LocalizeText target, CovidCheckerQuestion argument) {
    this.kind = 9;  this.target = target; 
    this.argument = argument; }
  /**
   * Parameter order varies between constructors, but each one stores the view holder in target
   * wherever it appears. Only the call order in onClick decides positions.
   */
  public AdapterClickListener(ElteTraTestAdapter argument, BaseRecyclerAdapter.BaseViewHolder target) {
    this.kind = 6;  this.target = target; 
    this.argument = argument; }
  public AdapterClickListener(BaseRecyclerAdapter.BaseViewHolder target, AttachmentPreviewAdapter argument) {
    this.kind = 1;  this.target = target; 
    this.argument = argument; }
  public AdapterClickListener(GivenVaccineRecyclerAdapter argument, BaseRecyclerAdapter.BaseViewHolder target) {
    this.kind = 10;  this.target = target; 
    this.argument = argument; }
  public AdapterClickListener(BaseRecyclerAdapter.BaseViewHolder target, PrescriptionArchiveAdapter argument) {
    this.kind = 7;  this.target = target; 
    this.argument = argument; }
  public AdapterClickListener(FemaleVaccineRecyclerAdapter argument, BaseRecyclerAdapter.BaseViewHolder target) {
    this.kind = 13;  this.target = target; 
    this.argument = argument; }
  public AdapterClickListener(BaseRecyclerAdapter.BaseViewHolder target, ElteTraCheckoutAdapter argument) {
    this.kind = 0;  this.target = target; 
    this.argument = argument; }
  public AdapterClickListener(VaccineRecyclerAdapter argument, BaseRecyclerAdapter.BaseViewHolder target) {
    this.kind = 12;  this.target = target; 
    this.argument = argument; }
  public AdapterClickListener(VideoCallTypeAdapter argument, BaseRecyclerAdapter.BaseViewHolder target) {
    this.kind = 14;  this.target = target; 
    this.argument = argument; }
  public AdapterClickListener(VaccineListRecyclerAdapter argument, BaseRecyclerAdapter.BaseViewHolder target) {
    this.kind = 11;  this.target = target; 
    this.argument = argument; }
  public AdapterClickListener(ElteTraDiagnosticAdapter argument, BaseRecyclerAdapter.BaseViewHolder target) {
    this.kind = 2;  this.target = target; 
    this.argument = argument; }
  public AdapterClickListener(FilterDialog target, SelectionData argument) {
    this.kind = 3;  this.target = target; 
    this.argument = argument; }
  public AdapterClickListener(ElteTraHistoryAdapter argument, BaseRecyclerAdapter.BaseViewHolder target) {
    this.kind = 4;  this.target = target; 
    this.argument = argument; }
  public AdapterClickListener(ElteTraHistoryAttachmentAdapter argument, BaseRecyclerAdapter.BaseViewHolder target) {
    this.kind = 5;  this.target = target; 
    this.argument = argument; }

  /**
   * The clicked view is passed unchanged as the last argument to every handler.
   */
  @Override
  public void onClick(View view) {
    // Every cast depends on kind matching the constructor that set it. Any value outside 0 to 13
    // reaches default.
    switch (this.kind) {
        case 0: ElteTraCheckoutAdapter.onRemoveClick((BaseRecyclerAdapter.BaseViewHolder)target, (ElteTraCheckoutAdapter)argument, view); break;
        case 1: AttachmentPreviewAdapter.onCancelClick((BaseRecyclerAdapter.BaseViewHolder)target, (AttachmentPreviewAdapter)argument, view); break;
        case 2: ElteTraDiagnosticAdapter.onItemViewClick((ElteTraDiagnosticAdapter)argument, (BaseRecyclerAdapter.BaseViewHolder)target, view); break;
        case 3: FilterDialog.onOptionClick((FilterDialog)target, (SelectionData)argument, view); break;
        case 4: ElteTraHistoryAdapter.onCardClick((ElteTraHistoryAdapter)argument, (BaseRecyclerAdapter.BaseViewHolder)target, view); break;
        case 5: ElteTraHistoryAttachmentAdapter.onAttachmentClick((ElteTraHistoryAttachmentAdapter)argument, (BaseRecyclerAdapter.BaseViewHolder)target, view); break;
        case 6: ElteTraTestAdapter.onItemViewClick((ElteTraTestAdapter)argument, (BaseRecyclerAdapter.BaseViewHolder)target, view); break;
        case 7: PrescriptionArchiveAdapter.onViewButtonClick((BaseRecyclerAdapter.BaseViewHolder)target, (PrescriptionArchiveAdapter)argument, view); break;
        // Kind 8 hands the activity's handler a String argument instead of an adapter.
        case 8: RequestOnDemandCallActivity.onCancelClick((RequestOnDemandCallActivity)target, (String)argument, view); break;
        case 9: CovidQuestionRecyclerAdapter.onItemViewClick((LocalizeText)target, (CovidCheckerQuestion)argument, view); break;
        case 10: GivenVaccineRecyclerAdapter.onItemViewClick((GivenVaccineRecyclerAdapter)argument, (BaseRecyclerAdapter.BaseViewHolder)target, view); break;
        case 11: VaccineListRecyclerAdapter.onItemViewClick((VaccineListRecyclerAdapter)argument, (BaseRecyclerAdapter.BaseViewHolder)target, view); break;
        case 12: VaccineRecyclerAdapter.onItemViewClick((VaccineRecyclerAdapter)argument, (BaseRecyclerAdapter.BaseViewHolder)target, view); break;
        case 13: FemaleVaccineRecyclerAdapter.onItemViewClick((FemaleVaccineRecyclerAdapter)argument, (BaseRecyclerAdapter.BaseViewHolder)target, view); break;
        // Default serves kind 14 and any unlisted value. A new constructor therefore needs its own
        // case above this line; without it, its argument is cast to VideoCallTypeAdapter and
        // throws ClassCastException.
        default: VideoCallTypeAdapter.onItemViewClick((VideoCallTypeAdapter)argument, (BaseRecyclerAdapter.BaseViewHolder)target, view); break;
    }
  }
}
