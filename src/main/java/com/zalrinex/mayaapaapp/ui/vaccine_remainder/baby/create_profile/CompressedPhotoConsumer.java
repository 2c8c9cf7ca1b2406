/*
 * Receives the compressed photo file from a Compressor subscription and hands it to the activity:
 * id 0 goes to setGalleryPhotoAsProfile and any other id goes to setCapturedPhotoAsProfile.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.create_profile;

import io.reactivex.functions.Consumer;

import java.io.File;

public final class CompressedPhotoConsumer implements Consumer {

    public final CreateBabyProfileActivity activity;
    public final int id;

    public CompressedPhotoConsumer(CreateBabyProfileActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    /**
     * The argument is cast to File without a check, so only File-emitting flowables may subscribe
     * this consumer.
     */
    final public void accept(Object file) {
        switch (this.id) {
            case 0:
                this.activity.setGalleryPhotoAsProfile((File) file);
                return;
            default:
                this.activity.setCapturedPhotoAsProfile((File) file);
        }
    }
}
