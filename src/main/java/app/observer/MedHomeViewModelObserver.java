package app.observer;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel;
import com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome.MedHomeVM;

/**
 * Forwards repository emissions into the med home view model, choosing the target by tag.
 */
public final class MedHomeViewModelObserver implements Observer {
  public final int id;

  public final MedHomeVM viewModel;

  public MedHomeViewModelObserver(MedHomeVM medHomeVM, int i) {
    this.id = i;
    this.viewModel = medHomeVM;
  }

  @Override
  public final void onChanged(Object obj) {
    // Tag 0 carries home data and 1 a profile deletion. Any other value is forwarded as ongoing
    // pills.
    switch (this.id) {
      case 0: {
        MedHomeVM.forwardMedHomeData(this.viewModel, (DataModel) obj);
        break;
      }
      case 1: {
        MedHomeVM.forwardDeleteProfile(this.viewModel, (DataModel) obj);
        break;
      }
      default: {
        MedHomeVM.forwardOnGoingPills(this.viewModel, (DataModel) obj);
        break;
      }
    }
  }
}
