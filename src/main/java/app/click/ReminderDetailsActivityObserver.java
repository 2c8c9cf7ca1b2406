/*
 * Forwards each LiveData emission to one of five static result handlers on the reminder details
 * activity, picked by the tag fixed at construction. Every branch casts the value to DataModel
 * before calling, so an emission of another type throws ClassCastException, while a null emission
 * is passed on as null.
 */
package app.click;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel;
import com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedicineReminderDetailsActivity;

public final class ReminderDetailsActivityObserver implements Observer {
  public final int id;

  public final MedicineReminderDetailsActivity activity;

  public ReminderDetailsActivityObserver(MedicineReminderDetailsActivity medicineReminderDetailsActivity, int id) {
    this.id = id;
    this.activity = medicineReminderDetailsActivity;
  }

  @Override
  public final void onChanged(Object value) {
    switch (this.id) {
      case 0: {
        MedicineReminderDetailsActivity.handleRefillMedicineResult(this.activity, (DataModel) value);
        break;
      }
      case 1: {
        MedicineReminderDetailsActivity.handleCreateRefillReminderResult(this.activity, (DataModel) value);
        break;
      }
      case 2: {
        MedicineReminderDetailsActivity.handleDeleteReminderResult(this.activity, (DataModel) value);
        break;
      }
      case 3: {
        MedicineReminderDetailsActivity.handleReminderDetailsResult(this.activity, (DataModel) value);
        break;
      }
      // Tag 4 and every value outside 0 to 3 land here, so an unknown tag is handled as an
      // add-notes result.
      default: {
        MedicineReminderDetailsActivity.handleAddNotesResult(this.activity, (DataModel) value);
        break;
      }
    }
  }
}
