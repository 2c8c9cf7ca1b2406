/*
 * Shows the medicine cart passed in through an intent, lets the list adapter edit it and returns
 * the edited list as the activity result. onCreate reads the list into cartList, which
 * initRecyclerView hands to OPCartAdapter. The adapter's row buttons call back into calculateCart,
 * which redraws the total and the checkout button. Checkout and back both end in setResultForCart
 * and differ only in the isReadyToCheckout flag.
 */
package com.zalrinex.mayaapaapp.ui.order_medicine.cart

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.order_medicine.medicine.MedicineData
import com.zalrinex.mayaapaapp.databinding.ActivityOpCartBinding
import com.zalrinex.mayaapaapp.utils.hideKeyboard

import java.math.BigDecimal
import java.util.ArrayList

class OPCartActivity : AppCompatActivity() {
    /**
     * Holds only the items read from the launching intent; later edits are read from
     * dataAdapter.items instead.
     */
    private val cartList: MutableList<MedicineData> = mutableListOf()

    companion object {
        // Entry points of OPCartActivityClickListener.
        @JvmStatic
        fun onCheckoutClick(activity: OPCartActivity, view: View?) {
            activity.hideKeyboard()
            // true marks the returned cart as ready for checkout; the back path returns the same
            // data with false.
            activity.setResultForCart(true)
        }

        @JvmStatic
        fun onBackClick(activity: OPCartActivity, view: View?) = activity.onBackPressed()

        fun bindIntent(context: Context, cartList: List<MedicineData>): Intent {
            val intent = Intent(context, OPCartActivity::class.java)
            intent.putParcelableArrayListExtra("selectedMedicineList", cartList as ArrayList<out Parcelable>)
            return intent
        }
    }

    override fun onBackPressed() {
        // Replaces the default back behaviour, so the edited cart is still returned with
        // RESULT_OK, just flagged as not ready for checkout.
        setResultForCart(false)
    }

    /**
     * Only changes the button tint; whether the button accepts clicks is set separately in
     * calculateCart.
     */
    private fun activeCartBtn(isActive: Boolean) {
        if (isActive) {
            binding.checkoutLayout.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.purple
                )
            )

        } else {
            binding.checkoutLayout.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.poc_lab_checkout_disable
                )
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun calculateCart() {
        // Example: entries of quantity 2 at 10.5 and quantity 1 at 3 give 24.0, shown as "2 items:
        // 24.0 BDT"; the count is entries, not units.
        var counter = BigDecimal.ZERO
        val cartItem = dataAdapter.items
        val itemCount = cartItem.size
        cartItem.forEach {
            counter += (it.selectedQuantity).toBigDecimal() * it.activePrice.toBigDecimal()
        }

        binding.cartItemPriceTV.text = "$itemCount items: ${counter.toDouble()} BDT"
        // An empty cart, including one emptied by removing every entry, disables and greys out
        // checkout.
        binding.checkoutLayout.isEnabled = itemCount > 0
        activeCartBtn(itemCount > 0)
    }


    /**
     * Set in initRecyclerView; calculateCart and setResultForCart must not run before that.
     */
    private lateinit var dataAdapter: OPCartAdapter

    private lateinit var binding: ActivityOpCartBinding


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.apply {
            setNavigationOnClickListener(OPCartActivityClickListener(this@OPCartActivity, 1))
        }

        //getData from bundle if exist
        intent?.getParcelableArrayListExtra<MedicineData>("selectedMedicineList")?.let {
            // A missing or empty list leaves cartList empty, so the screen opens with 0 items and
            // checkout disabled.
            if (it.isNotEmpty()) {
                cartList.addAll(it)
            }
        }

        initRecyclerView()
        initClickLister()

    }


    private fun initClickLister() {
        binding.checkoutLayout.setOnClickListener(OPCartActivityClickListener(this, 0))
    }

    private fun initRecyclerView() {
        dataAdapter = OPCartAdapter() {
            calculateCart()
        }
        binding.recyclerView.apply {
            this.setHasFixedSize(true)
            this.layoutManager = LinearLayoutManager(this@OPCartActivity, RecyclerView.VERTICAL, false)
            this.adapter = dataAdapter
        }
        dataAdapter.addItems(cartList)
        // Computed once here because the adapter callback fires only from the row buttons, not
        // when items are first added.
        calculateCart()

    }

    private fun setResultForCart(ready: Boolean) {
        Intent().apply {
            this.putParcelableArrayListExtra("selectedMedicineList", dataAdapter.items as ArrayList<out Parcelable>)
            this.putExtra("isReadyToCheckout", ready)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

}
