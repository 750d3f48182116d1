/*
 * Shows the stored licence state and offers two ways to change it: an activation code sent to the
 * server, or a Google Play subscription purchase. updateLicenseStatus is the central refresh. It
 * starts an async price lookup, wires the buy button, shows the remaining days, and calls
 * updateTexts, which switches the views on the licence type. When the price lookup finishes, it
 * stores the formatted price in updatedPrice and runs updateTexts again, so the texts first appear
 * with a placeholder and are then rewritten. A successful activation or a call to
 * onProductPurchased triggers the same full refresh.
 */
package com.zalvenia.security.fragments.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.zalvenia.security.R
import com.zalvenia.security.ZApplication
import com.zalvenia.security.api.body.LicenceActivationBody
import com.zalvenia.security.api.base.GSubscriber
import com.zalvenia.security.api.result.LicenceResponse
import com.zalvenia.security.databinding.FragmentLicenseBinding
import com.zalvenia.security.fragments.base.BaseFragment
import com.zalvenia.security.ui.dialogs.EnterActivationCodeDialog
import com.zalvenia.security.utils.SP
import com.zalvenia.security.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import retrofit2.HttpException

import timber.log.Timber

class LicenseFragment : BaseFragment<FragmentLicenseBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in the base class's layout property, which every other method here
        // reads, so none of them may run before this inflation.
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_license, container, false)
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("------------ onViewCreated -----------")

        // The compliance text is parsed as HTML, and both compliance views open the same help page
        // when tapped.
        layout.gpCompliance1.text = Html.fromHtml(getString(R.string.gp_compliance))
        layout.gpCompliance1.setOnClickListener {
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://support.google.com/googleplay/answer/7018481"))
            startActivity(browserIntent)
        }
        layout.gpComplianceBorder.setOnClickListener {
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://support.google.com/googleplay/answer/7018481"))
            startActivity(browserIntent)
        }
        // Both compliance views start hidden. updateTexts later rewrites their text but never
        // changes this visibility.
        layout.gpCompliance1.visibility = View.GONE
        layout.gpComplianceBorder.visibility = View.GONE

        // Renders the stored licence immediately, before the user does anything.
        updateLicenseStatus()

        // The dialog passes the entered code to this callback. When there is no network, the
        // callback shows a toast and returns without sending a request.
        layout.enterLicenceCodeBtn.setOnClickListener { v ->
            EnterActivationCodeDialog(context) { licenseCode: String ->
                if (!Utils.isNetworkAvailable(baseActivity)) {
                    Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT)
                        .show()
                    return@EnterActivationCodeDialog
                }
                // The request runs on the IO scheduler and delivers results on the main thread, so
                // the callbacks below can touch views directly.
                ZApplication.api().activateLicense(LicenceActivationBody(licenseCode, ZApplication.deviceId))
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(object : GSubscriber<LicenceResponse>() {
                        override fun onNext(resp: LicenceResponse) {
                            Timber.w("onNext: >>> --- %s", resp.expires)
                            super.onNext(resp)
                            // The licence is saved and the update time recorded before the
                            // refresh, because updateLicenseStatus re-reads the licence through
                            // ZApplication.getLicense() rather than using resp.
                            SP.setLicence(resp)
                            SP.setLastLicenseUpdateTime(System.currentTimeMillis())
                            updateLicenseStatus()
                        }

                        override fun onHttpError(error: HttpException) {
                            super.onHttpError(error)
                            Timber.d("onHttpError: --------- %d", error.code())

                            // Status 403 shows error dialog 101 and status 400 shows dialog 100.
                            // Any other HTTP status shows the exception's own message.
                            if (error.code() == 403) {
                                baseActivity!!.showErrorDialogByCode(101)
                            } else if (error.code() == 400) {
                                baseActivity!!.showErrorDialogByCode(100)
                            } else {
                                baseActivity!!.showErrorDialog(error.message)
                            }
                        }
                    })

            }.show()
        }
    }

    /**
     * The "..." value also serves as the "price not loaded yet" marker: updateTexts compares
     * against it to decide whether to substitute %price%. Any other value is treated as a real
     * price.
     */
    private var updatedPrice = "..."

    /**
     * This can be called repeatedly, on first render, after activation and after a purchase. Each
     * call reassigns the click listeners, replacing the previous ones rather than stacking them.
     */
    fun updateLicenseStatus() {

        Timber.w("updateLicenseStatus: ----")

        layout.googleBuy.visibility = View.GONE

        // Returns at once. The price arrives asynchronously and triggers another updateTexts,
        // which overwrites what the updateTexts call at the end of this method renders.
        subscriptionPrice()

        layout.buy1y.setOnClickListener {
            val productList = listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("com.zalvenia.security.scanner2")
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

            // The product details are queried again on every tap instead of reusing the result of
            // subscriptionPrice, so a purchase can start even if the earlier price lookup failed.
            mainActivity!!.billingProcessor!!.queryProductDetailsAsync(
                queryProductDetailsParams
            ) { billingResult: BillingResult, productDetailsList: List<ProductDetails> ->
                Timber.w("2-----------------------2")
                // If Play returns no product or no offers, the tap does nothing visible; only the
                // log records the attempt.
                if (productDetailsList.isNotEmpty()) {
                    if (productDetailsList[0] != null) {
                        Timber.w(productDetailsList[0].toString())
                        val productDetailsParamsList: MutableList<BillingFlowParams.ProductDetailsParams> =
                            ArrayList()
                        // A subscription billing flow needs an offer token, so the first offer's
                        // token is taken. Without it the flow is not launched.
                        if (productDetailsList[0].subscriptionOfferDetails != null && productDetailsList[0].subscriptionOfferDetails!![0] != null) {
                            // The first offer of the subscription is the one offered
                            val offerToken = productDetailsList[0].subscriptionOfferDetails!![0].offerToken
                            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetailsList[0])
                                .setOfferToken(offerToken)
                                .build()
                            productDetailsParamsList.add(productDetailsParams)
                            // Start the purchase flow
                            val billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .build()

                            // The returned result is only logged. Purchase completion is not
                            // handled here, and onProductPurchased is the entry point that
                            // refreshes the screen afterwards.
                            val result =
                                mainActivity!!.billingProcessor!!.launchBillingFlow(
                                    mainActivity!!,
                                    billingFlowParams
                                )
                            Timber.w(">>>> %s", result.toString())
                            Timber.w("2-----------------------2")
                        }
                    }
                }
            }
        }

        val SLT_PACKAGE_ID = ""
        if (TextUtils.isEmpty(SLT_PACKAGE_ID)) {
            layout.buyUrl.visibility = View.GONE
        } else {
            layout.buyUrl.visibility = View.VISIBLE
            layout.buyUrl.setOnClickListener { v ->
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(SLT_PACKAGE_ID))
                startActivity(browserIntent)
            }
        }

        // toDays truncates toward zero. Expiry 36 hours ahead gives 1 day. Expiry 5 days in the
        // past gives -5, which the next line clamps to 0. Expiry 12 hours in the past already
        // gives 0.
        val days = TimeUnit.MILLISECONDS.toDays(ZApplication.getLicense().expires.time - System.currentTimeMillis())
        val d = if (days < 0) 0L else days
        layout.licenceDuration.text = String.format("%s %s", d, getString(R.string.days))

        Timber.w("updateLicenseStatus: --- %s", ZApplication.getLicense().expires.toString())
        updateTexts()
        layout.textContainer.visibility = View.GONE
        layout.googleBuy.visibility = View.GONE
    }

    private fun updateTexts() {
        // Each branch sets the views' visibility, the texts and the colours for one licence type.
        // This method is called both from updateLicenseStatus and from the price callback, so it
        // must only depend on the stored licence and updatedPrice.
        when (ZApplication.getLicense().type) {
            // An active licence hides the purchase container and the code entry, and uses the
            // active-licence compliance text.
            LicenseType.ACTIVE -> {
                layout.googleBuy.visibility = View.GONE

                layout.licenceType.setText(R.string.active_licence)
                layout.licenceType.setTextColor(ContextCompat.getColor(baseActivity!!, R.color.newPrimaryDark))

                layout.expiredHint.visibility = View.GONE
                layout.textContainer.visibility = View.VISIBLE

                layout.buyLicenceContainer.visibility = View.GONE

                // While the price is unknown, the raw string is rendered, so any %price% token in
                // it stays literal. Once a price like "€4.99" is loaded, it replaces every %price%
                // occurrence.
                if (updatedPrice == "...") {
                    layout.gpComplianceBorder.text =
                        Html.fromHtml(getString(R.string.gp_compliance_border_active))
                } else {
                    layout.gpComplianceBorder.text =
                        Html.fromHtml(getString(R.string.gp_compliance_border_active).replace("%price%", updatedPrice))
                }

                // The compliance link text is cleared for active licences, although its click
                // listener set in onViewCreated remains.
                layout.gpCompliance1.text = ""

                layout.licenceDuration.setTextColor(ContextCompat.getColor(baseActivity!!, R.color.newPrimaryDark))

                layout.enterCode.visibility = View.GONE
            }

            // A test licence keeps both the purchase container and the code entry visible, so the
            // user can upgrade either way.
            LicenseType.TEST -> {
                layout.googleBuy.visibility = View.VISIBLE
                layout.licenceType.setText(R.string.test_licence)
                layout.licenceType.setTextColor(ContextCompat.getColor(baseActivity!!, R.color.newPrimaryDark))
                layout.expiredHint.visibility = View.GONE
                layout.textContainer.visibility = View.VISIBLE

                layout.buyLicenceContainer.visibility = View.VISIBLE

                if (updatedPrice == "...") {
                    layout.gpComplianceBorder.text =
                        Html.fromHtml(getString(R.string.gp_compliance_border))
                } else {
                    layout.gpComplianceBorder.text =
                        Html.fromHtml(getString(R.string.gp_compliance_border).replace("%price%", updatedPrice))
                }

                layout.gpCompliance1.text = Html.fromHtml(getString(R.string.gp_compliance))
                setClickableBuyText()

                layout.licenceDuration.setTextColor(ContextCompat.getColor(baseActivity!!, R.color.newPrimaryDark))

                layout.enterCode.visibility = View.VISIBLE
            }

            // An expired licence has the same purchase options as a test licence, but it shows the
            // expired hint and colours the type and duration yellow.
            LicenseType.EXPIRED -> {
                layout.googleBuy.visibility = View.VISIBLE
                layout.licenceType.setText(R.string.expired_licence)
                layout.textContainer.visibility = View.VISIBLE
                layout.licenceType.setTextColor(ContextCompat.getColor(baseActivity!!, R.color.newYellow))
                layout.expiredHint.visibility = View.VISIBLE

                layout.buyLicenceContainer.visibility = View.VISIBLE

                if (updatedPrice == "...") {
                    layout.gpComplianceBorder.text =
                        Html.fromHtml(getString(R.string.gp_compliance_border))
                } else {
                    layout.gpComplianceBorder.text =
                        Html.fromHtml(getString(R.string.gp_compliance_border).replace("%price%", updatedPrice))
                }

                layout.gpCompliance1.text = Html.fromHtml(getString(R.string.gp_compliance))

                layout.enterCode.visibility = View.VISIBLE

                setClickableBuyText()

                layout.licenceDuration.setTextColor(ContextCompat.getColor(baseActivity!!, R.color.newYellow))
            }
        }
    }

    /**
     * Does nothing when there is no main activity or billing client, for example when the fragment
     * is not attached to one. In that case updatedPrice keeps its placeholder.
     */
    private fun subscriptionPrice() {
        Timber.d("aaaaaaaa ccccccc %s", mainActivity)
        if (mainActivity != null && mainActivity!!.billingProcessor != null) {
            Timber.d("getSubscriptionPrice")
            val productList = listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("com.zalvenia.security.scanner2")
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

            mainActivity!!.billingProcessor!!.queryProductDetailsAsync(
                queryProductDetailsParams
            ) { billingResult: BillingResult, productDetailsList: List<ProductDetails> ->
                Timber.d("aaaaaaaa bbbbb %s", billingResult)
                // With no product returned, updatedPrice keeps "..." and the texts keep the
                // unsubstituted strings.
                if (productDetailsList.isEmpty()) {
                    return@queryProductDetailsAsync
                }

                // The switch to the UI thread is needed because updatedPrice and the views are
                // changed below.
                baseActivity!!.runOnUiThread {
                    val productDetails = productDetailsList[0]
                    Timber.w(productDetails.toString())
                    if (productDetails.subscriptionOfferDetails == null || productDetails.subscriptionOfferDetails!![0] == null) {
                        return@runOnUiThread
                    }

                    // Show the price of the first pricing phase in the texts
                    val offerDetails = productDetails.subscriptionOfferDetails!![0]
                    if (offerDetails
                            .pricingPhases
                            .pricingPhaseList[0] != null
                    ) {
                        val pricingPhase = offerDetails
                            .pricingPhases
                            .pricingPhaseList[0]

                        // formattedPrice is Play's localized price string, including the currency
                        // symbol, so it is inserted unchanged.
                        updatedPrice = pricingPhase.formattedPrice
                        updateTexts()
                    }
                }
            }
        }
    }

    /**
     * The listener is only set for test and expired licences. Once set, it is not removed when the
     * licence later becomes active.
     */
    private fun setClickableBuyText() {
        layout.buyText.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/internet-security-android"))
            startActivity(browserIntent)
        }
    }

    /**
     * Runs the same full refresh as activation, so the new licence's type, price text and
     * remaining days are shown.
     */
    fun onProductPurchased() {
        updateLicenseStatus()
    }
}
