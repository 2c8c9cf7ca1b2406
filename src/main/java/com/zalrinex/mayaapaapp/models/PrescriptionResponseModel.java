/*
 * Models a response holding a status string and one prescription. The prescription's nested
 * classes carry the drug and investigation lists, the complaint and advice text, the patient's
 * name and age, timestamps and ids, the specialist with a profile designation, and a user with
 * gender. Every field is private and only getters exist, with no setters and no constructors that
 * take values, so outside this class the fields can be filled only reflectively, by a mapper that
 * matches field names such as created_at or f_name. The toString methods chain into one another to
 * print the tree.
 */
package com.zalrinex.mayaapaapp.models;

import java.util.List;

public class PrescriptionResponseModel {

    /**
     * Null until filled; nothing here checks or interprets it, so callers compare the text
     * themselves.
     */
    private String status;
    /**
     * The field has the same simple name as its type, the nested class prescription; in an
     * expression Java reads that name as this field, while type positions still resolve to the
     * class.
     */
    private prescription prescription;

    public String getStatus() {
        return status;
    }

    public prescription getPrescription() {
        return prescription;
    }

    /**
     * Static nested class, so it can be created without an outer PrescriptionResponseModel
     * instance. Age and every id are kept as strings, so any arithmetic or numeric comparison
     * needs parsing by the caller.
     */
    public static class prescription {

        /**
         * Both lists stay null when nothing fills them, and a for-each over a null list throws
         * NullPointerException, so check before iterating.
         */
        private List<drugs> drugs;
        private List<investigations> investigations;
        private String complain;
        private String advice;
        private String name;
        private String age;
        private String created_at;
        private String updated_at;
        private String question_id;
        private String specialist_id;
        private String user_id;
        private specialist specialist;
        private user user;

        @Override
        public String toString() {
            // Builds a one-line debug string. The lists print through List.toString, which calls
            // drugs.toString and investigations.toString on each element, and a null field prints
            // as the word null instead of failing.
            return "prescription{" +
                    "drugs=" + drugs +
                    ", investigations=" + investigations +
                    ", complain='" + complain + '\'' +
                    ", advice='" + advice + '\'' +
                    ", name='" + name + '\'' +
                    ", age='" + age + '\'' +
                    ", created_at='" + created_at + '\'' +
                    ", updated_at='" + updated_at + '\'' +
                    ", question_id='" + question_id + '\'' +
                    ", specialist_id='" + specialist_id + '\'' +
                    ", user_id='" + user_id + '\'' +
                    ", specialist=" + specialist +
                    '}';
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are seen by every later
         * call.
         */
        public List<PrescriptionResponseModel.prescription.drugs> getDrugs() {
            return drugs;
        }

        public List<PrescriptionResponseModel.prescription.investigations> getInvestigations() {
            return investigations;
        }

        public String getComplain() {
            return complain;
        }

        public String getAdvice() {
            return advice;
        }

        public String getName() {
            return name;
        }

        public String getAge() {
            return age;
        }

        public PrescriptionResponseModel.prescription.user getUser() {
            return user;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getQuestion_id() {
            return question_id;
        }

        public String getSpecialist_id() {
            return specialist_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public PrescriptionResponseModel.prescription.specialist getSpecialist() {
            return specialist;
        }

        /**
         * One prescribed drug; dose and duration are free text, stored as given with no units
         * parsed.
         */
        public static class drugs {

            private String name;
            private String dose;
            private String duration;

            public String getName() {
                return name;
            }

            public String getDose() {
                return dose;
            }

            public String getDuration() {
                return duration;
            }

            @Override
            public String toString() {
                return "drugs{" +
                        "name='" + name + '\'' +
                        ", dose='" + dose + '\'' +
                        ", duration='" + duration + '\'' +
                        '}';
            }
        }

        /**
         * One ordered investigation, as a name plus its instruction text.
         */
        public static class investigations {

            private String name;
            private String instruction;

            public String getName() {
                return name;
            }

            public String getInstruction() {
                return instruction;
            }

            @Override
            public String toString() {
                return "investigations{" +
                        "name='" + name + '\'' +
                        ", instruction='" + instruction + '\'' +
                        '}';
            }
        }

        /**
         * The user's id and gender, both kept as strings.
         */
        public static class user {

            private String id;
            private String gender;

            public String getId() {
                return id;
            }

            public String getGender() {
                return gender;
            }

            @Override
            public String toString() {
                return "user{" +
                        "id='" + id + '\'' +
                        ", gender='" + gender + '\'' +
                        '}';
            }
        }

        /**
         * Prescribing specialist with id, f_name, l_name, email and a nested profile; when
         * specialist_profile is null, toString prints null for it.
         */
        public static class specialist {

            private String id;
            private String f_name;
            private String l_name;
            private String email;
            private specialist_profile specialist_profile;

            public String getId() {
                return id;
            }

            public String getF_name() {
                return f_name;
            }

            public String getL_name() {
                return l_name;
            }

            public String getEmail() {
                return email;
            }

            /**
             * May return null, so check the result before calling getDesignation on it.
             */
            public PrescriptionResponseModel.prescription.specialist.specialist_profile getSpecialist_profile() {
                return specialist_profile;
            }

            @Override
            public String toString() {
                return "specialist{" +
                        "id='" + id + '\'' +
                        ", f_name='" + f_name + '\'' +
                        ", l_name='" + l_name + '\'' +
                        ", email='" + email + '\'' +
                        ", specialist_profile=" + specialist_profile +
                        '}';
            }

            /**
             * Nested one more level, so the designation is reached as specialist, then
             * specialist_profile, then designation.
             */
            public static class specialist_profile {

                private String designation;

                public String getDesignation() {
                    return designation;
                }

                @Override
                public String toString() {
                    return "specialist_profile{" +
                            "designation='" + designation + '\'' +
                            '}';
                }
            }
        }
    }

}
