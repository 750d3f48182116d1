/*
 * Shows a first-launch screen with licence and privacy links, then hands over to MainActivity once
 * the licence has been checked. On a first launch the user must press start; on later launches the
 * screen's container is hidden and the check runs straight from onCreate. The licence is fetched
 * again only when the last update is more than two days old. The success handler and both error
 * handlers all call startMainActivity, which clears the first-launch flag and finishes this
 * activity.
 */
package com.zalvenia.security.activity

import android.animation.Animator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils.DAY_IN_MILLIS
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zalvenia.security.R
import com.zalvenia.security.ZApplication
import com.zalvenia.security.api.base.GSubscriber
import com.zalvenia.security.api.result.LicenceResponse
import com.zalvenia.security.databinding.ActivityGdprBinding
import com.zalvenia.security.utils.SP
import com.zalvenia.security.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import timber.log.Timber

class GDPRActivity : BaseActivity<ActivityGdprBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layout = DataBindingUtil.setContentView(this, R.layout.activity_gdpr)

        // SP.isFirstLaunch stays true until startMainActivity sets it to false, so this branch
        // appears again if the user leaves before continuing.
        if (SP.isFirstLaunch()) {
            layout.lottie.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Removing the listener first makes the jump below happen once; the animation
                    // then rests at its halfway point.
                    layout.lottie.removeAllAnimatorListeners()
                    layout.lottie.progress = 0.5f
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })

            layout.start.setOnClickListener {
                checkLicenceAndStartMainActivity()
            }

            layout.licenseUrl.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://vendor.example/litsenziina-ugoda")))
            }

            layout.privacyPolicy.setOnClickListener {
                val uri = when (Utils.LANGUAGE) {
                    "en" -> Uri.parse("http://vendor.example/politika-konfidentsiinosti")
                    "uk" -> Uri.parse("http://vendor.example/politika-konfidentsiinosti")
                    "ru" -> Uri.parse("http://vendor.example/ru/politika-konfidentsialnosti")
                    else -> null
                }

                startActivity(
                    Intent(Intent.ACTION_VIEW, uri)
                )
            }
        } else {
            // When the licence is recent, startMainActivity, and with it finish, runs inside
            // onCreate.
            layout.container.visibility = View.GONE
            checkLicenceAndStartMainActivity()
        }

        // Forces a licence request whatever the last update time is, in either branch.
        layout.test.setOnClickListener {
            licenseRequest()
        }
    }

    private fun checkLicenceAndStartMainActivity() {
        // DAY_IN_MILLIS * 2 is 172,800,000 ms. An update 49 hours ago gives 176,400,000 and
        // triggers a request; one 47 hours ago goes straight to MainActivity.
        if (System.currentTimeMillis() - SP.getLastLicenseUpdateTime() > DAY_IN_MILLIS * 2) {
            licenseRequest()
        } else {
            startMainActivity()
        }
    }

    private fun licenseRequest() {
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the callbacks can start activities directly. The third argument is a new random number
        // on each call.
        ZApplication.api()
            .license(SP.getAuthKeyToken(), ZApplication.deviceId, Math.random())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe(object : GSubscriber<LicenceResponse>() {
                override fun onNext(resp: LicenceResponse) {
                    super.onNext(resp)
                    Timber.w("checkLicenceAndStartMainActivity: %s", resp.expires)
                    // The licence and update time are saved before leaving, so MainActivity and
                    // the next launch's two-day check read the new values.
                    SP.setLicence(resp)
                    SP.setLastLicenseUpdateTime(System.currentTimeMillis())
                    startMainActivity()
                    Timber.w("onNext: ",)
                }

                // Errors still let the user in with whatever licence SP already holds. The update
                // time is left unchanged, so the next launch tries again.
                override fun onGeneralError(error: Throwable) {
                    super.onGeneralError(error)
                    Timber.w("onGeneralError: %s", error.toString())
                    startMainActivity()
                }

                override fun onHttpError(error: HttpException) {
                    super.onHttpError(error)
                    Timber.w("onHttpError: %d", error.code())
                    startMainActivity()
                }
            })
    }

    private fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Cleared on every path into MainActivity, including after a failed licence request.
        SP.setFirstLaunch(false)
        finish()
        // Zero resources turn off the transition animation; the call comes right after finish so
        // that it applies to this exit.
        overridePendingTransition(0, 0)
        Timber.w("startMainActivity: ", )

    }
}
