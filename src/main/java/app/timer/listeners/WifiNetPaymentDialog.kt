package app.timer.listeners

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import billing.setup.BillingHelper
import app.ui.binding.TextIconBinding
import com.google.gson.Gson
import com.jakewharton.rxbinding4.view.clicks
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.app.BaseApplication
import com.vellavan.curriculumplanning.data.remote.request.LogPurchaseAppPojoRequest
import com.yandex.metrica.YandexMetrica
import java.util.concurrent.TimeUnit
import log.LogEntry
import store.BillingResult
import store.Purchase
import app.preferences.isLanguageApplication
import app.ui.DimmedDialogFragment
import app.util.AppUtils
import app.util.Clock
import app.log.viewmodel.LogViewModel

/**
 * Dialog that sets up a billing helper with a single product id, shows a wait dialog while the
 * billing calls run, and records a successful purchase both as a remote log entry and as a
 * preference flag.
 */
class WifiNetPaymentDialog : DimmedDialogFragment() {

    /**
     * Set only when onCreateView finds every required child view, and set back to null in y(), so
     * every use goes through a safe call.
     */
    private var binding: TextIconBinding? = null
    private var viewModel: LogViewModel? = null
    /**
     * Created in onViewCreated. Its setup result goes to BillingStatusListener and its inventory
     * result to FragmentFlagCallback.
     */
    @JvmField var billingHelper: BillingHelper? = null
    /**
     * Only read and replaced inside tasks posted to the main-thread handler, so at most one wait
     * dialog is held here at a time.
     */
    @JvmField var waitDialog: WaitToConnectDialog? = null
    @JvmField var paymentListener: DoneCallback? = null
    private val publicKey: String = "YOUR_MYKET_PUBLIC_KEY"
    /**
     * The only product queried in queryPurchases and the only id accepted in PurchaseListener,
     * where the comparison is case-sensitive.
     */
    @JvmField val productId: String = "chart_monthly"
    @JvmField val purchaseListener = PurchaseListener()

