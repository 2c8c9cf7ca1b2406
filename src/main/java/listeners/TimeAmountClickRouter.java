/*
 * Handles taps on the increase and decrease controls of a reminder-time row, passing the row's
 * TimeAmount, its item view and the tapped view to a static adapter method.
 */
package listeners;

import android.view.View;

import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.adapters.ReminderTimeAdapter;
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminder.TimeAmount;

public final class TimeAmountClickRouter implements View.OnClickListener {
  public final int id;

  public final View itemView;

  public final TimeAmount timeAmount;

  public TimeAmountClickRouter(TimeAmount timeAmount, View view, int id) {
    this.id = id;
    this.timeAmount = timeAmount;
    this.itemView = view;
  }

  @Override
  public final void onClick(View view) {
    // Only tag 0 increases; every other tag decreases.
    if (this.id == 0) {
      ReminderTimeAdapter.increaseAmount(this.timeAmount, this.itemView, view);
    } else {
      ReminderTimeAdapter.decreaseAmount(this.timeAmount, this.itemView, view);
    }
  }
}
