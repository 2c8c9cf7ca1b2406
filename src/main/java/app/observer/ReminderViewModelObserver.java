/*
 * Pushes each emitted value into the create-reminder view model through one of five static post
 * methods chosen by the constructor tag. The value is cast to DataModel on every path, so a
 * non-DataModel emission fails with ClassCastException before any post method runs.
 */
package app.observer;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel;
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM;

public final class ReminderViewModelObserver implements Observer {
  /**
   * Fixed at construction; it selects the post method and cannot change afterwards.
   */
  public final int id;

  public final CreateMedReminderVM viewModel;

  public ReminderViewModelObserver(CreateMedReminderVM createMedReminderVM, int id) {
    this.id = id;
    this.viewModel = createMedReminderVM;
  }

  @Override
  public final void onChanged(Object value) {
    // The tags 0 to 4 map to refill, create, delete, types and edit. Any value outside these falls
    // through to edit.
    switch (this.id) {
      case 0: {
        CreateMedReminderVM.postRefillReminder(this.viewModel, (DataModel) value);
        break;
      }
      case 1: {
        CreateMedReminderVM.postCreateReminder(this.viewModel, (DataModel) value);
        break;
      }
      case 2: {
        CreateMedReminderVM.postDeleteReminder(this.viewModel, (DataModel) value);
        break;
      }
      case 3: {
        CreateMedReminderVM.postMedicineType(this.viewModel, (DataModel) value);
        break;
      }
      default: {
        CreateMedReminderVM.postEditReminder(this.viewModel, (DataModel) value);
        break;
      }
    }
  }
}
