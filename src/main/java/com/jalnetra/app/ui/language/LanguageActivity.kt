/*
 * Lists two fixed languages, marks the one saved under the app-language preference and moves it to
 * the top. Tapping a different language saves it through a shared editor, shows a loading
 * indicator and, after one second, relaunches the app's launcher activity and ends the process.
 * initListen depends on initData having created the preferences, editor and adapter first.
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
import com.jalnetra.app.bean.LanguageBean
import com.jalnetra.app.ui.adapter.LanguageAdapter
import com.jalnetra.app.widget.ToolbarView
import java.util.Timer
import java.util.TimerTask
import org.schabi.newpipe.databinding.ActivityLanguageBinding

/*
* 语言设置
* */
class LanguageActivity : BaseVMActivity<ActivityLanguageBinding,BaseViewModel>(){

    private lateinit var mAdapter :LanguageAdapter
    private var mLanguageList = arrayListOf<LanguageBean>()
    private lateinit var mDefaultPreferences: SharedPreferences
    /**
     * One editor is created in initData and reused for every save made from the click listener.
     */
    private lateinit var mEdit: SharedPreferences.Editor



    /*
    * 初始化数据
    * */
    private fun initList() {
        val language = mDefaultPreferences.getString(
            getString(R.string.app_language_key),
            getString(R.string.default_localization_key)
        )
        // Only these two entries are offered, and the list field is filled once, from initData.
        val langIb = LanguageBean(
            resources.getString(R.string.op_indonesian),
            "id", "ID")
        mLanguageList.add(langIb)
        val langPt = LanguageBean(
            resources.getString(R.string.op_portuguese),
           "pt", "PT")
        mLanguageList.add(langPt)
        // 选中的语言移到列表顶部
        var chooseBean: LanguageBean? = null
        // A match is removed through the iterator and reinserted at index 0, so when the saved
        // value matches the Portuguese entry the list becomes [Portuguese, Indonesian].
        val iterator = mLanguageList.iterator()
        while (iterator.hasNext()) {
            val bean = iterator.next()
            if (bean.language == language) {
                bean.isChoose = true
                iterator.remove()
                chooseBean = bean
            }
        }
        chooseBean?.let { mLanguageList.add(0,it) }
        mAdapter.setList(mLanguageList)
    }



    override fun initData() {
        mDefaultPreferences = PreferenceManager.getDefaultSharedPreferences(mContext)
        mEdit = mDefaultPreferences.edit()

        // 取列表adapter
        mAdapter = LanguageAdapter()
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

        // 语言切换
        mAdapter.setOnItemClickListener { _, view, position ->
            val language = mDefaultPreferences.getString(
                getString(R.string.app_language_key),
                ""
            )
            // The comparison uses an empty-string default, so with nothing saved the first tap
            // always goes ahead; tapping the saved language does nothing.
            val languageString = mAdapter.getItem(position).language
            if (language == languageString) {
                return@setOnItemClickListener
            }
            showLoading()
            mEdit.putString(getString(R.string.app_language_key), mAdapter.getItem(position).language).apply()
            val time = Timer()
            // After one second the launcher activity is started as the root of a new task and the
            // process exits; the !! needs a launch intent for the package.
            time.schedule(object :TimerTask(){
                override fun run() {
                    hideLoading()
                    val ctx: Context = this@LanguageActivity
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
