/*
 * Receives the confirmed selection of a Material date picker and passes it to the date handler of
 * one of six screens or view models. Each constructor records its owner in an untyped field and
 * fixes a tag from 0 to 5. onPositiveButtonClick casts the owner back by that tag and the
 * selection to Long, so a picker whose selection is not a Long fails with ClassCastException.
 */
package pickers;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedprofile.CreateMedProfileActivity;
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedprofile.CreateMedProfileVM;
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM;
import com.zalrinex.mayaapaapp.ui.update_profile.UpdateUserViewModel;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile.CreateBabyViewModel;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleViewModel;

public final class PickerPositiveRouter implements MaterialPickerOnPositiveButtonClickListener {
  /**
   * Set only by the constructors, one value per owner type, so the cast in each branch always
   * matches the stored owner.
   */
  public final int id;

  public final Object owner;

  public PickerPositiveRouter(CreateMedProfileActivity createMedProfileActivity) {
    this.id = 0;
    this.owner = createMedProfileActivity;
  }

  public PickerPositiveRouter(CreateMedProfileVM createMedProfileVM) {
    this.id = 1;
    this.owner = createMedProfileVM;
  }

  public PickerPositiveRouter(CreateMedReminderVM createMedReminderVM) {
    this.id = 2;
    this.owner = createMedReminderVM;
  }

  public PickerPositiveRouter(UpdateUserViewModel updateUserViewModel) {
    this.id = 3;
    this.owner = updateUserViewModel;
  }

  public PickerPositiveRouter(CreateBabyViewModel createBabyViewModel) {
    this.id = 4;
    this.owner = createBabyViewModel;
  }

  public PickerPositiveRouter(CreateFemaleViewModel createFemaleViewModel) {
    this.id = 5;
    this.owner = createFemaleViewModel;
  }

  @Override
  public final void onPositiveButtonClick(Object selection) {
    switch (id) {
      case 0: {
        CreateMedProfileActivity.onDobPicked((CreateMedProfileActivity) owner, (Long) selection);
        break;
      }
      case 1: {
        CreateMedProfileVM.dobPicked((CreateMedProfileVM) owner, (Long) selection);
        break;
      }
      case 2: {
        CreateMedReminderVM.applyPickedDate((CreateMedReminderVM) owner, (Long) selection);
        break;
      }
      case 3: {
        UpdateUserViewModel.setBirthdayFromPicker((UpdateUserViewModel) owner, (Long) selection);
        break;
      }
      // Unlike the other branches, this calls an instance method on the view model rather than a
      // static helper.
      case 4: {
        ((CreateBabyViewModel) owner).applyPickedBirthDate((Long) selection);
        break;
      }
      // Reached only for tag 5, the female-profile view model.
      default: {
        CreateFemaleViewModel.handleDobSet((CreateFemaleViewModel) owner, (Long) selection);
        break;
      }
    }
  }
}
