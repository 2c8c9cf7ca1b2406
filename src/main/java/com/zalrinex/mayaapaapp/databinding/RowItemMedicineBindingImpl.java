/*
 * Fills a medicine row from one MedicineData: name, unit, quantity, both prices, the bracketed sku
 * type and whether the prescription icon shows. setMedicine and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits under the
 * lock, derives every display string in one pass and writes them to the views. The constructor
 * maps thirteen view slots from the inflated layout and hands them to the superclass in its
 * parameter order. It ends with invalidateAll, so the first binding pass fills every view.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrinex.mayaapaapp.R;

public class RowItemMedicineBindingImpl extends RowItemMedicineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding tag get fixed slots 8 to 12. The tagged views sit at 1
        // to 7 and the root at 0, which makes the 13 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionLayout, 8);
        sViewsWithIds.put(R.id.countLayout, 9);
        sViewsWithIds.put(R.id.countDownBtn, 10);
        sViewsWithIds.put(R.id.countUpBtn, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RowItemMedicineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowItemMedicineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order. For example, the count text comes from slot
        // 4, the down and up buttons from 10 and 11, and the regular price from 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Only the tagged views have their tags cleared, because the id-only views in slots 8 to
        // 12 carry no binding tag.
        this.countTV.setTag(null);
        this.discountPriceTV.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.medicineNameTV.setTag(null);
        this.medicineTypeTV.setTag(null);
        this.priceTV.setTag(null);
        this.rxBtn.setTag(null);
        this.unit.setTag(null);
        // Storing this binding on the root under the dataBinding key lets the library find the
        // binding from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind and overwrites whatever bits were pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than this one is rejected with false. A value of another type throws
        // ClassCastException at the cast.
        if (79 == variableId) {
            setMedicine((com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedicine(@Nullable com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineData Medicine) {
        this.mMedicine = Medicine;
        synchronized(this) {
            // Bit 0x1 marks the medicine as changed. The same lock guards the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Grabbing and zeroing the flags together means a setMedicine that arrives during
            // binding leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String medicineItemName = null;
        java.lang.String skuTypeJavaLangStringOne = null;
        int itemPrescriptionVISIBLEViewGONE = 0;
        java.lang.String StringValueOfMedicinePrice = null;
        java.lang.String unit = null;
        java.lang.String skuType = null;
        java.lang.String StringValueOfMedicineSellPrice = null;
        int medicine1SelectedQuantity = 0;
        java.lang.String StringValueOfMedicine1SelectedQuantity = null;
        java.lang.String StringValueOfMedicine1SkuTypeJavaLangStringOne = null;
        int itemPrescription = 0;
        boolean itemPrescriptionItemPrescription1 = false;
        double medicineSellPrice = 0.0;
        java.lang.String medicinePrice = null;
        com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineData medicine = mMedicine;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null medicine leaves quantity 0, sell price 0.0, prescription 0 and every
                // string null. The row then shows 0 and 0.0, hides the rx icon and reads (null)
                // for the type. String concatenation turns the null regular price into the text
                // null.
                if (medicine != null) {
                    // read skuType
                    skuType = medicine.getSkuType();
                    // read medicine.getSelectedQuantity()
                    medicine1SelectedQuantity = medicine.getSelectedQuantity();
                    // read medicine.isRequiredPrescription()
                    itemPrescription = medicine.isRequiredPrescription();
                    // read medicine.getSellPrice()
                    medicineSellPrice = medicine.getSellPrice();
                    // read unit
                    unit = medicine.getUnit();
                    // read medicine.getItemName()
                    medicineItemName = medicine.getItemName();
                    // read medicine.getRegularPrice()
                    medicinePrice = medicine.getRegularPrice();
                }


                // read ("" + medicine.getSelectedQuantity())
                StringValueOfMedicine1SelectedQuantity = ("" + medicine1SelectedQuantity);
                // read itemPrescription == 1
                itemPrescriptionItemPrescription1 = (itemPrescription) == (1);
                // read ("" + medicineSellPrice)
                StringValueOfMedicineSellPrice = ("" + medicineSellPrice);
                // read (medicinePrice + "")
                StringValueOfMedicinePrice = (medicinePrice + "");
            // Any prescription value other than exactly 1, including 0, picks View.GONE for rxBtn.
            // Only 1 picks View.VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPrescriptionItemPrescription1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itemPrescription == 1 ? View.VISIBLE : View.GONE
                itemPrescriptionVISIBLEViewGONE = (itemPrescriptionItemPrescription1) ? View.VISIBLE : View.GONE;
                // read ("(" + skuType)
                skuTypeJavaLangStringOne = ("(" + skuType);
                // read ((("(" + skuType) + ")"))
                StringValueOfMedicine1SkuTypeJavaLangStringOne = ((skuTypeJavaLangStringOne + ")"));
        }
        // Mask 0x3 covers both a medicine change and a full invalidate, so any new item rewrites
        // all seven bound views.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: quantity 3 and sell price 45 show as 3 and 45.0, because the price is a
            // double. A sku type of Tablet shows as (Tablet) in medicineTypeTV.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTV, StringValueOfMedicine1SelectedQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountPriceTV, StringValueOfMedicineSellPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medicineNameTV, medicineItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medicineTypeTV, StringValueOfMedicine1SkuTypeJavaLangStringOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTV, StringValueOfMedicinePrice);
            this.rxBtn.setVisibility(itemPrescriptionVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit, unit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
