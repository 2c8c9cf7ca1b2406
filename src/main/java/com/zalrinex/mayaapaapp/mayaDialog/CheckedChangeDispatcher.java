/*
 * Forwards RadioGroup checked-change events to one of eight screen owners. Each constructor stores
 * its argument as target together with a fixed type code from 0 to 7. onCheckedChanged switches on
 * that code, casts target back to the owner's class and calls that owner's static handler with the
 * group and the checked id. type and target are final and are only ever assigned together, so the
 * cast in each case matches the object that was passed in.
 */
package com.zalrinex.mayaapaapp.mayaDialog;

import android.widget.RadioGroup;

import com.zalrinex.mayaapaapp.ui.inapp_complain.sub_category.ComplainSubCategoryViewModel;
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM;
import com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info.OPDeliveryInfoViewModel;
import com.zalrinex.mayaapaapp.ui.eltetra.contact.ElteTraContactFragment;
import com.zalrinex.mayaapaapp.ui.eltetra.diagnostic.ElteTraDiagnosticFragment;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.update_pregnancy_status.UpdatePregnancyStatusViewModel;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.vaccine_confirmation.VaccineConfirmationActivity;

// Routes a checked change to the owner chosen by the constructor used
public final class CheckedChangeDispatcher implements RadioGroup.OnCheckedChangeListener {
        /**
         * Selector written only by the constructors, one value per owner class; it decides both
         * which handler runs and which class target is cast to.
         */
        public final int type;
        /**
         * Owner that receives the event; it is held as Object, so its real class is known only
         * through type.
         */
        public final Object target;

        /**
         * Each constructor pairs one owner class with its own code; a new owner needs a new code
         * here and a matching case in onCheckedChanged.
         */
        public CheckedChangeDispatcher(LanguageSwitchDialog languageSwitchDialog) {
            this.type = 0;
            this.target = languageSwitchDialog;
        }

        public CheckedChangeDispatcher(ComplainSubCategoryViewModel complainSubCategoryViewModel) {
            this.type = 1;
            this.target = complainSubCategoryViewModel;
        }

        public CheckedChangeDispatcher(CreateMedReminderVM createMedReminderVM) {
            this.type = 2;
            this.target = createMedReminderVM;
        }

        public CheckedChangeDispatcher(OPDeliveryInfoViewModel opDeliveryInfoViewModel) {
            this.type = 3;
            this.target = opDeliveryInfoViewModel;
        }

        public CheckedChangeDispatcher(ElteTraContactFragment elteTraContactFragment) {
            this.type = 4;
            this.target = elteTraContactFragment;
        }

        public CheckedChangeDispatcher(ElteTraDiagnosticFragment elteTraDiagnosticFragment) {
            this.type = 5;
            this.target = elteTraDiagnosticFragment;
        }

        public CheckedChangeDispatcher(UpdatePregnancyStatusViewModel updatePregnancyStatusViewModel) {
            this.type = 6;
            this.target = updatePregnancyStatusViewModel;
        }

        public CheckedChangeDispatcher(VaccineConfirmationActivity vaccineConfirmationActivity) {
            this.type = 7;
            this.target = vaccineConfirmationActivity;
        }

        @Override // android.widget.RadioGroup.OnCheckedChangeListener
        public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            // The group and checkedId are passed on unchanged; this class never looks at which
            // button was checked.
            switch (this.type) {
                case 0:
                    LanguageSwitchDialog.onLanguageChecked((LanguageSwitchDialog) this.target, radioGroup, checkedId);
                    break;
                case 1:
                    ComplainSubCategoryViewModel.onRadioCheckedChanged((ComplainSubCategoryViewModel) this.target, radioGroup, checkedId);
                    break;
                case 2:
                    CreateMedReminderVM.applyDurationChecked((CreateMedReminderVM) this.target, radioGroup, checkedId);
                    break;
                case 3:
                    OPDeliveryInfoViewModel.onAddressTypeChanged((OPDeliveryInfoViewModel) this.target, radioGroup, checkedId);
                    break;
                case 4:
                    ElteTraContactFragment.onRadioCheckedChanged((ElteTraContactFragment) this.target, radioGroup, checkedId);
                    break;
                case 5:
                    ElteTraDiagnosticFragment.onRadioCheckedChanged((ElteTraDiagnosticFragment) this.target, radioGroup, checkedId);
                    break;
                case 6:
                    UpdatePregnancyStatusViewModel.onRadioCheckedChanged((UpdatePregnancyStatusViewModel) this.target, radioGroup, checkedId);
                    break;
                // Only code 7 reaches here, since no constructor sets any other value. A new owner
                // whose code had no case of its own would land here and fail the
                // VaccineConfirmationActivity cast with a ClassCastException.
                default:
                    VaccineConfirmationActivity.onRadioCheckedChanged((VaccineConfirmationActivity) this.target, radioGroup, checkedId);
                    break;
            }
        }
    }
