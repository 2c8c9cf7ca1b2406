/*
 * Sends each emitted DataModel to one of four static result callbacks on the create-reminder
 * activity, selected by the tag given at construction. One class thus serves the activity's type,
 * create, edit and refill LiveData sources.
 */
package app.observer;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel;
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderActivity;

public final class ReminderActivityObserver implements Observer {
  public final int id;

  public final CreateMedReminderActivity activity;

  public ReminderActivityObserver(CreateMedReminderActivity createMedReminderActivity, int id) {
    this.id = id;
    this.activity = createMedReminderActivity;
  }

  @Override
  public final void onChanged(Object value) {
    switch (this.id) {
      case 0: {
        CreateMedReminderActivity.onMedicineTypeResult(this.activity, (DataModel) value);
        break;
      }
      case 1: {
        CreateMedReminderActivity.onCreateReminderResult(this.activity, (DataModel) value);
        break;
      }
      case 2: {
        CreateMedReminderActivity.onEditReminderResult(this.activity, (DataModel) value);
        break;
      }
      // Tag 3 and every value outside 0 to 2 are handled as a refill-reminder result.
      default: {
        CreateMedReminderActivity.onRefillReminderResult(this.activity, (DataModel) value);
        break;
      }
    }
  }
}
