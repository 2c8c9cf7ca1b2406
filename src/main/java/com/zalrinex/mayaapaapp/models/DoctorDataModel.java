/*
 * Holds one doctor record as 48 public string fields, with a getter and setter for each. Three
 * constructors fill different subsets. The 48-argument one sets every field, and the 13-argument
 * one sets id, name, designation, degree, city, area, address_note, show_fee, fee_new_patient,
 * image and the three other ids. The 4-argument one sets only id, city_id, specialty_id and
 * loc_id. Fields that a constructor skips stay null until a setter or a direct assignment fills
 * them, so any getter can return null depending on which constructor built the object.
 */
package com.zalrinex.mayaapaapp.models;

public class DoctorDataModel {
    /**
     * Every value is a String, including show_fee, fee_new_patient and the id fields, so any
     * parsing is left to callers. Because the fields are public, they can also be read or written
     * directly; the accessors below add no logic of their own.
     */
    public String id,name,designation,image,specialty_id,gender,description,degree,status,ready,archive,availability,unavailable_from,
            unavailable_to,mobile_no,phone_no,entered_by,entered_by_whom,notification,email,bmdc_no,verification_code,online,
            up_pass,first_mail,remarks,warning_remarks,is_featured,listed,tonic_rockstar,created,updated,password,ext_updated,
            doctorola_doctor,apollo_doctor,doc_ins_id,nid,home_call,center,branch,address_note,loc_id,show_fee,fee_new_patient,
            area,city,city_id;

    /**
     * The argument order differs from the field order: city comes before area, address_note
     * follows area, and image is last. Every parameter is a String, so a swapped argument still
     * compiles. Gender, status and the other 35 fields stay null.
     */
    public DoctorDataModel(String id, String name, String designation, String degree, String city, String area,
                           String addressNote, String showFee, String feeNewPatient, String cityId, String specialtyId, String locationId, String image) {
        this.id = id;
        this.name = name;
        this.designation = designation;
        this.degree = degree;
        this.city = city;
        this.area = area;
        this.address_note = addressNote;
        this.show_fee = showFee;
        this.fee_new_patient = feeNewPatient;
        this.city_id = cityId;
        this.specialty_id = specialtyId;
        this.loc_id = locationId;
        this.image = image;
    }

    /**
     * The parameters follow the field declaration order exactly, one per field. This is the only
     * constructor that leaves no field null unless a caller passes null.
     */
    public DoctorDataModel(String id, String name, String designation, String image, String specialty_id,
                           String gender, String description, String degree, String status, String ready,
                           String archive, String availability, String unavailable_from, String unavailable_to,
                           String mobile_no, String phone_no, String entered_by, String entered_by_whom,
                           String notification, String email, String bmdc_no, String verification_code,
                           String online, String up_pass, String first_mail, String remarks, String warning_remarks,
                           String is_featured, String listed, String tonic_rockstar, String created, String updated,
                           String password, String ext_updated, String doctorola_doctor, String apollo_doctor, String doc_ins_id,
                           String nid, String home_call, String center, String branch, String address_note, String loc_id,
                           String show_fee, String fee_new_patient, String area, String city, String city_id) {
        this.id = id;
        this.name = name;
        this.designation = designation;
        this.image = image;
        this.specialty_id = specialty_id;
        this.gender = gender;
        this.description = description;
        this.degree = degree;
        this.status = status;
        this.ready = ready;
        this.archive = archive;
        this.availability = availability;
        this.unavailable_from = unavailable_from;
        this.unavailable_to = unavailable_to;
        this.mobile_no = mobile_no;
        this.phone_no = phone_no;
        this.entered_by = entered_by;
        this.entered_by_whom = entered_by_whom;
        this.notification = notification;
        this.email = email;
        this.bmdc_no = bmdc_no;
        this.verification_code = verification_code;
        this.online = online;
        this.up_pass = up_pass;
        this.first_mail = first_mail;
        this.remarks = remarks;
        this.warning_remarks = warning_remarks;
        this.is_featured = is_featured;
        this.listed = listed;
        this.tonic_rockstar = tonic_rockstar;
        this.created = created;
        this.updated = updated;
        this.password = password;
        this.ext_updated = ext_updated;
        this.doctorola_doctor = doctorola_doctor;
        this.apollo_doctor = apollo_doctor;
        this.doc_ins_id = doc_ins_id;
        this.nid = nid;
        this.home_call = home_call;
        this.center = center;
        this.branch = branch;
        this.address_note = address_note;
        this.loc_id = loc_id;
        this.show_fee = show_fee;
        this.fee_new_patient = fee_new_patient;
        this.area = area;
        this.city = city;
        this.city_id = city_id;
    }

    /**
     * After id, the ids come in the order city_id, specialty_id, loc_id. Name, image and every
     * other field stay null.
     */
    public DoctorDataModel(String id, String city_id, String specialty_id, String loc_id) {
        this.id = id;
        this.city_id=city_id;
        this.specialty_id = specialty_id;
        this.loc_id = loc_id;
    }

    /**
     * Every constructor sets this, so it is null only if a caller passed null or later called
     * setId(null).
     */
    public String getId() {
        return id;
    }

    /**
     * Like every setter here, this stores the value as given with no check, so null and empty
     * strings are kept.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Null for objects built with the 4-argument constructor.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    /**
     * Filled by the 13- and 48-argument constructors; in the 13-argument one it is the last
     * parameter.
     */
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * One of the ids that every constructor sets. The 13-argument one takes it as specialtyId, its
     * eleventh parameter.
     */
    public String getSpecialty_id() {
        return specialty_id;
    }

