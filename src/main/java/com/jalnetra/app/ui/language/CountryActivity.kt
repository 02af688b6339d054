/*
 * Shows the countries from two string arrays that are paired by index, and marks the country saved
 * under the content-country preference and moves it to the top. initListen depends on initData
 * having run first, because the lateinit adapter is created there. Tapping a different country
 * saves its code and updates the marks. It then shows a loading indicator and, after one second,
 * relaunches the app's launcher activity and ends the process.
 */
package com.jalnetra.app.ui.language

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.base.BaseViewModel
import com.jalnetra.app.bean.CountryBean
import com.jalnetra.app.ui.adapter.CountryAdapter
import com.jalnetra.app.widget.ToolbarView
import java.util.Timer
import java.util.TimerTask
import org.schabi.newpipe.databinding.ActivityLanguageBinding

/*
* 国家界面
* */
class CountryActivity : BaseVMActivity<ActivityLanguageBinding,BaseViewModel>(){

    private lateinit var mAdapter :CountryAdapter
    private lateinit var mDefaultPreferences: SharedPreferences

    /*
    * 初始化数据
    * */
    private fun initList() {
        // Falls back to the default localization key when nothing is saved; if the value matches
        // no code, nothing is marked and the order stays as in the arrays.
        val language = mDefaultPreferences.getString(
            getString(R.string.content_country_key),
            getString(R.string.default_localization_key)
        )
        val countryCodes: Array<String> = resources.getStringArray(R.array.country_codes )
        val countryNames: Array<String> = resources.getStringArray(R.array.country_names)

        val countryBeanList = arrayListOf<CountryBean>()
        // Names are looked up by the code's index, so country_names needs at least as many entries
        // as country_codes.
        countryCodes.forEachIndexed { index, _ ->
            val countryBean = CountryBean(countryNames[index],countryCodes[index])
            countryBeanList.add(countryBean)
        }
        // 选中的国家移到列表顶部
        var chooseBean: CountryBean? = null
        // Removal goes through the iterator because removing from the list inside the loop would
        // throw ConcurrentModificationException.
        val iterator = countryBeanList.iterator()
        while (iterator.hasNext()) {
            val bean = iterator.next()
            if (bean.country == language) {
                bean.isChoose = true
                iterator.remove()
                chooseBean = bean
            }
        }
        // With codes [A, B, C] and C saved, removal gives [A, B] and this insert gives [C, A, B].
        chooseBean?.let { countryBeanList.add(0,it) }

        mAdapter.setList(countryBeanList)
    }



    override fun initData() {
        // The layout is the language screen's; this screen is titled Country.
        binding.languageToolBar.setTitle(getString(R.string.op_country))
        mDefaultPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // 取列表adapter
        mAdapter = CountryAdapter()
        binding.ryLanguage.also {
            it.layoutManager = LinearLayoutManager(mContext)
            it.adapter = mAdapter
        }
        //初始化数据
        initList()
    }

    override fun initListen() {
        //返回键
        binding.languageToolBar.setOnClickListener(ToolbarView.OnClickListener {
            finish()
        })

        // 国家切换
        mAdapter.setOnItemClickListener { _, view, position ->
            val country = mDefaultPreferences.getString(
                getString(R.string.content_country_key),
                ""
            )
            // The saved value defaults to an empty string here, so any tap counts as a change when
            // nothing is saved; tapping the already saved country returns early.
            val languageString = mAdapter.getItem(position).country
            if (country == languageString) {
                return@setOnItemClickListener
            }
            showLoading()
            mDefaultPreferences.edit()
                .putString(getString(R.string.content_country_key), mAdapter.getItem(position).country)
                .apply()
            // Each item's flag is recomputed so only the tapped country stays marked; the list
            // order is not changed.
            mAdapter.data.forEach {
                it.isChoose = it.country == mAdapter.getItem(position).country
            }
            mAdapter.notifyDataSetChanged()
            // After a one-second delay the launcher activity's component is started as the root of
            // a new task and the process exits. The !! requires the package to have a launch
            // intent.
            val time = Timer()
            time.schedule(object :TimerTask(){
                override fun run() {
                    hideLoading()
                    val ctx: Context = this@CountryActivity
                    val pm = ctx.packageManager
                    val intent = pm.getLaunchIntentForPackage(ctx.packageName)
                    val mainIntent = Intent.makeRestartActivityTask(intent!!.component)
                    ctx.startActivity(mainIntent)
                    Runtime.getRuntime().exit(0)
                }
            },1000)

        }
    }

    override fun createObserve() {

    }

}
