/*
 * Runs the medicine-order screen: the user picks medicines from a server list in a searchable
 * dialog, adjusts each row's quantity while totals are recomputed, chooses a district and then an
 * area from server lists, fills the shipping fields, and may attach a prescription photo from the
 * gallery or camera that is compressed and uploaded. Every list row reports back through
 * onItemClick, whose string tag (district, area, medicine, plus, minus or remove) picks the
 * branch. Each dialog rebinds the shared progressBar, tryAgainLayout and swipeRefreshLayout fields
 * and creates a new adapter, so network callbacks update whichever dialog opened last.
 * selectedMedicines and basePrice are parallel lists indexed by row, and district_id must be set
 * before the area dialog opens. On a valid form, clickOnOrderBtn packs the ids, quantities,
 * delivery charge and uploaded prescription URL into an OrderRequestModel and hands it to
 * BanglaMedsOrderPreCheckActivity.
 */
package com.zalrinex.mayaapaapp.BanglaMeds.View;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.zalrinex.mayaapaapp.Activities.Generic.ExceptionMessages;
import com.zalrinex.mayaapaapp.BanglaMeds.Controllers.AddressListener;
import com.zalrinex.mayaapaapp.BanglaMeds.Controllers.ConfigureRetrofit;
import com.zalrinex.mayaapaapp.BanglaMeds.Controllers.ConnectionAPI;
import com.zalrinex.mayaapaapp.BanglaMeds.Controllers.DistrictListAdapter;
import com.zalrinex.mayaapaapp.BanglaMeds.Controllers.MedicineListAdapter;
import com.zalrinex.mayaapaapp.BanglaMeds.Controllers.SelectedMedicineListAdapter;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.AreaResponseModel;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.DistrictResponseModel;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.ImageUploadResponse;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.OrderRequestModel;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.ProductListResponseModel;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.SelectedMedicineModel;
import com.zalrinex.mayaapaapp.BanglaMeds.Model.SettingResponseModel;
import com.zalrinex.mayaapaapp.Helpers.InternetChecker;
import com.zalrinex.mayaapaapp.Helpers.UsersSharedInfoHelper;
import com.zalrinex.mayaapaapp.KeyWords;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.ContentToastHelper;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements AddressListener so list adapters can call onItemClick, and
 * PopupMenu.OnMenuItemClickListener for the overflow menu built in onCreate; the
 * View.OnClickListener onClick has an empty body.
 */
