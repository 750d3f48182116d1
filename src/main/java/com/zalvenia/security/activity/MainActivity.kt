/*
 * Hosts the main screen: a toolbar, a slide-out menu and one fragment container whose content
 * navigateTo swaps, keeping currentFragment in step. onCreate wires the buttons and picks the
 * first page from the intent action or the saved start screen. When the update rules allow, it
 * also starts the antivirus database service, the app version check and the web-filter check.
 * Network results come back on the main thread; they update the licence in SP and ZApplication and
 * refresh the tiles fragment when it is showing. Billing reconciles subscription state. A
 * receiver, live only while resumed, closes the update dialog after a database update.
 */
package com.zalvenia.security.activity

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.Html
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.google.android.material.snackbar.Snackbar
import com.zalvenia.security.R
import com.zalvenia.security.ZApplication
import com.zalvenia.security.api.base.GSubscriber
import com.zalvenia.security.api.body.TransactionBody
import com.zalvenia.security.api.result.AppVersionResponse
import com.zalvenia.security.api.result.LicenceResponse
import com.zalvenia.security.api.result.WebfilterResponse
import com.zalvenia.security.databinding.ActivityMainBinding
import com.zalvenia.security.databinding.DialogYesNoBinding
import com.zalvenia.security.fragments.antivirus.service.database.AntivirusDatabaseReceiver
import com.zalvenia.security.fragments.antivirus.service.database.AntivirusDatabaseUpdaterService
import com.zalvenia.security.fragments.antivirus.service.scanner.realtime.RealtimeProtectionService
import com.zalvenia.security.fragments.base.BaseFragment
import com.zalvenia.security.fragments.base.Pages
import com.zalvenia.security.fragments.main.AppNavigator
import com.zalvenia.security.fragments.main.LicenseFragment
import com.zalvenia.security.fragments.main.LicenseType
import com.zalvenia.security.fragments.main.MainFragmentLines
import com.zalvenia.security.fragments.main.MainFragmentTiles
import com.zalvenia.security.ui.dialogs.DBUpdateProgressDialog
import com.zalvenia.security.ui.dialogs.RateDialog
import com.zalvenia.security.utils.NotificationsHelper
import com.zalvenia.security.utils.SP
import com.zalvenia.security.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar
import java.util.Date
import java.util.Locale
import retrofit2.HttpException
import timber.log.Timber

