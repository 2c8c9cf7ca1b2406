package com.zalrinex.mayaapaapp;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps binding variable ids to their names.
    public static class InnerBrLookup {
        /**
         * The capacity of 164 equals the entry count, ids 0 through 163, so the array never has to
         * grow. Ids are dense from zero, so each id is also its index. The table is filled once,
         * when the class is first loaded. Looking up an id that was never put returns null.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(164);

        static {
            // Id 0 is "_all", the name data binding uses to mean that every property has changed.
            // It has to stay at 0, ahead of the named variables.
            sKeys.put(0, "_all");
            sKeys.put(1, "adddoses");
            sKeys.put(2, "address");
            sKeys.put(3, "addressType");
            sKeys.put(4, "age");
            sKeys.put(5, "answer");
            sKeys.put(6, "area");
            sKeys.put(7, "article");
            sKeys.put(8, "ask");
            sKeys.put(9, "baby");
            sKeys.put(10, "backgroundColor");
            sKeys.put(11, "badge");
            sKeys.put(12, "birthday");
            sKeys.put(13, "card");
            sKeys.put(14, "checked");
            sKeys.put(15, "choice");
            sKeys.put(16, "complain");
            sKeys.put(17, "count");
            sKeys.put(18, "covidCheckerViewModel");
            sKeys.put(19, "createBabyViewModel");
            sKeys.put(20, "createMedReminderVM");
            sKeys.put(21, "createProfileViewModel");
            sKeys.put(22, "createUserViewModel");
            sKeys.put(23, "data");
            sKeys.put(24, "date");
            sKeys.put(25, "dateOfBirth");
            sKeys.put(26, "day");
            sKeys.put(27, "deliveryDate");
            sKeys.put(28, "deliveryOption");
            sKeys.put(29, "details");
            sKeys.put(30, "dialog");
            sKeys.put(31, "district");
            sKeys.put(32, "division");
            sKeys.put(33, "dob");
            sKeys.put(34, "doctor");
            sKeys.put(35, "doseTime");
            // Names are ordered by character code, so an uppercase letter sorts before a lowercase
            // one: "fName" comes before "feedback". Each id must stay paired with the same name.
            // Renumbering an entry would change which name that id returns.
            sKeys.put(36, "doses");
            sKeys.put(37, "dueDateViewModel");
            sKeys.put(38, "duration");
            sKeys.put(39, "durationContinue");
            sKeys.put(40, "durationNod");
            sKeys.put(41, "email");
            sKeys.put(42, "emptyMessage");
            sKeys.put(43, "enableRefill");
            sKeys.put(44, "endDate");
            sKeys.put(45, "eta");
            sKeys.put(46, "etaState");
            sKeys.put(47, "existingAmount");
            sKeys.put(48, "expand");
            sKeys.put(49, "expert");
            sKeys.put(50, "fName");
            sKeys.put(51, "feedback");
            sKeys.put(52, "female");
            sKeys.put(53, "followup");
            sKeys.put(54, "formattedDate");
            sKeys.put(55, "formulation");
            sKeys.put(56, "frequency");
            sKeys.put(57, "frequencyObject");
            sKeys.put(58, "frequencyPillAmount");
            sKeys.put(59, "frequencyTime");
            sKeys.put(60, "gender");
            sKeys.put(61, "group");
            sKeys.put(62, "homeAddress");
            sKeys.put(63, "homeViewModel");
            sKeys.put(64, "icon");
            sKeys.put(65, "iconUrl");
            sKeys.put(66, "id");
            sKeys.put(67, "imageUrl");
            sKeys.put(68, "instruction");
            sKeys.put(69, "instructions");
            sKeys.put(70, "item");
            sKeys.put(71, "items");
            sKeys.put(72, "lName");
            sKeys.put(73, "label");
            sKeys.put(74, "lang");
            sKeys.put(75, "lastTaken");
            sKeys.put(76, "lmp");
            sKeys.put(77, "maritalStatus");
            sKeys.put(78, "mayaPackage");
            sKeys.put(79, "medicine");
            sKeys.put(80, "medicineAmount");
            sKeys.put(81, "medicineId");
            sKeys.put(82, "medicineName");
            sKeys.put(83, "medicineReminderUserId");
            sKeys.put(84, "medicineTakeTime");
            sKeys.put(85, "medicineTypeId");
            sKeys.put(86, "medprofile");
            sKeys.put(87, "message");
            sKeys.put(88, "mobile");
            sKeys.put(89, "model");
            sKeys.put(90, "name");
            sKeys.put(91, "necessaryData");
            sKeys.put(92, "needToRefill");
            sKeys.put(93, "notes");
            sKeys.put(94, "opinion");
            sKeys.put(95, "opinionAdapter");
            sKeys.put(96, "order");
            sKeys.put(97, "payment");
            sKeys.put(98, "paymentmethods");
            sKeys.put(99, "pharma");
            sKeys.put(100, "pharmaId");
            sKeys.put(101, "phone");
            sKeys.put(102, "phoneValid");
            sKeys.put(103, "postalCode");
            sKeys.put(104, "pregnant");
            sKeys.put(105, "pregnantDate");
            sKeys.put(106, "product");
            sKeys.put(107, "profilePhoto");
            sKeys.put(108, "profilePicture");
            sKeys.put(109, "quantity");
            sKeys.put(110, "query");
            sKeys.put(111, "question");
            sKeys.put(112, "ratingAdapter");
            sKeys.put(113, "ratingViewModel");
            sKeys.put(114, "reason");
            sKeys.put(115, "recommendationRating");
            sKeys.put(116, "refilRemindTime");
            sKeys.put(117, "refill");
            sKeys.put(118, "refillEnabled");
            sKeys.put(119, "refillMedicine");
            sKeys.put(120, "refillReminder");
            sKeys.put(121, "refillReminderActive");
            sKeys.put(122, "refillReminderId");
            sKeys.put(123, "refillViews");
            sKeys.put(124, "region");
            sKeys.put(125, "remainingAmount");
            sKeys.put(126, "remainingMedicine");
            sKeys.put(127, "remainingQuantity");
            sKeys.put(128, "remindOnQuantity");
            sKeys.put(129, "reminderTime");
            sKeys.put(130, "result");
            sKeys.put(131, "savedAddress");
            sKeys.put(132, "selected");
            sKeys.put(133, "startDate");
            sKeys.put(134, "state");
            sKeys.put(135, "stats");
            sKeys.put(136, "strength");
            sKeys.put(137, "strengthAvailable");
            sKeys.put(138, "strengthUnit");
            sKeys.put(139, "strengthValue");
            sKeys.put(140, "tag");
            sKeys.put(141, "textColor");
            sKeys.put(142, "tile");
            sKeys.put(143, "title");
            sKeys.put(144, "todaymedicine");
            sKeys.put(145, "topic");
            sKeys.put(146, "totalDose");
            // "viewModel" and "viewmodel" differ only in case, so they are separate keys (161 and
            // 162). Because they don't merge, a lookup must use the exact spelling.
            sKeys.put(147, "totalMedicine");
            sKeys.put(148, "totalMedicineAmount");
            sKeys.put(149, "type");
            sKeys.put(150, "updateViewModel");
            sKeys.put(151, "user");
            sKeys.put(152, "userId");
            sKeys.put(153, "userMedicineId");
            sKeys.put(154, "userUpdated");
            sKeys.put(155, "vaccine");
            sKeys.put(156, "vaccineDetails");
            sKeys.put(157, "vaccineViewModel");
            sKeys.put(158, "valid");
            sKeys.put(159, "validData");
            sKeys.put(160, "video");
            sKeys.put(161, "viewModel");
            sKeys.put(162, "viewmodel");
            sKeys.put(163, "week");
        }

        /**
         * The private constructor means no instance can be made; only the static table is used.
         */
        private InnerBrLookup() {}
    }

    public static class InnerLayoutIdLookup {

        /**
         * Like the class above, this one can't be instantiated and holds no entries.
         */
        private InnerLayoutIdLookup() {}
    }
}