    public void setSpecialty_id(String specialty_id) {
        this.specialty_id = specialty_id;
    }

    /**
     * Set only by the 48-argument constructor or by setGender; it is null after the other two
     * constructors.
     */
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The fourth parameter of the 13-argument constructor but the eighth of the 48-argument one.
     */
    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReady() {
        return ready;
    }

    public void setReady(String ready) {
        this.ready = ready;
    }

    public String getArchive() {
        return archive;
    }

    public void setArchive(String archive) {
        this.archive = archive;
    }

    public String getAvailability() {
        return availability;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    /**
     * Returns the raw stored string. Nothing here parses it as a date or compares it with
     * unavailable_to, and both are null unless the 48-argument constructor or a setter filled
     * them.
     */
    public String getUnavailable_from() {
        return unavailable_from;
    }

    public void setUnavailable_from(String unavailable_from) {
        this.unavailable_from = unavailable_from;
    }

    public String getUnavailable_to() {
        return unavailable_to;
    }

    public void setUnavailable_to(String unavailable_to) {
        this.unavailable_to = unavailable_to;
    }

    /**
     * Separate from phone_no. Neither is set by the 13- or 4-argument constructor.
     */
    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public String getEntered_by() {
        return entered_by;
    }

    public void setEntered_by(String entered_by) {
        this.entered_by = entered_by;
    }

    public String getEntered_by_whom() {
        return entered_by_whom;
    }

    public void setEntered_by_whom(String entered_by_whom) {
        this.entered_by_whom = entered_by_whom;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    /**
     * Null unless set by the 48-argument constructor or by setEmail.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBmdc_no() {
        return bmdc_no;
    }

    public void setBmdc_no(String bmdc_no) {
        this.bmdc_no = bmdc_no;
    }

    public String getVerification_code() {
        return verification_code;
    }

    public void setVerification_code(String verification_code) {
        this.verification_code = verification_code;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getUp_pass() {
        return up_pass;
    }

    public void setUp_pass(String up_pass) {
        this.up_pass = up_pass;
    }

    public String getFirst_mail() {
        return first_mail;
    }

    public void setFirst_mail(String first_mail) {
        this.first_mail = first_mail;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getWarning_remarks() {
        return warning_remarks;
    }

    public void setWarning_remarks(String warning_remarks) {
        this.warning_remarks = warning_remarks;
    }

    /**
     * Returns the stored string as is; no boolean conversion happens here.
     */
    public String getIs_featured() {
        return is_featured;
    }

    public void setIs_featured(String is_featured) {
        this.is_featured = is_featured;
    }

    public String getListed() {
        return listed;
    }

    public void setListed(String listed) {
        this.listed = listed;
    }

    public String getTonic_rockstar() {
        return tonic_rockstar;
    }

    public void setTonic_rockstar(String tonic_rockstar) {
        this.tonic_rockstar = tonic_rockstar;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    /**
     * Holds whatever string the 48-argument constructor or setPassword stored; the other
     * constructors leave it null.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getExt_updated() {
        return ext_updated;
    }

    public void setExt_updated(String ext_updated) {
        this.ext_updated = ext_updated;
    }

    public String getDoctorola_doctor() {
        return doctorola_doctor;
    }

    public void setDoctorola_doctor(String doctorola_doctor) {
        this.doctorola_doctor = doctorola_doctor;
    }

    public String getApollo_doctor() {
        return apollo_doctor;
    }

    public void setApollo_doctor(String apollo_doctor) {
        this.apollo_doctor = apollo_doctor;
    }

    public String getDoc_ins_id() {
        return doc_ins_id;
    }

    public void setDoc_ins_id(String doc_ins_id) {
        this.doc_ins_id = doc_ins_id;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getHome_call() {
        return home_call;
    }

    public void setHome_call(String home_call) {
        this.home_call = home_call;
    }

    public String getCenter() {
        return center;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    /**
     * Set by the 13-argument constructor from addressNote, its seventh parameter, and by the
     * 48-argument one.
     */
    public String getAddress_note() {
        return address_note;
    }

    public void setAddress_note(String address_note) {
        this.address_note = address_note;
    }

    /**
     * The 13-argument constructor takes this as locationId. All three constructors set it.
     */
    public String getLoc_id() {
        return loc_id;
    }

    public void setLoc_id(String loc_id) {
        this.loc_id = loc_id;
    }

    public String getShow_fee() {
        return show_fee;
    }

    public void setShow_fee(String show_fee) {
        this.show_fee = show_fee;
    }

    /**
     * Kept apart from show_fee. Both come from the 13-argument constructor as its eighth and ninth
     * parameters, with showFee first.
     */
    public String getFee_new_patient() {
        return fee_new_patient;
    }

    public void setFee_new_patient(String fee_new_patient) {
        this.fee_new_patient = fee_new_patient;
    }

    /**
     * In the 13-argument constructor, area is the sixth parameter, right after city. Swapping the
     * two arguments stores each value in the other's field without any error.
     */
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * The second parameter of the 4-argument constructor, the tenth of the 13-argument one and the
     * last of the 48-argument one.
     */
    public String getCity_id() {
        return city_id;
    }

    /**
     * Overwrites city_id alone; city is a separate field and is not updated with it.
     */
    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }
}
