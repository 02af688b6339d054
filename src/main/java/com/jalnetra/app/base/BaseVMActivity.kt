/*
 * Gives every screen a base activity that builds its view binding and view model by reflection
 * from the subclass's two type arguments. onCreate drives the setup in a fixed order: it finishes
 * duplicate launcher starts early, locks the orientation, sets the binding as content and creates
 * the view model. It then runs the subclass hooks, styles the status bar and pushes the activity
 * onto the shared activity stack. onDestroy cancels the shared toast and pops the activity again.
 * The loading, toast and reward-dialog helpers share this activity's fragment manager and the
 * loadingDialog field.
 */
package com.jalnetra.app.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.torlanex.mylib.utils.MMKVUtil
import com.torlanex.mylib.utils.StackActivityUtil
import com.torlanex.mylib.utils.ToastUtils
import com.torlanex.mylib.widget.LoadingDialog
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jalnetra.app.R
import com.jalnetra.app.ui.dialog.BoxRewardDialog
import com.jalnetra.app.ui.my.WithdrawActivity
import com.jalnetra.app.util.fragment.MyFragmentManager

import java.lang.reflect.ParameterizedType
import java.util.Stack

import me.jessyan.autosize.AutoSizeCompat

import org.schabi.newpipe.ui.NavigationHelper
import org.schabi.newpipe.util.Localization

abstract class BaseVMActivity<VB:ViewBinding,VM:BaseViewModel> : AppCompatActivity() {
    lateinit var mContext: Context
    lateinit var viewModel: VM
    lateinit var binding: VB
    private var loadingDialog: LoadingDialog? = null

    /**
     * Every resource lookup re-applies the auto-size library's global density conversion, so any
     * code reading resources through this activity gets the scaled density.
     */
    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        return resources
    }
    fun hideLoading() {
        // Clearing the field lets the next showLoading build a new dialog with fresh options.
        // dismissAllowingStateLoss still dismisses after the activity state has been saved.
        loadingDialog?.let {
            it.dismissAllowingStateLoss()
            loadingDialog = null
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An activity that is not the task root but was started from the launcher with the MAIN
        // action sits on top of an existing task. Finishing it stops a second copy from stacking
        // up, and the return skips all later setup.
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }
        mContext = this

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        // The subclass must extend this class directly with concrete type arguments. Argument 0 is
        // the binding class, and its static inflate(LayoutInflater) is invoked with a null
        // receiver.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val tp = type.actualTypeArguments[0]
            val method = (tp as Class<*>).getDeclaredMethod("inflate", LayoutInflater::class.java)
            binding = method.invoke(null, layoutInflater) as VB
            setContentView(binding.root)
        }
        val t = javaClass.genericSuperclass as ParameterizedType
        val t2 = t.actualTypeArguments[1]
        // The factory's create builds a new instance on every call instead of going through a
        // ViewModelStore, so the view model is not kept when the activity is recreated. The class
        // needs a constructor taking Application, which BaseViewModel supplies.
        viewModel = ViewModelProvider.AndroidViewModelFactory(BaseApp.mContext!!).create(t2 as Class<BaseViewModel>) as VM
        // Hooks run only once the binding and view model exist, in the order initData, initListen,
        // createObserve. The bar is styled afterwards unless isInitBar returns false.
        initData()
        initListen()
        createObserve()
        if (isInitBar()) {
            initBar()
        }
        StackActivityUtil.getInstance()
        // The stack is created lazily the first time any activity reaches this point.
        if (StackActivityUtil.mActivityStack == null) {
            StackActivityUtil.mActivityStack = Stack()
        }
        StackActivityUtil.mActivityStack.add(this) // 把当前Activity压入栈
    }
    override fun onDestroy() {
        super.onDestroy()
        // The toast lives in a static field shared by all screens. Destroying this activity
        // cancels whichever toast is showing and drops the reference.
        ToastUtils.toast?.cancel()
        ToastUtils.toast = null
        StackActivityUtil.getInstance().pop(this)
    }

    open fun createObserve() {}
    open fun initListen() {}
    open fun initData() {}
    open fun isInitBar(): Boolean {
        return true
    }

    /**
     * Default style: content is padded clear of the system bars, with dark status-bar icons on a
     * fixed colour resource.
     */
    open fun initBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.color_fff).init()
    }

    /**
     * For screens that draw behind the status bar: the given view is sized to the bar, light is
     * passed as the dark-font flag and keyboard handling is always on. The three-argument overload
     * makes the keyboard handling configurable.
     */
    open fun initBar(view: View, light: Boolean) {
        ImmersionBar.with(this).statusBarView(view).statusBarDarkFont(light).keyboardEnable(true).init()
    }


    open fun hideBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    open fun initBar(view: View, light: Boolean, keyboardEnable: Boolean) {
        ImmersionBar.with(this).statusBarView(view).statusBarDarkFont(light).keyboardEnable(keyboardEnable).init()
    }

    /**
     * 国际化
     */
    override fun attachBaseContext(newBase: Context) {
        // The base context is swapped for one in the app's chosen language before attaching, so
        // resources resolved later use that locale.
        super.attachBaseContext(Localization.assureCorrectAppLanguage(newBase))
    }

    fun showBoxRewardDialog(close:Boolean,activity: Activity,type:Int = 1,btnTxt:String?){
        if (TextUtils.isEmpty(btnTxt)){
            return
        }
        // The persisted flag limits the dialog to one showing while it stays stored. It is written
        // before show, so a failed show is not retried. The activity argument is used only for its
        // finishing check, and the dialog goes on this activity's own fragment manager.
        val hasShow = MMKVUtil.decodeBoolean("is_first_show_newcomer_reward",false)
        if (close && !activity.isFinishing && !hasShow){
            MMKVUtil.encode("is_first_show_newcomer_reward",true)
            val boxRewardDialog = BoxRewardDialog.newInstance(type,btnTxt)
            boxRewardDialog.show(supportFragmentManager,"boxReward")
            boxRewardDialog.setOnClickListener(object : BoxRewardDialog.OnClickListener{
                override fun close() {

                }

                override fun jumpPage(isToWithdraw: Boolean) {
                    if (isToWithdraw){
                        // The withdraw screen opens only if it is not already the current activity
                        // on the shared stack. The other branch asks MyFragmentManager to switch
                        // to tab 2.
                        if (StackActivityUtil.getInstance().getCurrent() !is WithdrawActivity){
                            NavigationHelper.openWithdraw(mContext)
                        }
                    }else{
                        MyFragmentManager.instance().jumpTab(2)
                    }
                }

                override fun login() {

                }
            })
        }
    }

    fun showLoading() {
        showLoading(false,false,"")
    }

    //toast 显示信息
    fun showToast(resId:String?,gravity:Int= Gravity.CENTER){
        ToastUtils.show(mContext,resId,gravity)
    }
    /**
     * The string is resolved through mContext, so both toast helpers work only after onCreate has
     * set it.
     */
    fun showToast(resId:Int,gravity:Int= Gravity.CENTER){
        ToastUtils.show(mContext,mContext.resources.getString(resId),gravity)
    }

    fun showLoading(touchOutside:Boolean,canBack:Boolean,hint: String) {
        // Options apply only when the dialog is created. While an earlier dialog is still held, a
        // call shows it again with its old options until hideLoading clears it.
        if (loadingDialog==null){
            loadingDialog = LoadingDialog().setOnTouchOutside(touchOutside).setonCanBack(canBack).setHintMsg(hint)
        }
        this.loadingDialog?.show(supportFragmentManager,"loadDialog")
    }
}
