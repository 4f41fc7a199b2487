package app.ui

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.c_2
import com.vellavan.curriculumplanning.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base for bottom sheets: fixed theme and dim, key handling, a full expand on show, and two
 * subscription scopes tied to the view and to started state.
 */
open class BaseBottomSheetDialog : c_2() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    interface DialogEventListener {
        fun onDismissed()
        fun onCancelled()
        fun onStopped()
        fun onResumed()
    }

    @JvmField var eventListener: DialogEventListener? = null

    /**
     * Set by a sheet's empty constructor, which only the fragment manager calls, when it rebuilds
     * a shown sheet after a turn or a process restore; the caller's data and listener are gone
     * then, so the sheet closes in [onCreate].
     */
    @JvmField var recreated = false

    @Volatile
    @JvmField var dismissRequested: Boolean = false

    /**
     * Tracks subscriptions bound to the visible UI. Cleared in [onDestroyView].
     */
    val disposables = CompositeDisposable()
    lateinit var intentFilterMyService: IntentFilter

    /**
     * Tracks subscriptions that should persist while the UI is in STARTED state.
     * Cleared in [onStop].
     */
    val stopDisposables = CompositeDisposable()

    private val dimAmount: Float = 0.5f
    @JvmField var canceledOnTouch = true

    final override fun getTheme(): Int = R.style.libBottomDialog

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(DialogKeyListener(this, dialog as BottomSheetDialog))
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        eventListener?.onCancelled()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        eventListener?.onDismissed()
    }

    @Synchronized
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = super.onCreateView(inflater, container, savedInstanceState)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intentFilterMyService = IntentFilter().apply {

            addAction("BROADCAST_SERVICE_CHANGE_DATA")
        }
        if (recreated) dismiss()
    }

    // Receiver for data-change broadcasts from the service; the extra is read but not acted on
    private val changeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.extras?.let { extras ->
                extras.getInt("WHERE")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered per view and unregistered in onDestroyView, so each register is matched by
        // one unregister.
        requireContext().registerReceiver(changeReceiver, intentFilterMyService)
        // Set here, after the dialog exists, so the sheet opens fully expanded rather than
        // peeking.
        dialog?.setOnShowListener(ExpandOnShowListener())
        // Throws if the view isn't directly inside a CoordinatorLayout child, as the bottom sheet
        // host provides.
        val params = (view.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            val bottomSheetCallback = SheetStateCallback(this)
            behavior.addBottomSheetCallback(bottomSheetCallback)
        }
    }

    override fun onStop() {
        super.onStop()
        stopDisposables.clear()
    }

    override fun onDestroyView() {
        // clear disposes current subscriptions but leaves the container reusable for the next
        // view.
        disposables.clear()
        requireContext().unregisterReceiver(changeReceiver)
        super.onDestroyView()
    }

    final override fun onDestroy() {
        super.onDestroy()
        // dispose is final: anything added afterwards is disposed at once, so nothing outlives the
        // fragment.
        disposables.dispose()
        stopDisposables.dispose()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Blocks outside-touch dismissal and sets dismissRequested; back-key handling lives in
     * DialogKeyListener.
     */
    fun lockDialog() {
        this.dialog?.setCanceledOnTouchOutside(false)
        this.canceledOnTouch = false
        dismissRequested = true
    }

    /**
     * Closes the sheet from a click handler; the state may already be saved then, so the
     * transaction is allowed to lose it.
     */
    fun dismissSafely() {
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        val attrs: WindowManager.LayoutParams? = window?.attributes
        // Reapplied on every start so the dim amount stays at 0.5 after the window is recreated.
        attrs?.dimAmount = dimAmount
        window?.attributes = attrs
    }
}
