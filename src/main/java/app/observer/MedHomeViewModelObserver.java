/*
 * Forwards DataModel emissions into the medicine home view model through one of three static
 * methods, chosen by the constructor tag.
 */
package app.observer;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel;
import com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome.MedHomeVM;

public final class MedHomeViewModelObserver implements Observer {
  public final int id;

  public final MedHomeVM viewModel;

  public MedHomeViewModelObserver(MedHomeVM medHomeVM, int id) {
    this.id = id;
    this.viewModel = medHomeVM;
  }

  @Override
  public final void onChanged(Object value) {
    switch (this.id) {
      case 0: {
        MedHomeVM.forwardMedHomeData(this.viewModel, (DataModel) value);
        break;
      }
      case 1: {
        MedHomeVM.forwardDeleteProfile(this.viewModel, (DataModel) value);
        break;
      }
      // Tag 2 and any value other than 0 or 1 forward ongoing-pills data, so a mistyped tag
      // silently lands here.
      default: {
        MedHomeVM.forwardOnGoingPills(this.viewModel, (DataModel) value);
        break;
      }
    }
  }
}
