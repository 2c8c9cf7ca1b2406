/*
 * Holds the complaint being filed and the user's contact fields, and turns them into a multipart
 * upload. The constructor prefills the user id, phone and email from the repository's stored user.
 * setComplain must supply the complaint before onSubmitClicked does anything. On submit, file
 * paths become "images[i]" parts and the text fields become form parts. The repository's result
 * stream is forwarded into complainObserver for the activity. The email is sent only while
 * isAddEmail is on.
 */
package com.zalrinex.mayaapaapp.ui.inapp_complain.contact;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.zalrinex.mayaapaapp.data.model.ComplainSubCategory;
import com.zalrinex.mayaapaapp.data.model.User;
import com.zalrinex.mayaapaapp.data.network.Resource;
import com.zalrinex.mayaapaapp.data.repository.ComplainRepository;
import com.zalrinex.mayaapaapp.models.BaseResponse;
import com.zalrinex.mayaapaapp.utils.SingleLiveEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

public class ComplainContactViewModel extends AndroidViewModel {

    private static final String TAG = "ComplainContactViewMode";

    /**
     * Starts empty; setComplain replaces it with the caller's list by reference.
     */
    private List<String> files = new ArrayList<>();

    private ComplainSubCategory complainSubCategory;

    private String problem;
    private String userId;
    /**
     * phone and email default to empty strings. The stored user's values may replace them with
     * null, so prepareInfoPart substitutes "" for null.
     */
    private String phone = "";
    private String email = "";

    private final ComplainRepository complainRepository;

    private final ObservableBoolean isAddEmail = new ObservableBoolean();
    private final ObservableBoolean isPhoneValid = new ObservableBoolean();
    private final ObservableBoolean isEmailValid = new ObservableBoolean();

    /**
     * The activity sees each LOADING, SUCCESS or ERROR resource of a submission through this
     * stream.
     */
    private final SingleLiveEvent<Resource<BaseResponse>> complainObserver = new SingleLiveEvent<>();

    public ComplainContactViewModel(@NonNull Application application) {
        super(application);

        complainRepository = new ComplainRepository(application);

        User user = complainRepository.getUser();

        if (user != null) {
            userId = user.getId();
            phone = user.getPhone();
            email = user.getEmail();
            // Only email validity is prefilled here; phone validity stays false until the
            // activity's watcher reports a number.
            setEmailValid(email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches());
        }

    }

    public LiveData<Resource<BaseResponse>> getComplainObserver() {
        return complainObserver;
    }

    public void setComplain(ComplainSubCategory complainSubCategory, String problem, List<String> files) {
        this.complainSubCategory = complainSubCategory;
        this.problem = problem;
        this.files = files;
    }

    /**
     * Parts are built when the button is clicked. Each click registers the repository's new
     * LiveData as a source and copies every value it emits into complainObserver.
     */
    public void onSubmitClicked(View view) {
        if (complainSubCategory != null) {
            complainObserver.addSource(
                    complainRepository.postUserComplain(prepareFilesPart(), prepareInfoPart()),
                    complainObserver::setValue
            );
        }
    }

    public String getMimeType(Uri uri) {
        String mimeType = null;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = getApplication().getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }
        return mimeType;
    }

    /**
     * Any exception while building the part returns null, and prepareFilesPart drops that file
     * instead of failing the whole submit.
     */
    private MultipartBody.Part prepareFilePart(int i, @NonNull File file) {
        try {
            Timber.tag("TAG").d("fileType %s", getMimeType(Uri.fromFile(file)));

            RequestBody requestFile =
                    RequestBody.create(
                            MediaType.parse(getMimeType(Uri.fromFile(file))),
                            file
                    );

            // The field name keeps the list index, so the third path becomes "images[2]" even if
            // an earlier file was dropped.
            return MultipartBody.Part.createFormData("images[" + i + "]", file.getName(), requestFile);
        } catch (Exception e) {
            return null;
        }

    }

    private List<MultipartBody.Part> prepareFilesPart() {

        List<MultipartBody.Part> parts = new ArrayList<>();

        for (int i = 0; i < files.size(); i++) {
            MultipartBody.Part part = prepareFilePart(i, new File(files.get(i)));
            if (part != null) parts.add(part);
        }

        return parts;

    }

    private Map<String, RequestBody> prepareInfoPart() {
        Map<String, RequestBody> infoParts = new HashMap<>();

        // Null fields are sent as empty strings. The category ids rely on complainSubCategory
        // being non-null, which onSubmitClicked checks before calling.
        RequestBody userIdRB = RequestBody.create(MultipartBody.FORM, userId == null ? "" : userId);
        RequestBody sourceRB = RequestBody.create(MultipartBody.FORM, "app");
        RequestBody phoneRB = RequestBody.create(MultipartBody.FORM, phone == null ? "" : phone);
        RequestBody emailRB = RequestBody.create(MultipartBody.FORM, email == null ? "" : email);
        RequestBody problemRB = RequestBody.create(MultipartBody.FORM, problem == null ? "" : problem);
        RequestBody appVersionRB = RequestBody.create(MultipartBody.FORM, "8.0.12");
        RequestBody categoryIdRB = RequestBody.create(MultipartBody.FORM, String.valueOf(complainSubCategory.getCategoryId()));
        RequestBody subCategoryIdRB = RequestBody.create(MultipartBody.FORM, String.valueOf(complainSubCategory.getId()));

        infoParts.put("user_id", userIdRB);
        infoParts.put("source", sourceRB);
        infoParts.put("phone", phoneRB);

        // Email is the only optional key and is added only while the checkbox is on; all other
        // keys are always sent.
        if (isAddEmail.get()) {
            infoParts.put("email", emailRB);
        }

        infoParts.put("details", problemRB);
        infoParts.put("app_version", appVersionRB);
        infoParts.put("complain_category_id", categoryIdRB);
        infoParts.put("complain_sub_category_id", subCategoryIdRB);

        return infoParts;

    }

    public TextWatcher emailTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit stores the text and rechecks it against the platform email pattern.
                setEmail(editable.toString());
                setEmailValid(Patterns.EMAIL_ADDRESS.matcher(getEmail()).matches());
            }
        };
    }

    public void setEmailValid(boolean emailValid) {
        this.isEmailValid.set(emailValid);
    }

    public void setPhoneValid(boolean emailValid) {
        this.isPhoneValid.set(emailValid);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        // An unchanged value leaves the field as it is.
        if (phone.equals(this.phone)) return;
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        if (email.equals(this.email)) return;
        this.email = email;
    }

    public ObservableBoolean getIsAddEmail() {
        return isAddEmail;
    }

    public ObservableBoolean getIsEmailValid() {
        return isEmailValid;
    }

    public ObservableBoolean getIsPhoneValid() {
        return isPhoneValid;
    }

    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener() {
        // The checkbox state drives isAddEmail, which decides whether the email part is sent.
        return (compoundButton, b) -> isAddEmail.set(b);
    }
}