private val DEFAULT_VALUE = View.GONE

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Non-null only while the activity is resumed: it is created and registered in onResume, then
     * unregistered and cleared in onPause.
     */
    private var antivirusDatabaseReceiver: AntivirusDatabaseReceiver? = null
    /**
     * Assigned in setupBilling. The callbacks there read it back with !!, which relies on the
     * assignment happening before startConnection.
     */
    var billingProcessor: BillingClient? = null

    /**
     * Set only from the update menu item, and only when write permission is granted. It is cleared
     * when the receiver's exit callback or onPause dismisses it.
     */
    private var updateDialog: DBUpdateProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context: Context = this
        NotificationsHelper.showControlsNotification(context)

        layout = DataBindingUtil.setContentView(this, R.layout.activity_main)

        setSupportActionBar(layout.toolbar.toolbar)
        // supportActionBar is non-null only after the setSupportActionBar call on the line before,
        // hence the !!.
        supportActionBar!!.setTitle(R.string.app_name)

        // Loads the main page first; the intent action or the start-screen choice further down may
        // replace it straight away.
        navigateTo(Pages.MAIN)
        setupZalveniaUrl()
        // The billing connection is asynchronous; its callbacks update the licence later, after
        // onCreate has returned.
        setupBilling()
        layout.mainMenu.rate.visibility = View.VISIBLE
        layout.menuAntitheft.visibility = View.VISIBLE
        layout.menuParentalLock.visibility = View.VISIBLE
        layout.linesButtons.weightSum = 6f

        // && binds tighter than ||, so the test reads: mobile updates allowed and any connection,
        // or Wi-Fi. With only mobile data (type 1) and mobile updates off, 1 > 1 fails and nothing
        // starts. On Wi-Fi (type 2) the last test passes whatever the mobile setting is.
        if (SP.isAutoUpdatesEnabled() && SP.needBDUpdate()
            && (SP.isMobileUpdatesEnabled() && (internetConnectionType() > 0) || internetConnectionType() > 1)
        ) {
            Timber.d("needBDUpdate: ")
            // The three checks start together. The web-filter check returns early unless the
            // licence stored in SP is ACTIVE or TEST.
            updateAntivirusDatabase()
            appVersionRequest()
            tryToRequestWebfilterDatabase()
        }

        layout.test.setOnClickListener {
            NotificationsHelper.showRealtimeProtectionWarning2(this, "/emulated/0/Android/Downloads/eicar.com", false)
        }

        // Toggles the menu. Opening it also refreshes both version labels and recolours the
        // licence status from ZApplication's current licence, so a licence changed by billing or
        // checkLicense shows on the next open.
        layout.toolbar.burger.setOnClickListener {
            if (layout.mainMenu.menu.visibility == View.VISIBLE) {
                hideLeftMenu()

            } else {
                layout.mainMenu.menu.visibility = View.VISIBLE
                layout.mainMenu.blurryBgBottom.visibility = View.VISIBLE
                layout.mainMenu.menuContent.visibility = View.VISIBLE

                layout.mainMenu.ddProgramVersion.text =
                    String.format(resources.getString(R.string.about_program_version), SP.getCurrentDatabaseVersion())
                layout.mainMenu.ddAppVersion.text =
                    String.format(resources.getString(R.string.about_app_version), "3.8.1")
                val cActive: Int = ContextCompat.getColor(this, R.color.newPrimaryLight)
                val cNonActive: Int = ContextCompat.getColor(this, R.color.newYellow)
                // ACTIVE uses the light primary colour; TEST and EXPIRED use the yellow one.
                when (ZApplication.getLicense().type) {
                    LicenseType.ACTIVE -> {
                        layout.mainMenu.licenseStatus.setTextColor(cActive)
                        layout.mainMenu.licenseStatus.setText(R.string.active_licence)
                        layout.mainMenu.linePimp.setBackgroundResource(R.color.newPrimaryLight)
                        layout.mainMenu.licenseKeyIcon.setColorFilter(cActive)
                    }

                    LicenseType.TEST -> {
                        layout.mainMenu.licenseStatus.setTextColor(cNonActive)
                        layout.mainMenu.licenseStatus.setText(R.string.test_licence)
                        layout.mainMenu.linePimp.setBackgroundResource(R.color.newYellow)
                        layout.mainMenu.licenseKeyIcon.setColorFilter(cNonActive)
                    }

                    LicenseType.EXPIRED -> {
                        layout.mainMenu.licenseStatus.setTextColor(cNonActive)
                        layout.mainMenu.licenseStatus.setText(R.string.expired_licence)
                        layout.mainMenu.licenseKeyIcon.setColorFilter(cNonActive)
                    }
                }
            }
        }

        // Tapping the menu's own background closes it, in the same way as the back item and the
        // back button.
        layout.mainMenu.menu.setOnClickListener {
            hideLeftMenu()
        }

        // Restarting runs onCreate again with an intent that has no action. The saved start
        // screen, the billing connection and the auto-update test therefore all apply again. On
        // the tiles page the tap does nothing.
        layout.toolbar.logo.setOnClickListener {
            if (currentFragment !is MainFragmentTiles) {
                finish()
                startActivity(Intent(this, MainActivity::class.java))
            }
        }

        layout.mainMenu.license.setOnClickListener {
            hideLeftMenu()
            navigateTo(Pages.LICENCE)
        }

        layout.mainMenu.back.setOnClickListener {
            hideLeftMenu()
        }
        // Unlike the startup path, this runs every check whatever the auto-update and network
        // settings are, and it adds a licence refresh. The progress dialog is closed by the
        // receiver's onAntivirusExit or by onPause.
        layout.mainMenu.update.setOnClickListener {
            hideLeftMenu()
            updateAntivirusDatabase()
            checkLicense()
            appVersionRequest()
            tryToRequestWebfilterDatabase()
            if (baseActivity.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                updateDialog = DBUpdateProgressDialog(this)
                updateDialog!!.show()
            }
        }

        // Also filled here, so the labels hold text before the menu is first opened; the program
        // version comes from SP.getCurrentDatabaseVersion.
        layout.mainMenu.ddProgramVersion.text =
            String.format(resources.getString(R.string.about_program_version), SP.getCurrentDatabaseVersion())
        layout.mainMenu.ddAppVersion.text =
            String.format(resources.getString(R.string.about_app_version), "3.8.1")

        // The about panel toggles on its own, and hideLeftMenu collapses it again.
        layout.mainMenu.about.setOnClickListener {
            if (layout.mainMenu.aboutPanel.visibility == View.GONE)
                layout.mainMenu.aboutPanel.visibility = View.VISIBLE
            else
                layout.mainMenu.aboutPanel.visibility = View.GONE
        }

        layout.mainMenu.settings.setOnClickListener {
            navigateTo(Pages.SETTINGS)
            hideLeftMenu()
        }
        layout.mainMenu.rate.setOnClickListener {
            hideLeftMenu()

            val rateDialog = RateDialog(this)
            rateDialog.show()
        }

        if (SP.getMainLayoutTiles()) {
            layout.linesButtons.visibility = View.GONE
        } else {
            layout.linesButtons.visibility = View.GONE
        }

        // The antivirus, battery, memory and parental-lock pages open without a licence check. The
        // web filter goes through navigateWithLicenceCheck, and antitheft goes through its own
        // token and password flow.
        layout.menuAntivirus.setOnClickListener {
            navigateTo(Pages.ANTIVIRUS_START)
        }
        layout.menuBattery.setOnClickListener {
            navigateTo(Pages.BATTERY_START)
        }
        layout.menuMemCleaner.setOnClickListener {
            navigateTo(Pages.MEM_START)
        }
        layout.menuAntitheft.setOnClickListener {
            navigateToAntitheft()
        }

        layout.menuParentalLock.setOnClickListener {
            navigateTo(Pages.PL_MAIN)
        }

        layout.menuWebfilter.setOnClickListener {
            navigateWithLicenceCheck(Pages.WEBFILTER)
        }

        val intent: Intent? = this.intent
        // A notification action takes precedence over the saved start screen; the two are
        // alternatives.
        if (intent != null && intent.action != null) {
            when (intent.action) {
                NotificationActions.MEM_CLEANER -> navigateTo(Pages.MEM_START)
                NotificationActions.ANTITHEFT -> navigateToAntitheft()
                NotificationActions.ANTIVIRUS -> navigateTo(Pages.ANTIVIRUS_START)
                // The same rule as navigateWithLicenceCheck, written out inline.
                NotificationActions.WEBFILTER -> {
                    if (!ZApplication.getLicense().isActive()) {
                        navigateTo(Pages.LICENCE)
                    } else {
                        navigateTo(Pages.WEBFILTER)
                    }
                }

                NotificationActions.BATTERY -> navigateTo(Pages.BATTERY_START)
                // MAIN keeps the main page loaded above, and an action not listed here matches no
                // branch and does the same.
                NotificationActions.MAIN -> {}
            }
        } else {
            // the start screen chosen in Settings, in the order of R.array.screens
            when (SP.getInitialScreen()) {
                1 -> navigateTo(Pages.ANTIVIRUS_START)
                2 -> navigateTo(Pages.MEM_START)
                3 -> navigateTo(Pages.BATTERY_START)
                4 -> navigateWithLicenceCheck(Pages.WEBFILTER)
                // For 5, a missing antitheft password leads into the antitheft flow instead. Any
                // value not listed, 0 included, keeps the main page.
                5 -> if (SP.getAntitheftPassword() == null) navigateToAntitheft() else navigateWithLicenceCheck(Pages.PL_PASSWORD)
                6 -> navigateToAntitheft()
            }
        }

        layout.mainMenu.specialPermissions.setOnClickListener {
            startActivity(Intent(this, InfoTextActivity::class.java).apply {
                putExtra("INNFO_KEY", R.raw.special_permissions)
            })
            hideLeftMenu()
        }

        layout.mainMenu.licenseUrl.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor-ua.example/litsenziina-ugoda"))
            )
            hideLeftMenu()
        }

        layout.mainMenu.privacyPolicy.setOnClickListener {
            val uri: Uri? = when (Utils.LANGUAGE) {
                "ru" -> Uri.parse("http://vendor-ua.example/ru/politika-konfidentsialnosti")
                "uk" -> Uri.parse("http://vendor-ua.example/politika-konfidentsiinosti")
                "en" -> Uri.parse("http://vendor-ua.example/politika-konfidentsiinosti")
                else -> null
            }

            startActivity(
                Intent(Intent.ACTION_VIEW, uri)
            )
            hideLeftMenu()
        }

        ZApplication.setupAppsBlocking(context)

        // From Android 11 (API 30), all-files access is a separate grant, checked with
        // Environment.isExternalStorageManager. Without it, the user is offered the antivirus
        // settings page and real-time protection is not started here. With it, or below API 30,
        // protection starts only when SP.getAntivirusScanRealtime is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                AlertDialog.Builder(context).apply {
                    val dialogBinding = DialogYesNoBinding.inflate(layoutInflater)
                    setView(dialogBinding.root)

                    dialogBinding.message.setText(R.string.additional_protection)

                    val dialog = create()
                    // A transparent window background lets the inflated layout's own shape show in
                    // place of the default dialog frame.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    dialog.show()
                    // Close and cancel only dismiss; ok is the only button that navigates.
                    dialogBinding.close.setOnClickListener { dialog.dismiss() }
                    dialogBinding.ok.setOnClickListener {
                        navigateTo(Pages.ANTIVIRUS_SETTINGS)
                        dialog.dismiss()
                    }
                    dialogBinding.cancel.setOnClickListener {
                        dialog.dismiss()
                    }
                }

            } else if (SP.getAntivirusScanRealtime()) {
                ZApplication.setupRealtimeProtection(context)
            }
        } else if (SP.getAntivirusScanRealtime()) {
            ZApplication.setupRealtimeProtection(context)
        }
    }

    /**
     * Action strings that onCreate matches against the launching intent to choose the first page.
     */
    object NotificationActions {
        const val MAIN: String = "Notifications_MAIN"
        const val ANTIVIRUS: String = "Notifications_ANTIVIRUS"
        const val WEBFILTER: String = "Notifications_WEBFILTER"
        const val BATTERY: String = "Notifications_BATTERY"
        const val MEM_CLEANER: String = "Notifications_MEM_CLEANER"
        const val ANTITHEFT: String = "Notifications_ANTITHEFT"
    }

    private fun appWebfilterDatabaseHttpRequest() {
        // Skipped when there is no non-empty auth token. The random second argument changes on
        // each call, and the response reaches checkWebfilterVersion on the main thread.
        val token = SP.getAuthKeyToken()
        if (token != null && token.isNotEmpty()) {
            ZApplication.api().webfilterDatabase(token, Math.random())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : GSubscriber<WebfilterResponse>() {
                    override fun onNext(resp: WebfilterResponse) {
                        super.onNext(resp)

                        checkWebfilterVersion(resp)
                    }
                })
        }
    }

    fun checkWebfilterVersion(resp: WebfilterResponse) {
        // Both version strings need at least four dot-separated integer parts. Fewer parts throw
        // ArrayIndexOutOfBoundsException and non-numeric parts throw NumberFormatException; this
        // method catches neither. Empty trailing parts from a final dot are dropped first.
        val newVersion: Array<String> = resp.version.split(
            "\\.".toRegex()
        ).dropLastWhile { it.isEmpty() }.toTypedArray()
        val currentVersion = SP.getWebfilterVersion().split(
            "\\.".toRegex()
        ).dropLastWhile { it.isEmpty() }.toTypedArray()
        val currentVersionN = IntArray(currentVersion.size)
        val newVersionN = IntArray(newVersion.size)
        newVersionN[0] = newVersion[0].toInt()
        newVersionN[1] = newVersion[1].toInt()
        newVersionN[2] = newVersion[2].toInt()
        newVersionN[3] = newVersion[3].toInt()

        currentVersionN[0] = currentVersion[0].toInt()
        currentVersionN[1] = currentVersion[1].toInt()
        currentVersionN[2] = currentVersion[2].toInt()
        currentVersionN[3] = currentVersion[3].toInt()

        if (newVersionN[0] == currentVersionN[0]
            && newVersionN[1] == currentVersionN[1]
            && newVersionN[2] == currentVersionN[2]
            && newVersionN[3] > currentVersionN[3]
            || newVersionN[0] == currentVersionN[0]
            && newVersionN[1] == currentVersionN[1]
            && newVersionN[2] > currentVersionN[2]
            || newVersionN[0] == currentVersionN[0]
            && newVersionN[1] > currentVersionN[1]
            || newVersionN[0] > currentVersionN[0]
        ) {
            // we need update to new version
            Timber.w("checkWebfilterVersion: need update to version %s -> %s", resp.version, resp.url)

            downloadWebfilterDatabase(resp.version, resp.url)
        } else {
            Timber.w("checkWebfilterVersion: no update needed")
        }
    }

    private fun downloadWebfilterDatabase(version: String, url: String) {
        val path = filesDir.toString()
        PRDownloader.download(url, path, "wfdb.sqlite")
            .build()
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    Timber.w("downloadWebfilterDatabase onDownloadComplete: ")

                    copyDatabaseFromAssets(path, "wfdb.sqlite")
                    // The version is stored only when the download completes, after the copy step
                    // returns. A failed download leaves the old version, so the next check
                    // downloads again.
                    SP.setWebfilterVersion(version)
                }

                override fun onError(error: Error) {

                    Timber.w("webfilter db onError: %s", error.toString())
                    // The chosen message is only logged. A connection error gives an empty string;
                    // server errors and other errors give resource strings.
                    SP.setDBUpdateDone()
                    val serverErrorMessage: String = when {
                        error.isConnectionError -> ""
                        error.isServerError -> getString(R.string.server_error)
                        else -> getString(R.string.failed_to_update_db)
                    }
                    Timber.w("webfilter db onError: %s", serverErrorMessage)
                }
            })
    }

    private fun copyDatabaseFromAssets(path: String, file: String) {
        var fos: OutputStream? = null
        var fis: InputStream? = null

        try {
            // Open your local db as the input stream
            fis = FileInputStream(File(path, file))

            // The copy goes to dataDir/databases/badsites, the same path openOrCreateDatabase
            // resolves for the name badsites. The directory is therefore created first, and the
            // same name is opened afterwards.
            val dbDir = File(applicationInfo.dataDir + "/databases")
            if (!dbDir.exists()) {
                dbDir.mkdirs()
            }

            fos = FileOutputStream(applicationInfo.dataDir + "/databases/badsites")

            // Copies in 1,024-byte chunks; read returns -1 at end of file, which ends the loop. A
            // 2,500-byte file takes three reads, of 1,024, 1,024 and 452 bytes.
            val buffer = ByteArray(1024)
            var length: Int
            while (fis.read(buffer).also { length = it } > 0) {
                fos.write(buffer, 0, length)
            }

            fos.flush()

            openOrCreateDatabase("badsites", MODE_PRIVATE, null).run {
                // set version to something other than 0
                execSQL("PRAGMA user_version = 4")
                // close database
                close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Close the streams
            try {
                fos?.close()
                fis?.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
        }

        // Runs even when the copy failed with an IOException, because the catch only prints the
        // stack trace.
        SP.setReloadSites(true)
    }

    private fun tryToRequestWebfilterDatabase() {

        // Reads the licence from SP, not from ZApplication. Only ACTIVE and TEST continue, and
        // this is the only caller of the request, so an expired licence never fetches the
        // web-filter database.
        val license = SP.getLicence()
        if (license.type != LicenseType.ACTIVE
            && license.type != LicenseType.TEST
        ) {
            return
        }
        appWebfilterDatabaseHttpRequest()
    }

    private fun appVersionRequest() {
        ZApplication.api().appVersion("3.8.1", "com.zalvenia.scanner")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : GSubscriber<AppVersionResponse>() {
                override fun onNext(resp: AppVersionResponse) {
                    super.onNext(resp)
                    try {
                        // Versions are compared on their first three numeric parts. A
                        // NumberFormatException from a non-numeric part is caught below and skips
                        // the dialog; fewer than three parts throw an index exception that this
                        // block does not catch.
                        val newVersion = resp.version.split(
                            "\\.".toRegex()
                        ).dropLastWhile { it.isEmpty() }.toTypedArray()

                        val currentVersion =
                            "3.8.1".split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        val currentVersionN = IntArray(currentVersion.size)
                        val newVersionN = IntArray(newVersion.size)
                        newVersionN[0] = newVersion[0].toInt()
                        newVersionN[1] = newVersion[1].toInt()
                        newVersionN[2] = newVersion[2].toInt()
                        currentVersionN[0] = currentVersion[0].toInt()
                        currentVersionN[1] = currentVersion[1].toInt()
                        currentVersionN[2] = currentVersion[2].toInt()

                        // The same ordering as checkWebfilterVersion, on three parts. 3.9.0
                        // against 3.8.1 first differs in the second part and shows the dialog;
                        // 3.8.1 itself, or 3.8.0, shows nothing.
                        if (newVersionN[0] == currentVersionN[0]
                            && newVersionN[1] == currentVersionN[1]
                            && newVersionN[2] > currentVersionN[2]
                            || newVersionN[0] == currentVersionN[0]
                            && newVersionN[1] > currentVersionN[1]
                            || newVersionN[0] > currentVersionN[0]
                        ) {

                            AlertDialog.Builder(this@MainActivity)
                                .setTitle(R.string.new_app_version)
                                .setMessage(
                                    String.format(
                                        Locale.getDefault(),
                                        this@MainActivity.getString(R.string.new_version_text),
                                        resp.version,
                                        "3.8.1"
                                    )
                                )
                                .setNegativeButton(R.string.postpone, null)
                                .setPositiveButton(R.string.get_new_version) { dialog: DialogInterface, which: Int ->
                                    when (which) {
                                        // Only the positive button has this listener. Postpone has
                                        // none, and AlertDialog dismisses itself on any button
                                        // click.
                                        DialogInterface.BUTTON_POSITIVE -> {
                                            dialog.dismiss()
                                            downloadAppUpdate(resp.url)
                                        }

                                        DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
                                    }
                                }
                                .show()
                        }

                        Timber.d("APP VERSION: %s", resp.version)
                        Timber.d("APP VERSION CURRENT: %s", "3.8.1")

                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
            })
    }

    private fun downloadAppUpdate(url: String) {
        // The url goes to any activity that handles ACTION_VIEW. If none matches, startActivity
        // throws ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    fun navigateWithLicenceCheck(page: Pages) {
        // Sends the user to the licence page whenever ZApplication's licence is not active:
        // opening the web filter with an expired licence lands on Pages.LICENCE.
        val finalPage = if (ZApplication.getLicense().isActive()) page else Pages.LICENCE
        navigateTo(finalPage)
    }

    fun navigateToAntitheft() {
        // Without an auth token the start page opens whatever the licence is. With a token, an
        // inactive licence opens the profile page and an active one goes through the password
        // checks.
        if (!ZApplication.getLicense().isActive()) {
            if (SP.getAuthKeyToken() == null) {
                navigateTo(Pages.ANTITHEFT_START)
            } else {
                navigateTo(Pages.ANTITHEFT_PROFILE)
            }
        } else {
            if (SP.getAuthKeyToken() == null) {
                navigateTo(Pages.ANTITHEFT_START)
            } else {
                if (System.currentTimeMillis() - SP.getAntitheftLastLoginTime() < 0) {
                    SP.setAntitheftLastLoginTime(System.currentTimeMillis())
                    navigateTo(Pages.ANTITHEFT_MAIN)
                } else if (SP.getAntitheftPassword() == null) {
                    // Two navigations in a row. The change-password page replaces the password
                    // page in the container straight away, and the password page stays reachable
                    // with back only if its fragment asks for the back stack.
                    navigateTo(Pages.ANTITHEFT_PASSWORD)
                    navigateTo(Pages.ANTITHEFT_CHANGE_PASSWORD)
                } else {
                    navigateTo(Pages.ANTITHEFT_PASSWORD)
                }
            }
        }
    }

    private fun checkLicense() {
        Timber.d("checkLicense: ----------")
        // Unlike the request in GDPRActivity, this also updates ZApplication's licence. Each
        // handler refreshes the tiles fragment's licence view when that fragment is current.
        ZApplication.api().license(SP.getAuthKeyToken(), ZApplication.deviceId, Math.random())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : GSubscriber<LicenceResponse>() {
                override fun onNext(resp: LicenceResponse) {
                    super.onNext(resp)

                    Timber.w("checkLicenceAndStartMainActivity: %s", resp.expires)
                    ZApplication.setLicense(resp)
                    SP.setLicence(resp)
                    SP.setLastLicenseUpdateTime(System.currentTimeMillis())

                    if (currentFragment is MainFragmentTiles) {
                        (currentFragment as MainFragmentTiles).updateLicenseView()
                    }
                }

                override fun onHttpError(error: HttpException) {
                    super.onHttpError(error)
                    Timber.w("onHttpError: %d", error.code())

                    if (currentFragment is MainFragmentTiles) {
                        (currentFragment as MainFragmentTiles).updateLicenseView()
                    }
                }

                override fun onGeneralError(error: Throwable) {
                    super.onGeneralError(error)
                    Timber.w("onGeneralError: %s", error.toString())

                    if (currentFragment is MainFragmentTiles) {
                        (currentFragment as MainFragmentTiles).updateLicenseView()
                    }
                }
            })
    }

    private fun setupBilling() {
        val listener = PurchasesUpdatedListener { billingResult: BillingResult, purchases: MutableList<Purchase>? ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Timber.w("purchased: %s", purchases.toString())
                // Only the first purchase in the update is handled. purchases is force-unwrapped,
                // which relies on an OK result carrying a list.
                purchases!![0].also { purchase ->
                    Timber.w("onProductPurchased: %s %s", purchase, purchase.products)

                    val license = SP.getLicence()
                    val body = TransactionBody(purchase.purchaseToken, purchase.orderId, ZApplication.deviceId)
                    // The server's reply is not applied here; the local licence below changes
                    // without waiting for it.
                    ZApplication.api().transaction(SP.getAuthKeyToken(), body)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(object : GSubscriber<LicenceResponse>() {
                            override fun onNext(resp: LicenceResponse) {
                                super.onNext(resp)
                            }
                        })

                    // The expiry is set locally to one calendar year after purchaseTime: a
                    // purchase at time T expires at the same clock time one year later.
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = purchase.purchaseTime
                    cal.add(Calendar.YEAR, 1)

                    license.expires = cal.time
                    // Logged before the flag is set, so the log shows the earlier
                    // isGoogleSubscribed value.
                    Timber.w("onProductPurchased: license.expires %s %b", license.expires.toString(), license.isGoogleSubscribed)
                    license.isGoogleSubscribed = true
                    // Saved to both SP and ZApplication, so the stored and the in-memory licence
                    // agree before the current fragment refreshes.
                    SP.setLicence(license)
                    ZApplication.setLicense(license)

                    val fragment = currentFragment
                    if (fragment is MainFragmentTiles) {
                        fragment.updateLicenseView()
                    }
                    if (fragment is LicenseFragment) {
                        fragment.onProductPurchased()
                    }
                }
            }
        }

        // The billing library requires enablePendingPurchases before build. The listener above
        // receives every later purchase update from this client.
        billingProcessor = BillingClient.newBuilder(this)
            .setListener(listener)
            .enablePendingPurchases()
            .build()

        // The connection is asynchronous. On OK the current subscriptions are queried and the
        // licence reconciled; any other result code leaves the licence unchanged.
        billingProcessor!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val license = SP.getLicence()

                    billingProcessor!!.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    ) { result: BillingResult, purchasesList: MutableList<Purchase> ->
                        var isSubscribed = false
                        // Any non-empty subscription list counts as subscribed, and only its first
                        // purchase is used. An empty list sets isGoogleSubscribed to false below.
                        if (!purchasesList.isEmpty()) {
                            isSubscribed = true
                            val purchase = purchasesList[0]
                            if (purchase != null) {
                                val date = Date(purchase.purchaseTime)
                                val cal = Calendar.getInstance()
                                cal.time = date
                                cal.add(Calendar.YEAR, 1)

                                // Keeps the later of the two expiries: a stored expiry after
                                // purchase plus one year stays, and otherwise it becomes purchase
                                // plus one year. An equal expiry is replaced by the same value.
                                if (!license.expires.after(cal.time)) {
                                    license.expires = cal.time
                                }

                                // Reports the order id through a licence request. The empty
                                // subscriber ignores the response.
                                ZApplication.api().license(
                                    SP.getAuthKeyToken(), ZApplication.deviceId, Math.random(), purchase.orderId
                                )
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(object : GSubscriber<LicenceResponse>() {})
                            }
                        }
                        Timber.w("onBillingInitialized: isSubscribed: %b", isSubscribed)

                        license.isGoogleSubscribed = isSubscribed
                        // Saved even when the query found nothing, so the flag is cleared in both
                        // SP and ZApplication when no subscription is present.
                        SP.setLicence(license)
                        ZApplication.setLicense(license)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private fun setupZalveniaUrl() {
        layout.mainMenu.zalveniaUrl.setOnClickListener {
            // The link target depends on Utils.LANGUAGE. uk gets one host; ru, be and kk get a ru
            // path on that same host; every other language gets the default host.
            var localized: String = "vendor.example"

            if (Utils.LANGUAGE == "uk") {
                localized = "vendor-ua.example"
            }

            if (Utils.LANGUAGE == "ru" || Utils.LANGUAGE == "be" || Utils.LANGUAGE == "kk") {
                localized = "vendor-ua.example/ru"
            }

            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://$localized")))
            hideLeftMenu()
        }

        // The label text follows the same language rule but shows the host without the ru path.
        var url: String = "vendor.example"
        if (Utils.LANGUAGE == "uk") {
            url = "vendor-ua.example"
        }

        if (Utils.LANGUAGE == "ru" || Utils.LANGUAGE == "be" || Utils.LANGUAGE == "kk") {
            url = "vendor-ua.example"
        }

        // getColor returns ARGB. toHexString of an opaque colour has eight digits, and
        // substring(2) drops the alpha pair: 0xFFFFFFFF gives ffffffff, then ffffff for the HTML
        // font colour. This needs the alpha byte to be at least 0x10.
        val colorZ = Integer.toHexString(ContextCompat.getColor(this, R.color.white)).substring(2)
        layout.mainMenu.zalveniaUrl.text = Html.fromHtml(
            String.format(
                "%s <font color='#%s'><u>%s</u></font>",
                getString(R.string.about_zalvenia_link),
                colorZ,
                url
            )
        )
    }

    private fun internetConnectionType(): Int {
        try {
            // Returns 2 for connected Wi-Fi, 1 for connected mobile data and 0 otherwise; Wi-Fi
            // wins when both are up. A caught NullPointerException also gives 0.
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            val mobInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)

            if (wifiInfo != null && wifiInfo.isConnected) {
                return  2 // wifi
            } else if (mobInfo != null && mobInfo.isConnected) {
                return 1 // mobile
            }

        } catch (npe: NullPointerException) {
            npe.printStackTrace()
        }
        return 0
    }

    private fun updateAntivirusDatabase() {
        val intent = Intent(this, AntivirusDatabaseUpdaterService::class.java)
        // startForegroundService requires the started service to call startForeground soon after
        // it starts, or Android stops it with an error. That call belongs to
        // AntivirusDatabaseUpdaterService.
        startForegroundService(intent)
    }

    override fun onResume() {
        super.onResume()
        // Paired with unregisterUpdateListener in onPause, so update broadcasts are handled only
        // while this activity is resumed.
        registerUpdateListener()
    }

    override fun onPause() {
        // super.onPause also dismisses any BaseActivity progress dialog.
        super.onPause()
        unregisterUpdateListener()

        // The update dialog does not survive a pause; it is dismissed and dropped here.
        if (updateDialog != null && updateDialog!!.isShowing) {
            updateDialog!!.dismiss()
            updateDialog = null
        }
    }

    private fun unregisterUpdateListener() {
        // The null check stops unregisterReceiver from being called for a receiver that is not
        // registered, which would throw IllegalArgumentException.
        if (antivirusDatabaseReceiver != null) {
            unregisterReceiver(antivirusDatabaseReceiver)
            antivirusDatabaseReceiver = null
        }
    }

    private fun registerUpdateListener() {
        if (antivirusDatabaseReceiver == null) {
            // A new receiver is built after every pause, because onPause clears the field.
            antivirusDatabaseReceiver = AntivirusDatabaseReceiver(object : AntivirusDatabaseReceiver.IAntivirusDatabaseActions {
                override fun onAntivirusStart() {}

                override fun onAntivirusExit(status: Boolean) {
                    if (updateDialog != null) {
                        if (updateDialog!!.isShowing) {
                            updateDialog!!.dismiss()
                            updateDialog = null
                        }
                    }

                    // Restarts real-time protection only after a successful update, with real-time
                    // scanning enabled and the service not already running.
                    if (status && SP.getAntivirusScanRealtime() && !baseActivity.isServiceRunning(RealtimeProtectionService::class.java)) {
                        Timber.w("starting realtime protection on db update")
                        ZApplication.setupRealtimeProtection(this@MainActivity)
                    }
                }
            })
        }

        // The registerReceiver overload that takes an export flag exists from API 33.
        // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver; older versions
        // register without a flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                antivirusDatabaseReceiver,
                AntivirusDatabaseReceiver.getIntentFilter(),
                RECEIVER_EXPORTED
            )

        } else {
            registerReceiver(antivirusDatabaseReceiver, AntivirusDatabaseReceiver.getIntentFilter())

        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While the menu is open, touches that no view handled are consumed here instead of
        // reaching the default handling.
        return if (layout.mainMenu.menu.visibility == View.VISIBLE) {
            true // Return true to prevent default touch event handling
        } else {
            super.onTouchEvent(event)
        }
    }

    /**
     * Also hides the about panel, so the menu reopens with it collapsed.
     */
    private fun hideLeftMenu() {
        layout.mainMenu.menu.visibility = View.GONE
        layout.mainMenu.menuContent.visibility = View.GONE
        layout.mainMenu.aboutPanel.visibility = View.GONE

        layout.mainMenu.blurryBgBottom.visibility = View.GONE
    }

    fun showWritePermissionRationale() {
        // The action opens this app's page in the system settings; FLAG_ACTIVITY_NEW_TASK starts
        // it as a task of its own.
        Snackbar.make(layout.root, R.string.please_grant_write_external_storage, Snackbar.LENGTH_LONG)
            .setAction(R.string.settings) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName))
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            .show()
    }

    fun navigateTo(page: Pages, data: Any? = null) {
        // Don't add same fragment to the backstack
        val fragment = AppNavigator.navigateTo(page, data)
        // Compares simple class names, so a page backed by the current fragment's class is ignored
        // even when data differs. A null fragment from AppNavigator changes nothing.
        if (currentFragment != null && currentFragment!!.javaClass.simpleName == fragment?.javaClass?.simpleName)
            return

        if (fragment != null) {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            if (fragment.needBackStack()) {
                // Only fragments whose needBackStack is true get a back-stack entry, under their
                // fragmentTag; other fragments replace the container with no entry of their own.
                transaction.addToBackStack(fragment.fragmentTag)
            }
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            transaction.replace(layout.content.id, fragment)
            // commitAllowingStateLoss does not throw when called after onSaveInstanceState, as can
            // happen from network callbacks, but the transaction may then be lost on restore.
            // currentFragment is updated at once, before the asynchronous commit runs.
            transaction.commitAllowingStateLoss()
            currentFragment = fragment
        }
    }

    fun navigateTo(pages: Pages) {
        navigateTo(pages, null)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first closes the menu. On any page other than the two main layouts it pops the back
        // stack and re-reads the fragment in R.id.content into currentFragment; on a main layout
        // it finishes the activity.
        if (layout.mainMenu.menu.visibility == View.VISIBLE) {
            hideLeftMenu()
        } else if (currentFragment !is MainFragmentTiles && currentFragment !is MainFragmentLines) {
            super.onBackPressed()
            currentFragment = supportFragmentManager.findFragmentById(R.id.content) as BaseFragment<*>?

        } else {
            finish()
        }
    }

}
