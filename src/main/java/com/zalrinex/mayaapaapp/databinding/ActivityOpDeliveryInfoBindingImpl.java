/*
 * Binds the delivery-info screen through one 64-bit dirty mask. Three sources set bits in it:
 * setViewModel, invalidateAll, and change callbacks from the observed OrderData and address-type
 * LiveData. executeBindings reads only the view-model values whose bits are set and pushes them
 * into the views. Text typed into the name, address, address-type and postal-code fields flows
 * back through four inverse listeners into the view model's OrderData. The constructor maps the
 * views and then calls invalidateAll. Each pass clears the mask before reading, so a change that
 * arrives during a pass schedules another pass.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.hbb20.CountryCodePicker;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderData;
import com.zalrinex.mayaapaapp.ui.order_medicine.delivery_info.OPDeliveryInfoViewModel;
import com.zalrinex.mayaapaapp.utils.CustomBinding;

/**
 * Dirty bits: 0x1 is a whole-OrderData change, 0x2 the address-type LiveData, 0x8 a replaced view
 * model, and 0x8000 a full invalidate. Bits 0x10 through 0x4000 each gate one OrderData property,
 * in this order: name, district, area, home address, postal code, address type, saved address,
 * valid data, phone valid, payment, pharma id.
 */
public class ActivityOpDeliveryInfoBindingImpl extends ActivityOpDeliveryInfoBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id only, with no expression bound to them. Their indices 13 to 21
        // follow the expression-bound views at 0 to 12, so the 22-slot array holds all of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlToolbar, 13);
        sViewsWithIds.put(R.id.ivGoBack, 14);
        sViewsWithIds.put(R.id.svMainView, 15);
        sViewsWithIds.put(R.id.phone_number_layout, 16);
        sViewsWithIds.put(R.id.phone_edit_text, 17);
        sViewsWithIds.put(R.id.rbAddNewAddress, 18);
        sViewsWithIds.put(R.id.rbSavedAddress, 19);
        sViewsWithIds.put(R.id.tvSelectSavedAddress, 20);
        sViewsWithIds.put(R.id.rvSavedAddress, 21);
    }
    /**
     * Root RelativeLayout of the layout, at index 0.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shows the district, formatted with the selected_district string.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Shows the area, formatted with the selected_area string.
     */
    @NonNull
    private final TextView mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.orderData.homeAddress
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddress);
            // Reads mViewModel at the moment of the edit. If the view model or its OrderData is
            // null, the typed text is not stored anywhere.
            OPDeliveryInfoViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelOrderDataJavaLangObjectNull = false;
            OrderData viewModelOrderData = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOrderData = viewModel.getOrderData();

                viewModelOrderDataJavaLangObjectNull = (viewModelOrderData) != (null);
                if (viewModelOrderDataJavaLangObjectNull) {
                    viewModelOrderData.setHomeAddress(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etAddressTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.orderData.addressType
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddressType);
            // Same null guards as the address listener. The text goes to OrderData.addressType,
            // which is separate from the view model's addressType LiveData that decides which
            // panel is visible.
            OPDeliveryInfoViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelOrderDataJavaLangObjectNull = false;
            OrderData viewModelOrderData = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOrderData = viewModel.getOrderData();

                viewModelOrderDataJavaLangObjectNull = (viewModelOrderData) != (null);
                if (viewModelOrderDataJavaLangObjectNull) {
                    viewModelOrderData.setAddressType(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.orderData.name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // Copies the edited name into OrderData under the same two null checks.
            OPDeliveryInfoViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelOrderDataJavaLangObjectNull = false;
            OrderData viewModelOrderData = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOrderData = viewModel.getOrderData();

                viewModelOrderDataJavaLangObjectNull = (viewModelOrderData) != (null);
                if (viewModelOrderDataJavaLangObjectNull) {
                    viewModelOrderData.setName(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPostalCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.orderData.postalCode
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPostalCode);
            // Copies the edited postal code into OrderData under the same two null checks.
            OPDeliveryInfoViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelOrderDataJavaLangObjectNull = false;
            OrderData viewModelOrderData = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOrderData = viewModel.getOrderData();

                viewModelOrderDataJavaLangObjectNull = (viewModelOrderData) != (null);
                if (viewModelOrderDataJavaLangObjectNull) {
                    viewModelOrderData.setPostalCode(((String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityOpDeliveryInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a 22-slot array. Tagged views go to their
        // tag index, and id-only views go to the index from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityOpDeliveryInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots: slot 0 for the view model's OrderData and slot 1 for
        // its addressType LiveData, as onFieldChange expects.
        super(bindingComponent, root, 2
            , (MaterialCheckBox) bindings[10]
            , (CountryCodePicker) bindings[2]
            , (AppCompatEditText) bindings[7]
            , (AppCompatEditText) bindings[9]
            , (EditText) bindings[1]
            , (AppCompatEditText) bindings[8]
            , (AppCompatImageView) bindings[14]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[4]
            , (AppCompatEditText) bindings[17]
            , (LinearLayout) bindings[16]
            , (MaterialRadioButton) bindings[18]
            , (MaterialRadioButton) bindings[19]
            , (RadioGroup) bindings[3]
            , (RelativeLayout) bindings[13]
            , (RecyclerView) bindings[21]
            , (NestedScrollView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            );
        // Clears the binding markers that mapBindings used to find each expression-bound view.
        this.cbSaveAddress.setTag(null);
        this.countryCodePicker.setTag(null);
        this.etAddress.setTag(null);
        this.etAddressType.setTag(null);
        this.etName.setTag(null);
        this.etPostalCode.setTag(null);
        this.llSavedAddress.setTag(null);
        this.llShippingAddress.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rgShippingAddress.setTag(null);
        this.tvPlaceOrder.setTag(null);
        // Stores this binding on the root under the dataBinding id, so the library can find the
        // existing binding for this view instead of making a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones field initializer with just 0x8000, so the first pass is a full
        // bind driven by the invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and loses nothing by it, because 0x8000 is part of
                // every mask tested in executeBindings.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings. It does not run the pass at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits are cleared only when executeBindings takes its snapshot, so this reports true
            // from any change until the next pass starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration.
        // Returning true reports the change as relevant, and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderData((OrderData) variable, fieldId);
            case 1 :
                return onChangeViewModelAddressType((MutableLiveData<String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderData(OrderData ViewModelOrderData, int fieldId) {
        // fieldId 0 means the whole object changed. Bit 0x1 is in every OrderData mask, so all of
        // its properties are read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x810L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x820L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x840L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x880L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x900L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0xa00L;
            }
            return true;
        }
        else if (fieldId == 131) {
            // Id 131 sets only 0x400, so the save-address checkbox is read again without touching
            // tvPlaceOrder.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 100) {
            // These four ids set only 0x800: the only view they change is the Place Order enable
            // state.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Any other id returns false and leaves the mask unchanged.
        return false;
    }
    private boolean onChangeViewModelAddressType(MutableLiveData<String> ViewModelAddressType, int fieldId) {
        // A LiveData update arrives as fieldId 0. Bit 0x2 appears only in mask 0x800a, so only the
        // address-type panels are bound again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change made during this pass sets fresh bits
        // for a later pass instead of being wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below is null-checked. With a null view model the text fields are cleared,
        // both listeners are detached, the box is unchecked, Place Order is disabled and both
        // panels are hidden.
        OPDeliveryInfoViewModel viewModel = mViewModel;
        CompoundButton.OnCheckedChangeListener viewModelIsSavedAddressCheckChangedListener = null;
        RadioGroup.OnCheckedChangeListener viewModelAddressTypeChangedListener = null;
        OrderData viewModelOrderData = null;
        String viewModelOrderDataMobile = null;
        String viewModelOrderDataAddressType = null;
        String viewModelOrderDataDistrict = null;
        String selectedDistrictText = null;
        boolean viewModelOrderDataValidData = false;
        String viewModelOrderDataPostalCode = null;
        boolean viewModelOrderDataSavedAddress = false;
        String viewModelOrderDataName = null;
        String viewModelOrderDataHomeAddress = null;
        String viewModelOrderDataArea = null;
        String selectedAreaText = null;
        LiveData<String> viewModelAddressType = null;
        String viewModelAddressTypeValue = null;
        boolean addressTypeIsSaved = false;
        boolean addressTypeIsNew = false;
        int savedAddressVisibility = 0;
        int shippingAddressVisibility = 0;

        // The listeners are fetched only when the view model itself is replaced or everything is
        // invalidated. Property changes leave them attached.
        if ((dirtyFlags & 0x8008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSavedAddressCheckChangedListener
                    viewModelIsSavedAddressCheckChangedListener = viewModel.isSavedAddressCheckChangedListener();
                    // read viewModel.addressTypeChangedListener
                    viewModelAddressTypeChangedListener = viewModel.getAddressTypeChangedListener();
                }
        }
        // 0xfff9 covers every OrderData bit plus 0x8 and 0x8000, but not the LiveData bit 0x2, so
        // an address-type change on its own skips this block.
        if ((dirtyFlags & 0xfff9L) != 0) {
                // read viewModel.orderData
                viewModelOrderData = (viewModel != null) ? viewModel.getOrderData() : null;
                // Moves observer slot 0 to the current OrderData, so after a new view model is
                // set, changes to the previous OrderData no longer reach onFieldChange.
                updateRegistration(0, viewModelOrderData);


                // Mobile has no bit of its own, so the phone picker is refreshed only by a
                // whole-object change, a new view model or a full invalidate.
                if ((dirtyFlags & 0x8009L) != 0) {
                        if (viewModelOrderData != null) {
                            // read viewModel.orderData.mobile
                            viewModelOrderDataMobile = viewModelOrderData.getMobile();
                        }
                }
                if ((dirtyFlags & 0x8209L) != 0) {
                        if (viewModelOrderData != null) {
                            // read viewModel.orderData.addressType
                            viewModelOrderDataAddressType = viewModelOrderData.getAddressType();
                        }
                }
                if ((dirtyFlags & 0x8029L) != 0) {
                        if (viewModelOrderData != null) {
                            // read viewModel.orderData.district
                            viewModelOrderDataDistrict = viewModelOrderData.getDistrict();
                        }


                        // Formats the text with the view's resources even when the district is
                        // null. The result goes to mboundView5 below.
                        selectedDistrictText = mboundView5.getResources().getString(R.string.selected_district, viewModelOrderDataDistrict);
                }
                if ((dirtyFlags & 0x8809L) != 0) {
                        if (viewModelOrderData != null) {
                            // read viewModel.orderData.validData
                            viewModelOrderDataValidData = viewModelOrderData.isValidData();
                        }
                }
                if ((dirtyFlags & 0xa009L) != 0) {
                        if (viewModelOrderData != null) {
                            // read viewModel.orderData.payment
                            viewModelOrderData.getPayment();
                        }
                }
                if ((dirtyFlags & 0xc009L) != 0) {
                        if (viewModelOrderData != null) {
                            // read viewModel.orderData.pharmaId
                            viewModelOrderData.getPharmaId();
                        }
                }
                if ((dirtyFlags & 0x8109L) != 0) {
                        if (viewModelOrderData != null) {
                            // read viewModel.orderData.postalCode
                            viewModelOrderDataPostalCode = viewModelOrderData.getPostalCode();
                        }
                }
                if ((dirtyFlags & 0x8409L) != 0) {
                        if (viewModelOrderData != null) {
                            // read viewModel.orderData.savedAddress
                            viewModelOrderDataSavedAddress = viewModelOrderData.isSavedAddress();
                        }
                }
                if ((dirtyFlags & 0x8019L) != 0) {
                        if (viewModelOrderData != null) {
                            // read viewModel.orderData.name
                            viewModelOrderDataName = viewModelOrderData.getName();
                        }
                }
                if ((dirtyFlags & 0x8089L) != 0) {
                        if (viewModelOrderData != null) {
                            // read viewModel.orderData.homeAddress
                            viewModelOrderDataHomeAddress = viewModelOrderData.getHomeAddress();
                        }
                }
                if ((dirtyFlags & 0x9009L) != 0) {
                        if (viewModelOrderData != null) {
                            // read viewModel.orderData.phoneValid
                            viewModelOrderData.isPhoneValid();
                        }
                }
                if ((dirtyFlags & 0x8049L) != 0) {
                        if (viewModelOrderData != null) {
                            // read viewModel.orderData.area
                            viewModelOrderDataArea = viewModelOrderData.getArea();
                        }


                        // Same pattern as the district: the area is formatted into selected_area
                        // and later set on mboundView6.
                        selectedAreaText = mboundView6.getResources().getString(R.string.selected_area, viewModelOrderDataArea);
                }
        }
        if ((dirtyFlags & 0x800aL) != 0) {

                    // read viewModel.getAddressType()
                    viewModelAddressType = (viewModel != null) ? viewModel.getAddressType() : null;
                    // Moves observer slot 1 to the view model's current addressType LiveData, so
                    // its later updates set bit 0x2.
                    updateLiveDataRegistration(1, viewModelAddressType);
                    // read viewModel.getAddressType().getValue()
                    if (viewModelAddressType != null) {
                        viewModelAddressTypeValue = viewModelAddressType.getValue();
                    }


                    // Only exact, case-sensitive matches count: "saved" or "new". A null or any
                    // other value leaves both flags false.
                    if (viewModelAddressTypeValue != null) {
                        addressTypeIsSaved = viewModelAddressTypeValue.equals("saved");
                        addressTypeIsNew = viewModelAddressTypeValue.equals("new");
                    }
                if((dirtyFlags & 0x800aL) != 0) {
                    if(addressTypeIsSaved) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x800aL) != 0) {
                    if(addressTypeIsNew) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // Example: the value "new" makes the saved panel GONE and the shipping panel
                // VISIBLE, while "other" hides both panels.
                savedAddressVisibility = addressTypeIsSaved ? View.VISIBLE : View.GONE;
                shippingAddressVisibility = addressTypeIsNew ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x8409L) != 0) {
            // Runs before the listener swap below. When a new view model arrives, any change of
            // checked state is reported to the listener that was attached before.
            CompoundButtonBindingAdapter.setChecked(this.cbSaveAddress, viewModelOrderDataSavedAddress);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            this.cbSaveAddress.setOnCheckedChangeListener(viewModelIsSavedAddressCheckChangedListener);
            this.rgShippingAddress.setOnCheckedChangeListener(viewModelAddressTypeChangedListener);
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            // CustomBinding.setPhone receives the picker and the mobile string. The string is null
            // when the view model or its OrderData is missing.
            CustomBinding.setPhone(this.countryCodePicker, viewModelOrderDataMobile);
        }
        if ((dirtyFlags & 0x8089L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text already matches. This
            // keeps the cursor in place while the user types and the inverse listener writes the
            // text back.
            TextViewBindingAdapter.setText(this.etAddress, viewModelOrderDataHomeAddress);
        }
        // Only a full invalidate attaches the text watchers, so they are set once after
        // construction. Each forwards edits to its inverse listener, which reads mViewModel at
        // edit time.
        if ((dirtyFlags & 0x8000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etAddressType, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAddressTypeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPostalCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPostalCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x8209L) != 0) {
            TextViewBindingAdapter.setText(this.etAddressType, viewModelOrderDataAddressType);
        }
        if ((dirtyFlags & 0x8019L) != 0) {
            TextViewBindingAdapter.setText(this.etName, viewModelOrderDataName);
        }
        if ((dirtyFlags & 0x8109L) != 0) {
            TextViewBindingAdapter.setText(this.etPostalCode, viewModelOrderDataPostalCode);
        }
        // Both panels change together, from the two flags worked out in the address-type block.
        if ((dirtyFlags & 0x800aL) != 0) {
            this.llSavedAddress.setVisibility(savedAddressVisibility);
            this.llShippingAddress.setVisibility(shippingAddressVisibility);
        }
        if ((dirtyFlags & 0x8029L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, selectedDistrictText);
        }
        if ((dirtyFlags & 0x8049L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, selectedAreaText);
        }
        if ((dirtyFlags & 0x8809L) != 0) {
            // Place Order is enabled only when OrderData.isValidData() returns true. With no
            // OrderData it stays disabled.
            this.tvPlaceOrder.setEnabled(viewModelOrderDataValidData);
        }
    }
    @Override
    public void setIconUrl(@Nullable String IconUrl) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mIconUrl = IconUrl;
    }
    @Override
    public void setViewModel(@Nullable OPDeliveryInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in 0x8008, 0xfff9 and 0x800a, so the listener block, the OrderData
            // block and the address-type block all run on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // 161 is the same id that setVariable uses for the view model, so observers of this
        // binding's viewModel property are told of the change.
        notifyPropertyChanged(161);
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 65 selects the icon URL and 161 the view model. A value of the wrong type
        // fails its cast with a ClassCastException.
        if (65 == variableId) {
            setIconUrl((String) variable);
        }
        else if (161 == variableId) {
            setViewModel((OPDeliveryInfoViewModel) variable);
        }
        else {
            // false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
