/*
 * Gives each of 164 names its own int, with 0 for _all and 1 through 163 for the rest in strict
 * character-code order, so no two names share a value and no number in that range is skipped. The
 * class holds only constants and no state. Code that uses it can compare and switch on these ints
 * instead of on the name strings.
 */
package com.zalrinex.mayaapaapp;

public class BR {
  /**
   * _all takes 0 and comes ahead of every other name because '_' (95) sorts below 'a' (97). It is
   * the only name here that starts with an underscore.
   */
  public static final int _all = 0;

  /**
   * Each value is an int literal in a static final field, so the language inlines it into any
   * class that reads it when that class is compiled. Changing a number here has no effect on such
   * a class until that class is recompiled.
   */
  public static final int adddoses = 1;

  public static final int address = 2;

  public static final int addressType = 3;

  public static final int age = 4;

  public static final int answer = 5;

  public static final int area = 6;

  public static final int article = 7;

  public static final int ask = 8;

  public static final int baby = 9;

  public static final int backgroundColor = 10;

  public static final int badge = 11;

  public static final int birthday = 12;

  public static final int card = 13;

  public static final int checked = 14;

  public static final int choice = 15;

  public static final int complain = 16;

  public static final int count = 17;

  public static final int covidCheckerViewModel = 18;

  public static final int createBabyViewModel = 19;

  public static final int createMedReminderVM = 20;

  public static final int createProfileViewModel = 21;

  public static final int createUserViewModel = 22;

  public static final int data = 23;

  public static final int date = 24;

  public static final int dateOfBirth = 25;

  public static final int day = 26;

  public static final int deliveryDate = 27;

  public static final int deliveryOption = 28;

  public static final int details = 29;

  public static final int dialog = 30;

  public static final int district = 31;

  public static final int division = 32;

  public static final int dob = 33;

  public static final int doctor = 34;

  public static final int doseTime = 35;

  public static final int doses = 36;

  public static final int dueDateViewModel = 37;

  public static final int duration = 38;

  public static final int durationContinue = 39;

  public static final int durationNod = 40;

  public static final int email = 41;

  public static final int emptyMessage = 42;

  public static final int enableRefill = 43;

  public static final int endDate = 44;

  public static final int eta = 45;

  public static final int etaState = 46;

  public static final int existingAmount = 47;

  public static final int expand = 48;

  public static final int expert = 49;

  /**
   * fName (50) comes before feedback (51) and female (52) because the order goes by character
   * code, and 'N' (78) is below 'e' (101). A case-insensitive sort would have put it after both of
   * them.
   */
  public static final int fName = 50;

  public static final int feedback = 51;

  public static final int female = 52;

  public static final int followup = 53;

  public static final int formattedDate = 54;

  public static final int formulation = 55;

  public static final int frequency = 56;

  public static final int frequencyObject = 57;

  public static final int frequencyPillAmount = 58;

  public static final int frequencyTime = 59;

  public static final int gender = 60;

  public static final int group = 61;

  public static final int homeAddress = 62;

  public static final int homeViewModel = 63;

  public static final int icon = 64;

  public static final int iconUrl = 65;

  public static final int id = 66;

  public static final int imageUrl = 67;

  public static final int instruction = 68;

  public static final int instructions = 69;

  public static final int item = 70;

  public static final int items = 71;

  /**
   * lName gets 72 and label gets 73 for the same reason: after the shared 'l', 'N' (78) sorts
   * before 'a' (97).
   */
  public static final int lName = 72;

  public static final int label = 73;

  public static final int lang = 74;

  public static final int lastTaken = 75;

  public static final int lmp = 76;

  public static final int maritalStatus = 77;

  public static final int mayaPackage = 78;

  public static final int medicine = 79;

  public static final int medicineAmount = 80;

  public static final int medicineId = 81;

  public static final int medicineName = 82;

  public static final int medicineReminderUserId = 83;

  public static final int medicineTakeTime = 84;

  public static final int medicineTypeId = 85;

  public static final int medprofile = 86;

  public static final int message = 87;

  public static final int mobile = 88;

  public static final int model = 89;

  public static final int name = 90;

  public static final int necessaryData = 91;

  public static final int needToRefill = 92;

  public static final int notes = 93;

  public static final int opinion = 94;

  public static final int opinionAdapter = 95;

  public static final int order = 96;

  public static final int payment = 97;

  public static final int paymentmethods = 98;

  public static final int pharma = 99;

  public static final int pharmaId = 100;

  public static final int phone = 101;

  public static final int phoneValid = 102;

  public static final int postalCode = 103;

  public static final int pregnant = 104;

  public static final int pregnantDate = 105;

  public static final int product = 106;

  public static final int profilePhoto = 107;

  public static final int profilePicture = 108;

  public static final int quantity = 109;

  public static final int query = 110;

  public static final int question = 111;

  public static final int ratingAdapter = 112;

  public static final int ratingViewModel = 113;

  public static final int reason = 114;

  public static final int recommendationRating = 115;

  /**
   * refilRemindTime (116) comes before refill (117) because the two names split at their sixth
   * character, where 'R' (82) sorts below 'l' (108).
   */
  public static final int refilRemindTime = 116;

  public static final int refill = 117;

  public static final int refillEnabled = 118;

  public static final int refillMedicine = 119;

  public static final int refillReminder = 120;

  public static final int refillReminderActive = 121;

  public static final int refillReminderId = 122;

  public static final int refillViews = 123;

  public static final int region = 124;

  public static final int remainingAmount = 125;

  public static final int remainingMedicine = 126;

  public static final int remainingQuantity = 127;

  public static final int remindOnQuantity = 128;

  public static final int reminderTime = 129;

  public static final int result = 130;

  public static final int savedAddress = 131;

  public static final int selected = 132;

  public static final int startDate = 133;

  public static final int state = 134;

  public static final int stats = 135;

  public static final int strength = 136;

  public static final int strengthAvailable = 137;

  public static final int strengthUnit = 138;

  public static final int strengthValue = 139;

  public static final int tag = 140;

  public static final int textColor = 141;

  public static final int tile = 142;

  public static final int title = 143;

  public static final int todaymedicine = 144;

  public static final int topic = 145;

  public static final int totalDose = 146;

  public static final int totalMedicine = 147;

  public static final int totalMedicineAmount = 148;

  public static final int type = 149;

  public static final int updateViewModel = 150;

  public static final int user = 151;

  public static final int userId = 152;

  public static final int userMedicineId = 153;

  public static final int userUpdated = 154;

  public static final int vaccine = 155;

  public static final int vaccineDetails = 156;

  public static final int vaccineViewModel = 157;

  public static final int valid = 158;

  public static final int validData = 159;

  public static final int video = 160;

  /**
   * viewModel (161) and viewmodel (162) are separate constants that differ only in case. 'M' (77)
   * sorts before 'm' (109), so viewModel comes first.
   */
  public static final int viewModel = 161;

  public static final int viewmodel = 162;

  /**
   * week is last in the order and holds 163, the count of names minus one. Inserting a name that
   * sorts between two existing names raises every value from that point on by one, which keeps the
   * run gap-free. For example, a name placed just before week would take 163 and move week to 164.
   */
  public static final int week = 163;
}