    interface DoneCallback {
        fun onComplete()
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireDialog().findViewById<View>(R.id.root)!!.parent as View).let {
            it.setBackgroundColor(Color.TRANSPARENT)
        }
        // A true result from isLanguageApplication gives a right-to-left decor view, and any other
        // result gives left-to-right.
        if (isLanguageApplication(BaseApplication.getContextApp())) {
            t0?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            t0?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        viewModel = ViewModelProvider(this).get(LogViewModel::class.java)
        t0?.setCanceledOnTouchOutside(false)
        // The helper is built before showMessage and startSetup, because both the setup call and
        // later inventory queries use this field.
        this.billingHelper = BillingHelper(O(), this.publicKey)
        this.showMessage("در حال اتصال به مایکت")
        // If startSetup throws, the message shown just above is dismissed on the main thread so it
        // does not stay on screen.
        try {
            this.billingHelper?.startSetup(BillingStatusListener(this))
        } catch (exception: Exception) {
            BaseApplication.handlerToRunTasksInMainThread.post {
                waitDialog?.dismissAllowingStateLoss()
            }
        }
        binding?.apply {
            // throttleFirst lets the first click in each one-second window through and drops the
            // rest, so a double tap starts one inventory query with the purchase flag set.
            val actionPayChart =
                subtitleText.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                    queryPurchases(true)
                }
            // The subscription is added to viewDisposables, so it can be disposed together with
            // the view's other subscriptions.
            viewDisposables.add(actionPayChart)
            iconView.setOnClickListener {
                dismiss()
            }
            val isEmptyStringChart =
                O().getSharedPreferences("setting", Context.MODE_PRIVATE)
                    .getString("LAST_DISCOUNT_PERCENT_APP", "")?.isEmpty()
            // Only a stored empty discount falls back to the default price
            if (isEmptyStringChart != true) {
                subtitleText.text =
                    O().getSharedPreferences("setting", Context.MODE_PRIVATE)
                        .getString("LAST_DISCOUNT_PERCENT_APP", "")
            } else {
                subtitleText.text = "8,900 تومان"
            }
            // The same discount check picks the percent text. A stored LAST_PERCENT_PRICE_APP of
            // 30 gives "30%", and a missing int gives "0%".
            valueText.text = if (isEmptyStringChart != true) {
                O().getSharedPreferences("setting", Context.MODE_PRIVATE)
                    .getInt("LAST_PERCENT_PRICE_APP", 0).toString() + "%"
            } else {
                "15%"
            }
        }
    }

    /**
     * forPurchase only changes the wait message and is passed on to FragmentFlagCallback, which
     * receives the inventory result.
     */
    fun queryPurchases(forPurchase: Boolean) {
        var message = "چک کردن خریدهای گذشته"
        if (forPurchase) {
            message = "در حال اتصال به درگاه مایکت"
        }
        showMessage(message)
        val productList = ArrayList<String>()
        productList.add(productId)
        try {
            // Handler() with no arguments binds to the calling thread's Looper, so this method
            // must be called on a thread that has one.
            billingHelper?.queryInventoryAsync(
                productList,
                FragmentFlagCallback(this, forPurchase),
                Handler()
            )
        } catch (error: Throwable) {
            // A failure while starting the query only removes the wait dialog, and no callback
            // follows it.
            BaseApplication.handlerToRunTasksInMainThread.post {
                waitDialog?.dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.dialog_wifi_net_iran, container, false)
        // missingId is updated before each lookup, so when a lookup fails it still names the view
        // that was not found. This name goes into the exception below.
        var missingId = R.id.btnPay
        val btnPayID: TextView? = ViewBindings.findChildViewById(view, R.id.btnPay)
        if (btnPayID != null) {
            missingId = R.id.closeDialog
            val closeID: AppCompatImageView? = ViewBindings.findChildViewById(view, R.id.closeDialog)
            if (closeID != null) {
                missingId = R.id.icon_tick1
                // The tick icons, parentImage, parentPercent, txt1, txt3 and txt4 are only checked
                // to exist, and their references are not kept.
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon_tick1) != null) {
                    missingId = R.id.icon_tick2
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon_tick2) != null) {
                        missingId = R.id.icon_tick3
                        if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon_tick3) != null) {
                            missingId = R.id.parentImage
                            if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.parentImage) != null) {
                                missingId = R.id.parentPercent
                                if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.parentPercent) != null) {
                                    // The inflated root is cast directly, so the layout root must
                                    // be a ConstraintLayout or this line throws
                                    // ClassCastException.
                                    val layoutID = view as ConstraintLayout
                                    missingId = R.id.txt1
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.txt1) != null) {
                                        missingId = R.id.txt2
                                        val txt2ID: TextView? = ViewBindings.findChildViewById(view, R.id.txt2)
                                        if (txt2ID != null) {
                                            missingId = R.id.txt3
                                            if (ViewBindings.findChildViewById<TextView>(view, R.id.txt3) != null) {
                                                missingId = R.id.txt4
                                                if (ViewBindings.findChildViewById<TextView>(view, R.id.txt4) != null) {
                                                    missingId = R.id.txtPercent
                                                    val txtPercentID: TextView? =
                                                        ViewBindings.findChildViewById(view, R.id.txtPercent)
                                                    if (txtPercentID != null) {
                                                        // Only five of the checked views reach the binding.
                                                        // The root returned here is the same view that was
                                                        // inflated.
                                                        binding = TextIconBinding(
                                                            btnPayID,
                                                            closeID,
                                                            layoutID,
                                                            txt2ID,
                                                            txtPercentID
                                                        )
                                                        return layoutID
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when a lookup above returned null. getResourceName turns the
        // id into its full resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun y() {
        super.y()

        // Exceptions from dispose are swallowed so that binding is still cleared.
        try {
            billingHelper?.dispose()
        } catch (exception: Exception) {
        }

        binding = null
    }

    fun hideWaitDialog() {
        BaseApplication.handlerToRunTasksInMainThread.post {
            waitDialog?.dismissAllowingStateLoss()
        }
    }

    /**
     * The old dialog is dismissed before a new one is created. dismissAllowingStateLoss avoids an
     * IllegalStateException if the state has already been saved.
     */
    fun showMessage(message: String) {
        BaseApplication.handlerToRunTasksInMainThread.post {
            waitDialog?.dismissAllowingStateLoss()
            waitDialog = WaitToConnectDialog(message)
            waitDialog?.show(childFragmentManager, null)
        }
    }

    inner class PurchaseListener : BillingHelper.PurchaseFinishedListener {
        override fun onPurchaseFinished(result: BillingResult, info: Purchase?) {
            // The wait dialog is hidden first, so it goes away on every outcome, including the
            // early returns below.
            hideWaitDialog()
            // A null helper, for example after y() has run, ends handling before any toast or log.
            if (billingHelper == null) return
            // A failed result shows a toast and sends a cancellation event to YandexMetrica. A
            // throw from the event call is ignored so the return is still reached.
            if (!result.isSuccess) {
                Toast.makeText(
                    O().applicationContext,
                    "پرداخت انجام نشد",
                    Toast.LENGTH_SHORT
                ).show()
                BaseApplication.getContextApp()
                try {
                    YandexMetrica.reportEvent("event_cancellation_purchase")
                } catch (ignore: Throwable) {
                }
                return
            }
            // A successful result with no Purchase gives no log and no flag.
            if (info == null) return
            if (info.sku.equals(productId, ignoreCase = false)) {
                val currentDateStartApp = AppUtils.formatDateTime(Clock.getCalendar().timeInMillis)
                val brand = Build.BRAND
                val model = Build.MODEL
                // The purchase's toString output is stored inside the request next to the device
                // brand, model and start time.
                val logClass = LogPurchaseAppPojoRequest(
                    "MYKET", 2, "Not Load Price",
                    "Not Load Unit Price", 1, 0,
                    currentDateStartApp, brand, model,
                    23, info.toString()
                )
                // If Gson throws, infoSend stays as the initial value and the log entry is still
                // built and sent.
                var infoSend = ""
                try {
                    val gson = Gson()
                    infoSend = gson.toJson(logClass, LogPurchaseAppPojoRequest::class.java)
                } catch (ignore: Exception) {
                }
                // One calendar instance supplies both the formatted time and the millisecond
                // value, so the two fields of the entry describe the same moment.
                val clock = Clock.getCalendar()
                val logDto =
                    LogEntry(
                        "NAME_ADD_LOG_PURCHASE", 3, 6, 1, 3,
                        infoSend,
                        AppUtils.formatDateTime(clock.timeInMillis),
                        clock.timeInMillis, 0
                    )
                // The remote log result goes to PurchaseResultCallback. The preference flag below
                // is written without waiting for that result.
                viewModel?.fetchLogText(logDto, PurchaseResultCallback(this@WifiNetPaymentDialog))
                val startApp = O().applicationContext.getSharedPreferences(
                    "setting",
                    Context.MODE_PRIVATE
                )
                val editor: SharedPreferences.Editor = startApp.edit()
                editor.putBoolean("PaymentChartMonthly", true)
                // apply writes the flag to disk asynchronously. A read of this preferences
                // instance in the same process sees true right away.
                editor.apply()
            }
        }
    }

    override fun D() {
        super.D()
    }
}
