/*
 * Receives a photo File from an RxJava stream and gives it to the profile activity as either a
 * captured or a gallery photo path.
 */
package pickers;

import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedprofile.CreateMedProfileActivity;

import io.reactivex.functions.Consumer;

import java.io.File;

public final class FileConsumer implements Consumer {
  public final int id;

  public final CreateMedProfileActivity activity;

  public FileConsumer(CreateMedProfileActivity createMedProfileActivity, int id) {
    this.id = id;
    this.activity = createMedProfileActivity;
  }

  @Override
  public final void accept(Object file) {
    // Tag 0 means camera capture; any other tag means gallery.
    if (this.id != 0) {
      CreateMedProfileActivity.saveGalleryPhotoPath(this.activity, (File) file);
    } else {
      CreateMedProfileActivity.saveCapturePhotoPath(this.activity, (File) file);
    }
  }
}
