/*
 * Pulls profile fields (name, birthday, gender, email, id) out of a JSON object in the constructor
 * and exposes them through getters and setters. Each key is read in its own try, so a missing key
 * leaves only that field empty or unset. The constructor then splits the name into first and last
 * parts and falls back to an id-based email when none is given. From a month/day/year birthday it
 * also derives a year-first birthday string and an age in whole years.
 */
package com.zalrinex.mayaapaapp.Helpers;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookParser
{
    private JSONObject jsonObject;

    private String name;

    private String firstName;

    public String getApiBirthday() {
        return apiBirthday;
    }

    /**
     * Reorders month/day/year into year-month-day without zero padding, because parseInt drops
     * leading zeros. For example, "07/04/1990" becomes "1990-7-4". Fewer than three parts or a
     * non-numeric part is swallowed and leaves apiBirthday unchanged.
     */
    public void setApiBirthday(String birthday) {
        try{
            String birthdayTokens[] = birthday.split("/");

            String newFormat = Integer.parseInt(birthdayTokens[2])+"-"+Integer.parseInt(birthdayTokens[0])+"-"+Integer.parseInt(birthdayTokens[1]);

            this.apiBirthday = newFormat;

        }catch (Exception ex){

        }

    }

    /**
     * Holds "" when there is no birthday, but stays null when a birthday is present yet cannot be
     * parsed.
     */
    private String apiBirthday;
    public void setValidemail(boolean validemail) {
        this.validemail = validemail;
    }
    public boolean isValidemail() {
        return validemail;
    }

    /**
     * True only when the JSON supplied a non-empty email.
     */
    private boolean validemail;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    private String id;



    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public String getName() {
        return name;
    }

    public String getFirstName(){
        return firstName;
    }
    public String getLastName(){
        return lastName;
    }
    /**
     * Splits on single spaces: the first token becomes firstName, and the rest are joined with a
     * leading space each. For example, "Ann Marie Lee" gives "Ann" and " Marie Lee", while a
     * single word gives lastName "".
     */
    public void setName(String name) {
        try {
            this.name= name;
            String nameTokens[]=name.split(" ");
            firstName=nameTokens[0];
            String lastName="";
            for(int i=1;i<nameTokens.length;i++){
                lastName=lastName+" "+nameTokens[i];
            }
            this.lastName=lastName;
        }catch (Exception ex){

        }
    }
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    private String lastName;
    private String email;
    private String birthday;

    private String gender;



    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public FacebookParser(JSONObject object){
        jsonObject=object;
        //Getting name
        try{
            setName(object.getString("name"));
        }catch (JSONException e){
            // Empty strings rather than nulls, so the name getters stay usable when the key is
            // absent.
            lastName="";
            firstName="";

            e.printStackTrace();
        }

        //Getting birthday
        try{
            this.birthday=object.getString("birthday");
        }catch (JSONException e){
            e.printStackTrace();
            this.birthday="";
        }

        //getting gender
        try {
            this.gender=object.getString("gender");
        }catch (JSONException e){
            this.gender="";
            e.printStackTrace();
        }

        //Getting email
        String tempEmail="";
        try{
            tempEmail=object.getString("email");

        }catch (JSONException e){
            e.printStackTrace();
        }

        try{
            // The id is read before the email decision below because the fallback address is built
            // from it.
            this.id=object.getString("id");
        }catch (JSONException e){
            e.printStackTrace();
        }


        if(tempEmail.equals("")){
            this.email=this.id+"@facebook.com";
            this.validemail=false;
        }else{
            this.email=tempEmail;
            validemail=true;
        }

        if(this.birthday!=null && !this.birthday.equals("")){
           try{
               // This runs before the split, so apiBirthday can be set even if the age parse below
               // fails. In that case age keeps its default 0.
               setApiBirthday(this.birthday);
               String birthdayTokens[] = this.birthday.split("/");
               // birthday is MM/DD/YYYY; Calendar months are zero-based
               age = getAge(Integer.parseInt(birthdayTokens[2]),Integer.parseInt(birthdayTokens[0]) - 1,Integer.parseInt(birthdayTokens[1]));
           }catch (Exception ex){

           }

        }else{
           // With no birthday, both derived values are reset to empty and zero.
           this.apiBirthday="";
           age = 0;
        }

    }

    public String getUsertype(){
        return "user";
    }

    /**
     * Expects a zero-based month. It takes the difference in years from today, then subtracts one
     * if this year's birthday has not come yet. For example, today 2024-03-10 and (1990, 5, 20)
     * give 34, then 33 because month 2 < 5.
     */
    public int getAge(int year, int month, int day){
        GregorianCalendar cal = new GregorianCalendar();
        int y, m, d;

        // Today's fields must be read before cal.set overwrites the same calendar with the birth
        // date. A lenient calendar rolls invalid days over, so 31 June becomes 1 July.
        y = cal.get(Calendar.YEAR);
        m = cal.get(Calendar.MONTH);
        d = cal.get(Calendar.DAY_OF_MONTH);
        cal.set(year, month, day);
        int age = y - cal.get(Calendar.YEAR);

        if(m < cal.get(Calendar.MONTH)){
            age--;
        }else if (m == cal.get(Calendar.MONTH) && d < cal.get(Calendar.DAY_OF_MONTH)){
            age--;
        }
        return age;
    }

    public int getAge(){
        return this.age;
    }
    private int age;



    public void setAge(int age){
        this.age = age;
    }
}