public class BanglaMedsHomeActivity extends AppCompatActivity implements View.OnClickListener, AddressListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Request codes passed to requestPermissions and matched again in onRequestPermissionsResult;
     * once granted, the storage code reruns choosePhotoFromGallery and the camera code runs
     * captureImage.
     */
    public final static int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE_FOR_IMAGEUPLOAD = 76;
    public final static int MY_PERMISSION_REQUEST_CAMERA = 34;
    private final static int MEDIA_TYPE_IMAGE = 1;
    public DistrictListAdapter districtListAdapter;
    public MedicineListAdapter medicineListAdapter;
    private SelectedMedicineListAdapter selectedMedicineListAdapter;
    public ArrayList<DistrictResponseModel.Data.Datum> districts;
    public ArrayList<AreaResponseModel.Data.Datum> areas;
    public ArrayList<SelectedMedicineModel> selectedMedicines;
    public ArrayList<ProductListResponseModel.Data.Datum> medicines;
    /**
     * Request codes for startActivityForResult; onActivityResult tells a gallery pick (200) from a
     * camera shot (300) by them, and handles either one only with RESULT_OK.
     */
    public int cameraRequestCode = 300;
    public int galleryRequestCode = 200;
    private Uri fileUri;
    private Dialog medicineDialog, addressDialog;
    private ImageView prescriptionImage;
    private TextView prescriptionTV;
    private RelativeLayout relAddImage;
    private TextView totalTkTV;
    private TextView discountDeliveryTV;

    /**
     * These three views are looked up again from whichever dialog opens, so they point at the
     * newest dialog's spinner, retry panel and refresh layout, and the Retrofit callbacks update
     * that dialog.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    private TextView totalPayableTV;
    public RelativeLayout tryAgainLayout;
    public ProgressBar progressBar;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Subtracted from every payable total; this class only ever sets it to 0.0, so the payable
     * shown is the item total plus the delivery charge.
     */
    private double mayaDiscount = 0.0;
    /**
     * Unit price of each selected row, kept at the same index as selectedMedicines; the plus and
     * minus branches multiply it by the new quantity, so adding or removing a row in one list
     * without the other would price rows from the wrong entry.
     */
    private ArrayList<Double> basePrice;

    private LinearLayout selectedItemDetailsLL, selectedItemPriceDetailsLL;
    /**
     * Delivery charge parsed from the deliveryCharge intent extra in onCreate, 0.0 when absent; it
     * is added to the payable total and sent as the order's shipping value.
     */
    private double deliveryCharge = 0.0;
    private TextView bm_shipping_division, bm_shipping_area;
    private EditText bm_shipping_full_name, bm_shipping_email, bm_shipping_mobile, bm_shipping_address;
    /**
     * Server ids chosen in the address dialogs; an empty district_id blocks the area dialog, and
     * choosing a different district clears area_id so an area from the previous district is not
     * kept.
     */
    private String district_id = "", area_id = "";
    private SettingResponseModel responseModel;
    private DistrictResponseModel districtResponseModel;
    private AreaResponseModel areaResponseModel;
    private ProductListResponseModel medicineResponseModel;
    /**
     * Absolute path of the file the camera writes to above API 21, set by createImageFile and read
     * in onActivityResult; it survives recreation through the saved instance state.
     */
    private String mImageFileLocation;
    private ConnectionAPI connectionAPI;
    /**
     * URL returned by the prescription upload and sent as the order's prescription; it stays empty
     * until an upload succeeds and is reset to empty on a failed upload or compression.
     */
    private String prescriptionImageUrl = "";

    /**
     * Holds the compression subscriptions so onStop can cancel one that is still running.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /*
     * Capture photo from camera
     * */
    @TargetApi(Build.VERSION_CODES.M)
    private void takePhotoFromCamera() {
        // Camera capture needs both CAMERA and WRITE_EXTERNAL_STORAGE; when either is missing,
        // both are requested under MY_PERMISSION_REQUEST_CAMERA and onRequestPermissionsResult
        // calls captureImage once both are granted, otherwise the camera opens at once. Exceptions
        // are only printed, so a failure here shows nothing to the user.
        try {
            String[] permission = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

            if (!hasPermissions(BanglaMedsHomeActivity.this, permission)) {
                requestPermissions(permission, MY_PERMISSION_REQUEST_CAMERA);
            } else {
                captureImage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false at the first permission that is not granted. It returns true without checking
     * below API 23, where runtime permissions do not apply, and also when context or permissions
     * is null; an empty permission list also gives true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    private void captureImage() {
        if (Build.VERSION.SDK_INT > 21) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File photoFile = null;
            photoFile = createImageFile();
            // The FileProvider authority is the package name with the file_provider_name string
            // appended; it must match a provider declared for this app, or getUriForFile throws
            // IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(BanglaMedsHomeActivity.this, "com.zalrinex.mayaapaapp" + getString(R.string.file_provider_name), photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Grants the camera app read and write access to the content URI so it can write the
            // photo into this app's file.
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(takePictureIntent, cameraRequestCode);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            fileUri = getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(intent, cameraRequestCode);
        }
    }

    /**
     * Gallery Operation
     **/
    public void choosePhotoFromGallery() {
        Timber.tag("sfdrfwc").d("choosePhotoFromGallery: ");
        // The request is made only when neither READ_EXTERNAL_STORAGE nor WRITE_EXTERNAL_STORAGE
        // is granted; if either is granted, the picker opens directly. After a grant,
        // onRequestPermissionsResult calls this method again and it then passes this check.
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE_FOR_IMAGEUPLOAD);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // ACTION_PICK over the external images collection returns one image URI in the result
            // data, which onActivityResult reads with getData.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            startActivityForResult(intent, galleryRequestCode);
        }
    }

    /**
     * Loads the district list into the district dialog. The show flag only sets the spinner's
     * starting state; a success status hides it. With a success status and data, districts is
     * replaced and handed to the adapter, and onItemClick later reads districts by the clicked
     * position, so both come from the same response. Failures show the retry panel only while the
     * adapter holds no rows; an exception with rows present shows a toast instead, and onFailure
     * shows a toast in every case.
     */
    private void getDistrictListFromUrl(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        // The stored access token is read on every call and passed to the API method with the
        // request.
        String access_token = UsersSharedInfoHelper.getUserData(BanglaMedsHomeActivity.this, KeyWords.keyAccessToken);

        Timber.tag("mkmlkn").d("getDistrictList: access_token: " + access_token);
        Call<DistrictResponseModel> call = connectionAPI.getDistricts(access_token);


        Timber.tag("jksdkjkadsa").d("getDistrictList: url -> " + call.request().url().toString());

        call.enqueue(new Callback<DistrictResponseModel>() {
            @Override
            public void onResponse(@NotNull Call<DistrictResponseModel> call, @NotNull Response<DistrictResponseModel> response) {
                // Only an HTTP 200 is processed; other codes reach none of the branches below.
                if (response.code() == 200) {

                    districtResponseModel = response.body();

                    Gson gson = new Gson();
                    Timber.tag("jksdkjkadsa").d("getDistrictList onResponse: " + gson.toJson(response.body()));

                    try {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {

                            tryAgainLayout.setVisibility(View.GONE);
                            swipeRefreshLayout.setVisibility(View.VISIBLE);

                            progressBar.setVisibility(View.GONE);

                            // An empty data list changes neither districts nor the adapter, so the
                            // dialog shows an empty list without the retry panel.
                            if (response.body().getData().getData().size() > 0) {
                                districts = (ArrayList<DistrictResponseModel.Data.Datum>) response.body().getData().getData();
                                districtListAdapter.addAddressList(districts);

                                districtListAdapter.setLoaded();
                                districtListAdapter.notifyDataSetChanged();
                            }

                        } else {

                            if (districtListAdapter.getAddressList().size() < 1) {
                                swipeRefreshLayout.setVisibility(View.GONE);
                                tryAgainLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        Timber.tag("jksdkjkadsa").d(ExceptionMessages.appendException(e, new StringBuilder("e:")));

                        progressBar.setVisibility(View.GONE);

                        if (districtListAdapter.getAddressList().size() > 0) {
                            ContentToastHelper.showMayaWarningToast(BanglaMedsHomeActivity.this, getString(R.string.something_went_wrong_please_try_again));
                        } else {
                            swipeRefreshLayout.setVisibility(View.GONE);
                            tryAgainLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<DistrictResponseModel> call, @NotNull Throwable t) {
                ContentToastHelper.showMayaWarningToast(BanglaMedsHomeActivity.this, getString(R.string.something_went_wrong_please_try_again));
                progressBar.setVisibility(View.GONE);
                if (districtListAdapter.getAddressList().size() < 1) {
                    swipeRefreshLayout.setVisibility(View.GONE);
                    tryAgainLayout.setVisibility(View.VISIBLE);
                }
                Timber.tag("jksdkjkadsa ").e(t, "onFailure: ");
                t.printStackTrace();
            }
        });

    }

    /**
     * Follows the same flow as getDistrictListFromUrl, for the areas of the given district id; the
     * result goes to the adapter that getAreaList created with the "area" tag.
     */
    private void getAreaListFromUrl(boolean show, String district_id) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        String access_token = UsersSharedInfoHelper.getUserData(BanglaMedsHomeActivity.this, KeyWords.keyAccessToken);

        Timber.tag("mkmlkn").d("getDistrictList: access_token: " + access_token);
        Call<AreaResponseModel> call = connectionAPI.getArea(access_token, district_id);


        Timber.tag("jksdkjkadsa").d("getDistrictList: url -> " + call.request().url().toString());

        call.enqueue(new Callback<AreaResponseModel>() {
            @Override
            public void onResponse(@NotNull Call<AreaResponseModel> call, @NotNull Response<AreaResponseModel> response) {
                if (response.code() == 200) {

                    areaResponseModel = response.body();

                    Gson gson = new Gson();
                    Timber.tag("jksdkjkadsa").d("getAreaListFromUrl onResponse: " + gson.toJson(response.body()));

                    try {
                        if (areaResponseModel.getStatus().equalsIgnoreCase("success")) {

                            tryAgainLayout.setVisibility(View.GONE);
                            swipeRefreshLayout.setVisibility(View.VISIBLE);

                            progressBar.setVisibility(View.GONE);

                            if (response.body().getData().getData().size() > 0) {
                                // areas keeps the original area records, which onItemClick's area
                                // branch reads by position; the adapter gets copies converted to
                                // district records holding only id and name, in the same order, so
                                // a row's position indexes both lists alike.
                                areas = (ArrayList<AreaResponseModel.Data.Datum>) response.body().getData().getData();
                                ArrayList<DistrictResponseModel.Data.Datum> data = new ArrayList<>();
                                for (AreaResponseModel.Data.Datum datum : areas) {
                                    DistrictResponseModel.Data.Datum model = new DistrictResponseModel.Data.Datum();
                                    model.setId(datum.getId());
                                    model.setName(datum.getName());
                                    data.add(model);
                                }
                                districtListAdapter.addAddressList(data);

                                districtListAdapter.setLoaded();
                                districtListAdapter.notifyDataSetChanged();
                            }

                        } else {

                            if (districtListAdapter.getAddressList().size() < 1) {
                                swipeRefreshLayout.setVisibility(View.GONE);
                                tryAgainLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        Timber.tag("jksdkjkadsa").d(ExceptionMessages.appendException(e, new StringBuilder("e:")));

                        progressBar.setVisibility(View.GONE);

                        if (districtListAdapter.getAddressList().size() > 0) {
                            ContentToastHelper.showMayaWarningToast(BanglaMedsHomeActivity.this, getString(R.string.something_went_wrong_please_try_again));
                        } else {
                            swipeRefreshLayout.setVisibility(View.GONE);
                            tryAgainLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<AreaResponseModel> call, @NotNull Throwable t) {
                ContentToastHelper.showMayaWarningToast(BanglaMedsHomeActivity.this, getString(R.string.something_went_wrong_please_try_again));
                progressBar.setVisibility(View.GONE);
                if (districtListAdapter.getAddressList().size() < 1) {
                    swipeRefreshLayout.setVisibility(View.GONE);
                    tryAgainLayout.setVisibility(View.VISIBLE);
                }
                Timber.tag("jksdkjkadsa ").e(t, "onFailure: ");
                t.printStackTrace();
            }
        });

    }

    /**
     * Names the file IMAGE_ followed by the current date and time, places it in the app-specific
     * Pictures directory, and records its absolute path in mImageFileLocation before the camera
     * starts. The file itself is not written here; the camera app writes it through the URI.
     */
    private File createImageFile() {
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmSS", Locale.ENGLISH).format(new Date());
        String imageFileName = "IMAGE_" + timestamp;
        File mStorageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        if (!mStorageDir.exists()) {
            mStorageDir.mkdir();
        }

        File imageFile = new File(mStorageDir, imageFileName + ".jpg");
        mImageFileLocation = imageFile.getAbsolutePath();
        return imageFile;
    }

    /**
     * Queries the external images collection newest first by _ID and returns the DATA path of the
     * first row, or the literal "sorry" when the cursor is empty.
     */
    private String getLastImagePath() {
        final String[] imageColumns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,};
        final String imageOrderBy = MediaStore.Images.Media._ID + " DESC";
        String imagePath = "sorry";

        Cursor imageCursor = null;
        try {
            imageCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageColumns, null, null, imageOrderBy);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (imageCursor.moveToFirst()) {
            String fullPath = imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Images.Media.DATA));
            imagePath = fullPath;
            imageCursor.close();
        }

        return imagePath;
    }

    private Uri getOutputMediaFileUri(int type) {
        return Uri.fromFile(getOutputMediaFile(type));
    }

    /**
     * returning image
     */
    private File getOutputMediaFile(int type) {
        // App-specific pictures location
        File mediaStorageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Aster");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // Builds a target in an Aster folder inside the app-specific Pictures directory, named
            // IMG_ plus a yyyyMMdd_HHmmss timestamp and .jpg. Returns null if the folder cannot be
            // created or if type is not MEDIA_TYPE_IMAGE.
            if (!mediaStorageDir.mkdirs()) {
                Timber.tag("getoutputmedia").d("Oops! Failed create directory");
                return null;
            }
        }


        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        } else {
            return null;
        }
        return mediaFile;
    }

    /**
     * Fetches medicines for the medicine dialog: with null sku and search when the dialog opens,
     * and with sku "0" and the trimmed text on each search edit. A success status with data
     * replaces medicines, which onItemClick's medicine branch reads by position, and hands it to
     * the adapter; an empty result leaves both unchanged. The retry panel is hidden first and
     * shown again only when a failure leaves the adapter without rows.
     */
    private void getProductList(boolean show, String sku, String search) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        tryAgainLayout.setVisibility(View.GONE);
        String access_token = UsersSharedInfoHelper.getUserData(BanglaMedsHomeActivity.this, KeyWords.keyAccessToken);

        Timber.tag("mkmlkn").d("getProductList: access_token: " + access_token);
        Call<ProductListResponseModel> call = connectionAPI.getProductList(access_token, sku, search);


        Timber.tag("jksdkjkadsa").d("getSetting: url -> " + call.request().url().toString());

        call.enqueue(new Callback<ProductListResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ProductListResponseModel> call, @NonNull Response<ProductListResponseModel> response) {
                // isSuccessful accepts any 2xx code, unlike the district and area loaders, which
                // only take 200.
                if (response.isSuccessful()) {
                    medicineResponseModel = response.body();

                    Timber.tag("jksdkjkadsa").d("onResponse: " + new Gson().toJson(response.body()));

                    try {
                        if (medicineResponseModel.getStatus().equalsIgnoreCase("success")) {

                            tryAgainLayout.setVisibility(View.GONE);
                            swipeRefreshLayout.setRefreshing(false);

                            progressBar.setVisibility(View.GONE);

                            if (medicineResponseModel.getData().getData().size() > 0) {
                                medicines = (ArrayList<ProductListResponseModel.Data.Datum>) medicineResponseModel.getData().getData();
                                medicineListAdapter.addProductList(medicines);

                                medicineListAdapter.setLoaded();
                                medicineListAdapter.notifyDataSetChanged();
                            }

                        } else {

                            if (medicineListAdapter.getArticleList().size() < 1) {
                                swipeRefreshLayout.setRefreshing(false);
                                tryAgainLayout.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);

                            }
                        }
                    } catch (Exception e) {
                        Timber.tag("jksdkjkadsa").d(ExceptionMessages.appendException(e, new StringBuilder("e:")));

                        progressBar.setVisibility(View.GONE);

                        swipeRefreshLayout.setRefreshing(false);


                        if (medicineListAdapter.getArticleList().size() > 0) {
                            tryAgainLayout.setVisibility(View.GONE);
                        } else {
                            tryAgainLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ProductListResponseModel> call, @NonNull Throwable t) {

                // A transport failure shows no toast here, only the retry panel when no rows are
                // listed, and it stops both the refresh indicator and the spinner.
                if (medicineListAdapter.getArticleList().size() > 0) {
                    tryAgainLayout.setVisibility(View.GONE);
                } else {
                    tryAgainLayout.setVisibility(View.VISIBLE);
                }
                Timber.tag("jksdkjkadsa ").e(t, "onFailure: ");
                t.printStackTrace();

                swipeRefreshLayout.setRefreshing(false);

                progressBar.setVisibility(View.GONE);

            }
        });

    }

    /**
     * Stores the settings in responseModel when the response code is 200. The delivery charge read
     * from it is only logged; the charge used in totals comes from the intent extra in onCreate.
     */
    private void getSetting() {
        String access_token = UsersSharedInfoHelper.getUserData(getApplicationContext(), KeyWords.keyAccessToken);
        Call<SettingResponseModel> call = connectionAPI.getSetting(access_token);

        Timber.tag("Setting").d("getSetting: accessToken: %s", access_token);
        Timber.tag("Setting").d("getSetting: url -> %s", call.request().url().toString());

        call.enqueue(new Callback<SettingResponseModel>() {
            @Override
            public void onResponse(@NotNull Call<SettingResponseModel> call, @NotNull Response<SettingResponseModel> response) {
                Timber.tag("Setting").d("onResponse: 1 %s", new Gson().toJson(response.body()));
                Timber.tag("Setting").d("onResponse: 2 %s", response.message());
                Timber.tag("Setting").d("onResponse: 3 " + response.headers());
                Timber.tag("Setting").d("onResponse: 4 " + response.code());

                if (response.code() == 200) {
                    responseModel = response.body();

                    String maya_delivery_fee = responseModel.getData().getDeliveryCharge();
                    Timber.tag("Setting").d("onResponse: " + maya_delivery_fee);
                }
            }

            @Override
            public void onFailure(@NotNull Call<SettingResponseModel> call, @NotNull Throwable t) {
                Timber.tag("Setting ").e(t, "onFailure: ");
                t.printStackTrace();
            }
        });
    }


    /**
     * Restores the camera target before the layout is set, so a photo result delivered to a
     * recreated activity still finds its file. Then it binds the views, creates the API client,
     * starts the settings request, sets up the selected-medicine list, reads the delivery charge,
     * and wires the field watchers, the back buttons and the menu button.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            mImageFileLocation = savedInstanceState.getString("mImageFileLocation");
            fileUri = savedInstanceState.getParcelable("fileUri");
        }

        setContentView(R.layout.activity_bangla_meds_home);


        ((TextView) findViewById(R.id.toolbarTitle)).setText("Order Medicine");

        prescriptionImage = findViewById(R.id.selectedPrescriptionImage);
        prescriptionTV = findViewById(R.id.selectedPrescriptionTV);
        // The API client must exist before getSetting below and before any dialog or upload uses
        // connectionAPI.
        connectionAPI = ConfigureRetrofit.getRetrofit().create(ConnectionAPI.class);

        bm_shipping_division = findViewById(R.id.bm_shipping_division);
        bm_shipping_area = findViewById(R.id.bm_shipping_area);
        ImageView menuBtn = findViewById(R.id.bmMoreImg);

        districts = new ArrayList<>();
        areas = new ArrayList<>();
        selectedMedicines = new ArrayList<>();
        medicines = new ArrayList<>();


        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.tag("sfwefwdc").d("clickedd...");
                finish();
            }
        });


        getSetting();

        RecyclerView selectedMedicineListRV = findViewById(R.id.selectedMedicineListRV);

        selectedMedicineListRV.setHasFixedSize(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BanglaMedsHomeActivity.this);
        selectedMedicineListRV.setLayoutManager(linearLayoutManager);
        // onItemClick's medicine, plus, minus and remove branches change selectedMedicines and
        // basePrice and then notify this adapter.
        selectedMedicineListRV.setAdapter(selectedMedicineListAdapter = new SelectedMedicineListAdapter("BanglaMedsHome", selectedMedicineListRV, linearLayoutManager, BanglaMedsHomeActivity.this));

        totalTkTV = findViewById(R.id.totalTkTV);
        TextView totalDeliveryTV = findViewById(R.id.totalDeliveryTV);
        TextView totalDiscountTV = findViewById(R.id.totalDiscountTV);
        totalPayableTV = findViewById(R.id.totalPayableTV);

        // The extra must be a decimal string: "60" gives 60.0, shown as "60.0". When the extra is
        // absent the charge stays 0.0, and a non-numeric value makes parseDouble throw during
        // onCreate.
        String dCharge = getIntent().getStringExtra("deliveryCharge");

        if (dCharge != null) {
            deliveryCharge = Double.parseDouble(dCharge);
        }
        totalDeliveryTV.setText(String.valueOf(deliveryCharge));

        mayaDiscount = 0.0;

        basePrice = new ArrayList<>();

        selectedItemDetailsLL = findViewById(R.id.selectedItemDetailsLL);
        selectedItemPriceDetailsLL = findViewById(R.id.selectedItemPriceDetailsLL);

        bm_shipping_full_name = findViewById(R.id.bm_shipping_full_name);
        bm_shipping_email = findViewById(R.id.bm_shipping_email);
        bm_shipping_mobile = findViewById(R.id.bm_shipping_mobile);
        bm_shipping_address = findViewById(R.id.bm_shipping_address);



        // The popup is inflated on each tap and reports the chosen item to onMenuItemClick.
        menuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(BanglaMedsHomeActivity.this, v);
                popup.setOnMenuItemClickListener(BanglaMedsHomeActivity.this);
                popup.getMenuInflater().inflate(R.menu.bangla_meds_menu, popup.getMenu());
                popup.show();

            }
        });

        bm_shipping_full_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The field turns red when it becomes empty and goes back to normal only when its
                // length becomes exactly 1, so text pasted into an empty field leaves the red
                // background until the length passes through 1 again.
                if (editable.length() == 0) {
                    bm_shipping_full_name.setBackgroundResource(R.drawable.error_red_back);
                } else if (editable.length() == 1) {
                    bm_shipping_full_name.setBackgroundResource(R.drawable.back_write_to_expert);
                }
            }
        });

        bm_shipping_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Checked again on every edit: empty text, or text that fails isPhoneNumberValid,
                // turns the field red, and any valid number restores the normal background.
                if (!editable.toString().isEmpty() && isPhoneNumberValid(editable.toString())) {
                    bm_shipping_mobile.setBackgroundResource(R.drawable.back_write_to_expert);
                } else {
                    bm_shipping_mobile.setBackgroundResource(R.drawable.error_red_back);
                }
            }
        });

        bm_shipping_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty email is not marked here, only a non-empty one that fails the platform
                // EMAIL_ADDRESS pattern; clickOnOrderBtn still rejects an empty email.
                if (!editable.toString().isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(editable.toString()).matches()) {
                    bm_shipping_email.setBackgroundResource(R.drawable.error_red_back);
                } else {
                    bm_shipping_email.setBackgroundResource(R.drawable.back_write_to_expert);

                }
            }
        });

        bm_shipping_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule as the name field: red when emptied, normal again when the length
                // becomes exactly 1.
                if (editable.length() == 0) {
                    bm_shipping_address.setBackgroundResource(R.drawable.error_red_back);
                } else if (editable.length() == 1) {
                    bm_shipping_address.setBackgroundResource(R.drawable.back_write_to_expert);
                }
            }
        });

        LinearLayout linBtnAddPrescription = findViewById(R.id.linBtnBackImage);
        // This button finishes the activity, like the toolbar back icon.
        linBtnAddPrescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Accepts input that starts with +8801, 01 or 8801 and is exactly 14 characters once given a
     * +88 prefix; everything else fails. An 11-character entry starting 01 becomes 14 characters
     * and passes, a 10-character one becomes 13 and fails, and 8801 followed by nine more
     * characters gains a + and reaches 14. The remaining characters are not checked, so only the
     * prefix and the length decide.
     */
    private boolean isPhoneNumberValid(String phoneNumber) {
        boolean isValid = false;
        /*

        Phone number valid if ->
        will start +8801 or 01 or 8801

        then Phone number length needs to be 14
        * */
        if (phoneNumber.startsWith("+8801") || phoneNumber.startsWith("01") || phoneNumber.startsWith("8801")) {
            if (phoneNumber.startsWith("01")) {
                phoneNumber = "+88" + phoneNumber;
            } else if (phoneNumber.startsWith("8801")) {
                phoneNumber = "+" + phoneNumber;
            }
            if (phoneNumber.length() == 14) {
                isValid = true;
            }
        }
        return isValid;
    }

    /**
     * The order of the dialog's items decides the action: index 0 opens the gallery flow and index
     * 1 the camera flow.
     */
    public void uploadPrescriptionDialog(View view) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(BanglaMedsHomeActivity.this);
        alertDialogBuilder.setTitle("Select Action");
        alertDialogBuilder.setItems(new CharSequence[]
                        {"Select photo from gallery", "Capture photo from camera"},
                (dialog, which) -> {
                    switch (which) {
                        case 0:
                            choosePhotoFromGallery();
                            break;
                        case 1:
                            takePhotoFromCamera();
                            break;
                        default:
                            break;
                    }
                });

        alertDialogBuilder.show();
    }

    /**
     * Creates a fresh dialog and MedicineListAdapter on each call and rebinds the shared loading
     * views to it, so the views of an earlier dialog are no longer updated. The window is sized to
     * 90% of the screen in each direction, for example 972 by 1944 pixels on a 1080 by 2160
     * display.
     */
    public void getMedicineDialog(View view) {
        medicineDialog = new Dialog(BanglaMedsHomeActivity.this, R.style.Theme_MaterialComponents_Dialog);
        medicineDialog.setContentView(R.layout.select_medicine_dialog);

        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.90);

        if (medicineDialog.getWindow() != null) {
            medicineDialog.getWindow().setLayout(width, height);
        }

        EditText searchMedicineET = medicineDialog.findViewById(R.id.searchMedicineET);
        TextView dialogTitleTV = medicineDialog.findViewById(R.id.dialogHeaderTV);
        RelativeLayout dialogSearchLL = medicineDialog.findViewById(R.id.dialogSearchRV);
        dialogSearchLL.setVisibility(View.VISIBLE);
        dialogTitleTV.setText("Start Typing or Select \nMedicine from list");
        ImageView cancelDialog = medicineDialog.findViewById(R.id.genderDialogCancelBtn);

        RecyclerView banglaMedsMedicineListRV = medicineDialog.findViewById(R.id.banglaMedsMedicineListRV);

        swipeRefreshLayout = medicineDialog.findViewById(R.id.swipeRefreshLayout);
        tryAgainLayout = medicineDialog.findViewById(R.id.relTryAgain);
        progressBar = medicineDialog.findViewById(R.id.progressBar);

        banglaMedsMedicineListRV.setHasFixedSize(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BanglaMedsHomeActivity.this);
        banglaMedsMedicineListRV.setLayoutManager(linearLayoutManager);
        banglaMedsMedicineListRV.setAdapter(medicineListAdapter = new MedicineListAdapter("BanglaMedsHome", banglaMedsMedicineListRV, linearLayoutManager, BanglaMedsHomeActivity.this));

        // With no network, no request is made; the retry panel and a toast are shown instead.
        if (InternetChecker.isNetworkAvailable(BanglaMedsHomeActivity.this)) {
            getProductList(true, null, null);
        } else {
            swipeRefreshLayout.setRefreshing(false);
            tryAgainLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            ContentToastHelper.showMayaWarningToast(BanglaMedsHomeActivity.this, getString(R.string.check_internet_connection));

        }


        searchMedicineET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends a new request with sku "0" and the trimmed text, including an
                // empty string once the field is cleared.
                getProductList(true, "0", s.toString().trim());
            }
        });

        cancelDialog.setOnClickListener(v -> {
            Timber.tag("hvvh ").d("onClick: cancelDialog");
            medicineDialog.dismiss();
        });


        medicineDialog.show();
    }

    /**
     * Opens the district picker in a new dialog with the search bar hidden, rebinding the shared
     * loading views and replacing districtListAdapter with one tagged "district", the same tag
     * onItemClick tests before setting district_id.
     */
    public void getDistrictList(View view) {

        addressDialog = new Dialog(BanglaMedsHomeActivity.this);
        addressDialog.setContentView(R.layout.select_medicine_dialog);

        TextView dialogTitleTV = addressDialog.findViewById(R.id.dialogHeaderTV);
        RelativeLayout dialogSearchLL = addressDialog.findViewById(R.id.dialogSearchRV);
        dialogSearchLL.setVisibility(View.GONE);
        dialogTitleTV.setText("Select your District");
        ImageView cancelDialog = addressDialog.findViewById(R.id.genderDialogCancelBtn);

        RecyclerView banglaMedsMedicineListRV = addressDialog.findViewById(R.id.banglaMedsMedicineListRV);

        swipeRefreshLayout = addressDialog.findViewById(R.id.swipeRefreshLayout);
        tryAgainLayout = addressDialog.findViewById(R.id.relTryAgain);
        progressBar = addressDialog.findViewById(R.id.progressBar);

        banglaMedsMedicineListRV.setHasFixedSize(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BanglaMedsHomeActivity.this);
        banglaMedsMedicineListRV.setLayoutManager(linearLayoutManager);
        banglaMedsMedicineListRV.setAdapter(districtListAdapter = new DistrictListAdapter("BanglaMedsHome", banglaMedsMedicineListRV, linearLayoutManager, BanglaMedsHomeActivity.this, "district"));

        if (InternetChecker.isNetworkAvailable(BanglaMedsHomeActivity.this)) {
            getDistrictListFromUrl(true);
        } else {
            swipeRefreshLayout.setVisibility(View.GONE);
            tryAgainLayout.setVisibility(View.VISIBLE);
            ContentToastHelper.showMayaWarningToast(BanglaMedsHomeActivity.this, getResources().getString(R.string.check_internet_connection));

        }


        cancelDialog.setOnClickListener(v -> {
            Timber.tag("hvvh ").d("onClick: cancel address Dialog");
            addressDialog.dismiss();
        });


        addressDialog.show();


    }

    /**
     * Opens the area picker only after a district is chosen, otherwise it shows a toast. It reuses
     * the dialog layout and the addressDialog field, and replaces districtListAdapter with one
     * tagged "area", which onItemClick tests before setting area_id.
     */
    public void getAreaList(View view) {
        if (!district_id.isEmpty()) {
            addressDialog = new Dialog(BanglaMedsHomeActivity.this);
            addressDialog.setContentView(R.layout.select_medicine_dialog);

            TextView dialogTitleTV = addressDialog.findViewById(R.id.dialogHeaderTV);
            RelativeLayout dialogSearchLL = addressDialog.findViewById(R.id.dialogSearchRV);
            dialogSearchLL.setVisibility(View.GONE);
            dialogTitleTV.setText("Select your Area");
            ImageView cancelDialog = addressDialog.findViewById(R.id.genderDialogCancelBtn);

            RecyclerView banglaMedsMedicineListRV = addressDialog.findViewById(R.id.banglaMedsMedicineListRV);

            swipeRefreshLayout = addressDialog.findViewById(R.id.swipeRefreshLayout);
            tryAgainLayout = addressDialog.findViewById(R.id.relTryAgain);
            progressBar = addressDialog.findViewById(R.id.progressBar);

            banglaMedsMedicineListRV.setHasFixedSize(false);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BanglaMedsHomeActivity.this);
            banglaMedsMedicineListRV.setLayoutManager(linearLayoutManager);
            banglaMedsMedicineListRV.setAdapter(districtListAdapter = new DistrictListAdapter("BanglaMedsHome", banglaMedsMedicineListRV, linearLayoutManager, BanglaMedsHomeActivity.this, "area"));

            if (InternetChecker.isNetworkAvailable(BanglaMedsHomeActivity.this)) {
                if (!district_id.isEmpty()) {
                    getAreaListFromUrl(true, district_id);
                }
            } else {
                swipeRefreshLayout.setVisibility(View.GONE);
                tryAgainLayout.setVisibility(View.VISIBLE);
                ContentToastHelper.showMayaWarningToast(BanglaMedsHomeActivity.this, getResources().getString(R.string.check_internet_connection));

            }


            cancelDialog.setOnClickListener(v -> {
                Timber.tag("hvvh ").d("onClick: cancel address Dialog");
                addressDialog.dismiss();
            });


            addressDialog.show();
        } else {
            ContentToastHelper.showMayaWarningToast(BanglaMedsHomeActivity.this, "Please Select Division");
        }


    }

    /**
     * The image is compressed at quality 80 on the io scheduler, and the result is delivered on
     * the main thread. A compression error is reported to the user, no upload happens, and
     * prescriptionImageUrl is cleared. The subscription is held in
     * compositeDisposable, so onStop cancels it.
     */
    private void uploadPrescription(File actualImage) {
        // On success, both the original file and the compressed file are passed to
        // uploadPrescriptionFile.
        compositeDisposable.add(new Compressor(getApplicationContext())
                .setQuality(80)
                .compressToFileAsFlowable(actualImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(compressedImage -> uploadPrescriptionFile(actualImage, compressedImage), throwable -> {
                    Timber.tag("upload prescription").d(throwable, "compress: ");
                    showPrescriptionUploadFailed();
                }));
    }

    /**
     * Puts the placeholder text back in place of the preview and clears the URL, so an order
     * placed afterwards carries an empty prescription.
     */
    private void showPrescriptionUploadFailed() {
        prescriptionImageUrl = "";
        prescriptionTV.setVisibility(View.VISIBLE);
        prescriptionImage.setVisibility(View.GONE);
        ContentToastHelper.showMayaWarningToast(BanglaMedsHomeActivity.this, getString(R.string.something_went_wrong_please_try_again));
    }

    /**
     * Checks connectivity, then needs at least one selected medicine, then validates fields in a
     * fixed order: name, mobile, email, district, area, address. Only the first failing field
     * turns red and takes focus, so each tap reports one problem. When all pass, the request is
     * built and handed to the pre-check screen; no network call is made from here.
     */
    public void clickOnOrderBtn(View view) {
        if (InternetChecker.isNetworkAvailable(BanglaMedsHomeActivity.this)) {
            if (selectedMedicines.size() > 0) {

                String fullName = bm_shipping_full_name.getText().toString();
                String mobile = bm_shipping_mobile.getText().toString();
                String email = bm_shipping_email.getText().toString();
                String division = bm_shipping_division.getText().toString();
                String area = bm_shipping_area.getText().toString();
                String address = bm_shipping_address.getText().toString();

                if (fullName.isEmpty()) {
                    bm_shipping_full_name.setBackgroundResource(R.drawable.error_red_back);
                    bm_shipping_full_name.requestFocus();
                } else if (mobile.isEmpty() || !isPhoneNumberValid(mobile)) {
                    bm_shipping_mobile.setBackgroundResource(R.drawable.error_red_back);
                    bm_shipping_mobile.requestFocus();
                } else if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    bm_shipping_email.setBackgroundResource(R.drawable.error_red_back);
                    bm_shipping_email.requestFocus();
                } else if (division.isEmpty()) {
                    bm_shipping_division.setBackgroundResource(R.drawable.error_red_back);
                    bm_shipping_division.requestFocus();
                } else if (area.isEmpty()) {
                    bm_shipping_area.setBackgroundResource(R.drawable.error_red_back);
                    bm_shipping_area.requestFocus();
                } else if (address.isEmpty()) {
                    bm_shipping_address.setBackgroundResource(R.drawable.error_red_back);
                    bm_shipping_address.requestFocus();
                } else {
                    bm_shipping_address.setBackgroundResource(R.drawable.back_write_to_expert);

                    OrderRequestModel orderRequestModel = new OrderRequestModel();
                    ArrayList<OrderRequestModel.Product> products = new ArrayList<>();

                    orderRequestModel.setBilling_name(fullName);
                    orderRequestModel.setBilling_email(email);
                    // The request carries the chosen ids, while the district and area names travel
                    // as separate extras for display.
                    orderRequestModel.setBilling_district(district_id);
                    orderRequestModel.setBilling_area(area_id);
                    orderRequestModel.setBilling_address(address);
                    // getPhoneNumber normalises the mobile to the +8801 form, for example 01
                    // followed by nine digits becomes +8801 followed by those nine digits.
                    orderRequestModel.setBilling_mobile(getPhoneNumber(mobile));
                    orderRequestModel.setCoupon_code("");
                    orderRequestModel.setOrder_comment("");
                    orderRequestModel.setPrescription(prescriptionImageUrl);
                    // Shipping is the delivery charge as text, for example 60.0 becomes "60.0".
                    orderRequestModel.setShipping(String.valueOf(deliveryCharge));

                    // Each row becomes one product with its SKU and its quantity as a string;
                    // prices are not sent, and two rows for the same SKU stay two products.
                    for (int i = 0; i < selectedMedicines.size(); i++) {
                        OrderRequestModel.Product product = new OrderRequestModel.Product();

                        product.setSku(selectedMedicines.get(i).getSku());
                        product.setQty(String.valueOf(selectedMedicines.get(i).getQuantity()));

                        products.add(product);
                    }



                    orderRequestModel.setProducts(products);

                    Intent intent = new Intent(BanglaMedsHomeActivity.this, BanglaMedsOrderPreCheckActivity.class);
                    intent.putExtra("request", orderRequestModel);
                    intent.putExtra("division", bm_shipping_division.getText().toString());
                    intent.putExtra("area", bm_shipping_area.getText().toString());
                    intent.putExtra("from", "home");

                    startActivity(intent);
                }
            } else {
                ContentToastHelper.showMayaWarningToast(this, "Please Choose Medicine");
            }
        } else {
            ContentToastHelper.showMayaWarningToast(this, getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Applies the same prefix rules as isPhoneNumberValid without the length check: 01 gains +88,
     * 8801 gains +, +8801 is kept, and input with none of these prefixes is returned unchanged.
     */
    private String getPhoneNumber(String phoneNumber) {
        if (phoneNumber.startsWith("+8801") || phoneNumber.startsWith("01") || phoneNumber.startsWith("8801")) {
            if (phoneNumber.startsWith("01")) {
                phoneNumber = "+88" + phoneNumber;
            } else if (phoneNumber.startsWith("8801")) {
                phoneNumber = "+" + phoneNumber;
            }
        }
        return phoneNumber;
    }

    // Entry point the shared router ActivityResultConsumer calls with a compressed image.
    public static void invokeUploadPrescription(BanglaMedsHomeActivity activity, File best, File mag) {
        activity.uploadPrescriptionFile(best, mag);
    }

    /**
     * Sends best as the multipart part named images under its own file name, with two form parts
     * holding the literal texts image and source; a null best sends nothing. The call is
     * asynchronous, so prescriptionImageUrl keeps its previous value until the response arrives.
     */
    private void uploadPrescriptionFile(File best, File mag) {
        if (best != null) {
            RequestBody reqFile = RequestBody.create(MediaType.get("image/*"), best);

            MultipartBody.Part body = MultipartBody.Part.createFormData("images", best.getName(), reqFile);
            RequestBody image = RequestBody.create(MultipartBody.FORM, "image");
            RequestBody source = RequestBody.create(MultipartBody.FORM, "source");

            Call<ImageUploadResponse> objectCall = connectionAPI.uploadPrescription(com.zalrinex.mayaapaapp.models.ConfigUrl.hostOnServer("https://aster.example/asterapi/api/partners/banglameds/save_bmeds_prescription"), body, image, source);
            objectCall.enqueue(new Callback<ImageUploadResponse>() {
                @Override
                public void onResponse(@NonNull Call<ImageUploadResponse> call, @NonNull Response<ImageUploadResponse> response) {
                    try {
                        Timber.tag("upload prescription").e("onResponse: %s", new Gson().toJson(response.body()));

                        // The URL is stored only for a successful response with a body. Failures
                        // clear the URL and are reported to the user.
                        if (response.isSuccessful() && response.body() != null) {

                            prescriptionImageUrl = response.body().getImgUrl();
                        } else {
                            showPrescriptionUploadFailed();
                        }
                    } catch (Exception e) {
                        // An exception while reading the response is only printed, and the URL
                        // keeps its previous value.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ImageUploadResponse> call, @NonNull Throwable t) {
                    Timber.tag("upload prescription").d(t, "onFailure: ");
                    showPrescriptionUploadFailed();
                }
            });
        }
    }

    /**
     * Single callback for all list rows: addressType picks the branch, and position indexes the
     * list that branch reads, which is districts, areas, medicines, or selectedMedicines together
     * with basePrice. Whatever the branch, an open address dialog is dismissed at the end.
     */
    @Override
    public void onItemClick(int position, String addressType) {
        Timber.tag("jnjnj").d("onItemClick: position: " + position);

        if (addressType.equalsIgnoreCase("district")) {
            Timber.tag("hjbhb").d("onItemClick: if " + districts.get(position).getName());
            // Choosing a different district clears the area id and its text, because the area list
            // depends on the district; picking the same district again keeps the area.
            if (!district_id.equals(districts.get(position).getId())) {
                area_id = "";
                bm_shipping_area.setText("");
            }
            district_id = districts.get(position).getId();
            bm_shipping_division.setText(districts.get(position).getName());
            bm_shipping_division.setBackgroundResource(R.drawable.back_write_to_expert);
        } else if (addressType.equalsIgnoreCase("area")) {
            Timber.tag("hjbhb").d("onItemClick: else " + areas.get(position).getName());
            area_id = areas.get(position).getId();
            bm_shipping_area.setText(areas.get(position).getName());
            bm_shipping_area.setBackgroundResource(R.drawable.back_write_to_expert);
        } else {
            // Each pick adds a new row with quantity 1 and its unit price, even when the same SKU
            // is already listed, so repeated picks give separate rows. The row price and its
            // basePrice entry both come from the price string, and a non-numeric price makes the
            // parse throw.
            if (addressType.equalsIgnoreCase("medicine")) {
                Timber.tag("Medicine Item clicked ").d("onItemClick: else " + medicines.get(position).getCompanyName());
                SelectedMedicineModel selectedMedicineModel = new SelectedMedicineModel();

                selectedMedicineModel.setName(medicines.get(position).getProductName());
                selectedMedicineModel.setQuantity(1);
                selectedMedicineModel.setPrice(1 * Double.parseDouble(medicines.get(position).getPrice()));
                selectedMedicineModel.setSku(medicines.get(position).getSku());

                selectedMedicines.add(selectedMedicineModel);

                basePrice.add(Double.valueOf(medicines.get(position).getPrice()));

                selectedMedicineListAdapter.addProductList(selectedMedicines);

                selectedMedicineListAdapter.setLoaded();
                selectedMedicineListAdapter.notifyDataSetChanged();

                if (medicineDialog != null && medicineDialog.isShowing()) {
                    medicineDialog.dismiss();
                }

                // The summary sections appear on the first pick, while both are still hidden;
                // later picks leave them as they are, and removing rows does not hide them.
                if (selectedItemDetailsLL.getVisibility() != View.VISIBLE && selectedItemPriceDetailsLL.getVisibility() != View.VISIBLE) {
                    selectedItemDetailsLL.setVisibility(View.VISIBLE);
                    selectedItemPriceDetailsLL.setVisibility(View.VISIBLE);
                }

                // Totals are recomputed from all rows, each row's price already being unit price
                // times quantity; rows of 150.0 and 20.0 with a delivery charge of 30.0 give a
                // total of 170.0 and a payable of 200.0.
                double total = 0.0;
                for (int i = 0; i < selectedMedicines.size(); i++) {
                    total = total + selectedMedicines.get(i).getPrice();
                }
                totalTkTV.setText(String.valueOf(total));
                totalPayableTV.setText(String.valueOf((total + deliveryCharge) - mayaDiscount));
            } else if (addressType.equalsIgnoreCase("plus")) {

                // Plus raises the quantity by one and reprices the row from basePrice rather than
                // adding to the stored price: a unit price of 50.0 at quantity 2 becomes quantity
                // 3 and price 150.0.
                int qty = selectedMedicines.get(position).getQuantity();
                double price = basePrice.get(position);
                double singleUnit = qty + 1;
                double totalPrice = singleUnit * price;

                Timber.tag("Selected Medicine").d("Plus Btn: " + (qty + 1));

                selectedMedicines.get(position).setQuantity((int) singleUnit);
                selectedMedicines.get(position).setPrice(totalPrice);

                selectedMedicineListAdapter.notifyDataSetChanged();

                double total = 0.0;
                for (int i = 0; i < selectedMedicines.size(); i++) {
                    total = total + selectedMedicines.get(i).getPrice();
                }
                totalTkTV.setText(String.valueOf(total));
                totalPayableTV.setText(String.valueOf((total + deliveryCharge) - mayaDiscount));
            } else if (addressType.equalsIgnoreCase("minus")) {
                int qty = selectedMedicines.get(position).getQuantity();

                Timber.tag("Selected Medicine").d(" minus: " + (qty - 1));

                // Minus stops at 1: at quantity 1 the check fails and nothing changes, so a row is
                // taken out only through the remove tag. From quantity 3 at 50.0 each, the row
                // goes to 2 and 100.0.
                if (qty - 1 > 0) {

                    selectedMedicines.get(position).setQuantity(qty - 1);
                    double price = basePrice.get(position);
                    double singleUnit = qty - 1;
                    double totalPrice = singleUnit * price;
                    selectedMedicines.get(position).setPrice(totalPrice);
                    selectedMedicineListAdapter.notifyDataSetChanged();

                    double total = 0.0;
                    for (int i = 0; i < selectedMedicines.size(); i++) {
                        total = total + selectedMedicines.get(i).getPrice();
                    }
                    totalTkTV.setText(String.valueOf(total));
                    totalPayableTV.setText(String.valueOf((total + deliveryCharge) - mayaDiscount));
                }
            } else if (addressType.equalsIgnoreCase("remove")) {
                Timber.tag("Selected Medicine").d(" remove");
                // The size check only covers an empty list; position must still be a valid row
                // index in both parallel lists.
                if (selectedMedicines.size() > 0) {

                    // The row and its unit price go together, so basePrice stays index-aligned.
                    selectedMedicines.remove(position);
                    basePrice.remove(position);
                    System.out.println(new Gson().toJson(selectedMedicines));
                    selectedMedicineListAdapter.notifyDataSetChanged();

                    double total = 0.0;
                    for (int i = 0; i < selectedMedicines.size(); i++) {
                        total = total + selectedMedicines.get(i).getPrice();
                    }
                    totalTkTV.setText(String.valueOf(total));
                    totalPayableTV.setText(String.valueOf((total + deliveryCharge) - mayaDiscount));
                }
            }
        }

        // Runs after every branch, so a medicine or quantity action also closes an address dialog
        // if one is showing.
        if (addressDialog != null && addressDialog.isShowing()) {
            addressDialog.dismiss();
        }
    }

    /**
     * Any exception in either branch, such as a null result intent or an unreadable path, puts the
     * placeholder back and shows a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {

            // Both branches require RESULT_OK. The picked gallery URI is resolved through the
            // MediaStore DATA column to a file path for upload.
            if (requestCode == galleryRequestCode && resultCode == Activity.RESULT_OK) {
                prescriptionTV.setVisibility(View.GONE);
                prescriptionImage.setVisibility(View.VISIBLE);

                Timber.tag("dcs").d("onActivityResult: " + data.getData());
                // The preview loads from the URI before the upload starts, so it appears even if
                // the upload later fails; showPrescriptionUploadFailed hides it again in that
                // case.
                Glide.with(getApplicationContext())
                        .load(data.getData())
                        .placeholder(R.drawable.logo)
                        .into(prescriptionImage);

                if (data.getData() != null) {
                    Uri uri = data.getData();

                    String[] filePath = {MediaStore.Images.Media.DATA};

                    // Reading the DATA column gives a file path for compression and upload; if the
                    // provider returns no cursor or no path, the resulting exception goes to the
                    // catch below.
                    Cursor cursor = BanglaMedsHomeActivity.this.getContentResolver().query(uri, filePath, null, null, null);

                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePath[0]);

                    String picturePath = cursor.getString(columnIndex);

                    cursor.close();

                    File actualImage = new File(picturePath);

                    uploadPrescription(actualImage);
                }


            } else if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {
                prescriptionTV.setVisibility(View.GONE);
                prescriptionImage.setVisibility(View.VISIBLE);

                String path = null;

                // The path source matches the branch captureImage took: mImageFileLocation above
                // API 21, the path of fileUri otherwise.
                if (Build.VERSION.SDK_INT > 21) {
                    path = mImageFileLocation;
                } else {
                    path = fileUri.getPath();
                }

                Glide.with(getApplicationContext())
                        .load(mImageFileLocation)
                        .placeholder(R.drawable.logo)
                        .into(prescriptionImage);

                uploadPrescription(new File(path));

            }
        } catch (Exception ex) {
            prescriptionTV.setVisibility(View.VISIBLE);
            prescriptionImage.setVisibility(View.GONE);

            ContentToastHelper.showMayaWarningToast(getApplicationContext(), getString(R.string.something_went_wrong_please_try_again));
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The camera code needs both entries granted, in the order they were requested, CAMERA first
     * and WRITE_EXTERNAL_STORAGE second. The storage code checks only the first entry,
     * READ_EXTERNAL_STORAGE, then reruns choosePhotoFromGallery, which checks again before opening
     * the picker. A denial shows an error toast; an empty result array does nothing for the camera
     * code and shows the toast for the storage code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        Timber.tag("shjadd").d("requestCode:" + requestCode);

        switch (requestCode) {
            case MY_PERMISSION_REQUEST_CAMERA: {
                if (grantResults.length > 0) {
                    boolean allow = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean WriteExternalStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (allow && WriteExternalStorage) {
                        captureImage();
                    } else {
                        ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.give_permission_to_use_this_feature));
                    }
                }
                break;
            }
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE_FOR_IMAGEUPLOAD: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choosePhotoFromGallery();
                } else {
                    ContentToastHelper.showMayaErrorToast(getApplicationContext(), getString(R.string.give_permission_to_use_this_feature));

                }
            }
            default:
                break;

        }
    }

    /**
     * Saves the camera target so the result can still be handled if the activity is destroyed
     * while the camera app is in front; onCreate reads both keys back.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mImageFileLocation", mImageFileLocation);
        outState.putParcelable("fileUri", fileUri);
    }

    @Override
    public void onStop() {
        super.onStop();

        // clear cancels a compression still running and keeps the composite usable: the camera or
        // gallery stops this screen, and the picture's upload is added to it when it comes back.
        compositeDisposable.clear();
    }

    /**
     * Opens the order history screen; it is reached from the popup menu.
     */
    private void showHistory() {
        Intent intent = new Intent(BanglaMedsHomeActivity.this, OrderHistoryActivity.class);
        startActivity(intent);
    }

    /**
     * Only the order history item is handled and consumed; any other id returns false.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menuOrderHistory) {
            showHistory();
            return true;
        }
        return false;
    }


}
