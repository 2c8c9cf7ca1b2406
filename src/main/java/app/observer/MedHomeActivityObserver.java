/*
 * Passes each LiveData emission to one of four static handlers on the medicine home activity,
 * chosen by the tag fixed at construction, after casting it to DataModel.
 */
package app.observer;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.ui.medicinereminder.api.DataModel;
import com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome.MedHomeActivity;

public final class MedHomeActivityObserver implements Observer {
  public final int id;

  public final MedHomeActivity activity;

  public MedHomeActivityObserver(MedHomeActivity medHomeActivity, int id) {
    this.id = id;
    this.activity = medHomeActivity;
  }

  @Override
  public final void onChanged(Object value) {
    switch (this.id) {
      case 0: {
        MedHomeActivity.handleOngoingPills(this.activity, (DataModel) value);
        break;
      }
      case 1: {
        MedHomeActivity.handleTakeMedicine(this.activity, (DataModel) value);
        break;
      }
      case 2: {
        MedHomeActivity.handleDeleteMedicineProfile(this.activity, (DataModel) value);
        break;
      }
      // Tag 3 and any unmatched value are treated as home-screen data rather than being rejected.
      default: {
        MedHomeActivity.handleMedHomeData(this.activity, (DataModel) value);
        break;
      }
    }
  }
}
