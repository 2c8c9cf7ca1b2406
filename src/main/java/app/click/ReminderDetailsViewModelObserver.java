/*
 * Relays each emitted DataModel into the reminder details view model through one of four static
 * post methods, chosen by the constructor tag. This lets one observer class serve several LiveData
 * sources, each registered with its own tag.
 */
package app.click;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel;
import com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedReminderDetailsVM;

public final class ReminderDetailsViewModelObserver implements Observer {
  public final int id;

  public final MedReminderDetailsVM viewModel;

  public ReminderDetailsViewModelObserver(MedReminderDetailsVM medReminderDetailsVM, int id) {
    this.id = id;
    this.viewModel = medReminderDetailsVM;
  }

  @Override
  public final void onChanged(Object value) {
    switch (this.id) {
      case 0: {
        MedReminderDetailsVM.postAddNotes(this.viewModel, (DataModel) value);
        break;
      }
      case 1: {
        MedReminderDetailsVM.postReminderDetails(this.viewModel, (DataModel) value);
        break;
      }
      case 2: {
        MedReminderDetailsVM.postAddDoses(this.viewModel, (DataModel) value);
        break;
      }
      // Any tag other than 0, 1 or 2 posts a refill-medicine result.
      default: {
        MedReminderDetailsVM.postRefillMedicine(this.viewModel, (DataModel) value);
        break;
      }
    }
  }
}
