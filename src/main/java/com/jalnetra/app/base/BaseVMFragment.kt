/*
 * Gives fragments a base that, like the activity base, inflates the view binding and gets the view
 * model by reflection on the subclass's two type arguments. onCreateView builds both and returns
 * the binding root. onViewCreated then sets mContext, applies the app language and runs initData,
 * createObserve and initListen in that order. The loading and toast helpers depend on mContext and
 * on this fragment's child fragment manager.
 */
package com.jalnetra.app.base

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.torlanex.mylib.utils.ToastUtils
import com.torlanex.mylib.widget.LoadingDialog

import java.lang.reflect.ParameterizedType

import org.schabi.newpipe.util.Localization

abstract class BaseVMFragment<VB:ViewBinding,VM:BaseViewModel> : Fragment() {

    /**
     * Fixed at 1 for every instance; as a val it cannot be advanced.
     */
    public val mPageNo = 1
    private var loadingDialog: LoadingDialog? = null

    fun hideLoading() {
        // Any exception from dismissing is caught and printed, so hiding never throws. The field
        // is cleared only when dismissal succeeds.
        try {
            loadingDialog?.let {
                it.dismissAllowingStateLoss()
                loadingDialog = null
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    lateinit var mContext: Context
    lateinit var viewModel: VM
    lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val type = this.javaClass.genericSuperclass as ParameterizedType
        val tp = type.actualTypeArguments[0]
        // getMethod finds the public three-argument inflate, and Boolean::class.java is the
        // primitive boolean type that the binding's inflate signature expects. Passing false
        // leaves attaching the root to the fragment manager.
        val method = (tp as Class<*>).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        binding = method.invoke(null, this.layoutInflater, container, false) as VB
        val t = javaClass.genericSuperclass as ParameterizedType
        val t2 = t.actualTypeArguments[1]
        // ViewModelProvider(this) scopes the view model to this fragment's store, so get returns
        // the same instance when the view is recreated while the fragment lives.
        viewModel = ViewModelProvider(this).get(t2 as Class<BaseViewModel>) as VM
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mContext is assigned only here, so the toast helpers must not run before onViewCreated.
        // context!! throws if the fragment is not attached.
        mContext = context!!
        Localization.assureCorrectAppLanguage(mContext)
        // Unlike the activity, the fragment sets up observers before listeners.
        initData()
        createObserve()
        initListen()
    }
    open fun createObserve() {}
    open fun initData() {}
    open fun initListen() {}
    open fun isInitBar(): Boolean {
        return true
    }

    //toast 显示信息
    fun showToast(string:String,gravity:Int= Gravity.CENTER){
        ToastUtils.show(mContext,string,gravity)
    }


    fun showLoading() {
        showLoading(false,false,"")
    }
    //toast 显示信息
    fun showToast(resId:Int,gravity:Int= Gravity.CENTER){
        ToastUtils.show(mContext,mContext.resources.getString(resId),gravity)
    }

    fun showLoading(touchOutside:Boolean,canBack:Boolean,hint: String) {
        if (loadingDialog==null){
            loadingDialog = LoadingDialog().setOnTouchOutside(touchOutside).setonCanBack(canBack).setHintMsg(hint)
        }
        // childFragmentManager ties the dialog to this fragment.
        this.loadingDialog?.show(childFragmentManager,"loadDialog")
    }
}
