/*
 * Builds the JSON body that reports given vaccine doses. A list of VaccineUpdate items is sent
 * under the "data" key, and each item names a baby, a female profile, a vaccine dose id and the
 * date it was given.
 */
package com.zalrinex.mayaapaapp.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VaccineUpdateRequestBody {

    /**
     * Gson writes this list under "data", so the body has the form {"data":[...]}.
     */
    @SerializedName("data")
    @Expose
    private List<VaccineUpdate> vaccineUpdates;

    public VaccineUpdateRequestBody(List<VaccineUpdate> vaccineUpdates) {
        this.vaccineUpdates = vaccineUpdates;
    }

    public List<VaccineUpdate> getVaccineUpdates() {
        return vaccineUpdates;
    }

    public void setVaccineUpdates(List<VaccineUpdate> vaccineUpdates) {
        this.vaccineUpdates = vaccineUpdates;
    }

    public static class VaccineUpdate {

        @SerializedName("baby_id")
        @Expose
        private final int babyId;

        @SerializedName("vaccine_dose_id")
        @Expose
        private final String doseId;

        @SerializedName("female_profile_id")
        @Expose
        private final int femaleProfileId;

        @SerializedName("given_date")
        @Expose
        private final String givenDate;

        /**
         * The argument order (babyId, femaleProfileId, doseId, givenDate) differs from the field
         * order. Both ids are ints, so swapping the first two compiles without error but sends the
         * wrong ids.
         */
        public VaccineUpdate(int babyId, int femaleProfileId, String doseId, String givenDate) {
            this.babyId = babyId;
            this.doseId = doseId;
            this.femaleProfileId = femaleProfileId;
            this.givenDate = givenDate;
        }

        public int getBabyId() {
            return babyId;
        }

        public String getDoseId() {
            return doseId;
        }

        public int getFemaleProfileId() {
            return femaleProfileId;
        }

        public String getGivenDate() {
            return givenDate;
        }
    }
}
