/*
 * Shows the settings list and dispatches each row tap by the numeric code stored in its
 * SettingEntity, not by its row position. A login/logout button opens the login screen or confirms
 * logout, depending on UserUtils().isAuthorizer(). Results come back through the view model's
 * LiveData observers in createObserve. The isClickLogin and isLogout flags, set by the button,
 * change how the loginState observer reacts. Logout continues through mRegister and then
 * mUserInfoLiveData before the screen closes.
 */
package com.jalnetra.app.ui.setting

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.bean.SettingEntity
import com.jalnetra.app.bean.VersionEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.event.LoginEvent
import com.jalnetra.app.ui.adapter.SettingAdapter
import com.jalnetra.app.ui.dialog.CommentDialog
import com.jalnetra.app.ui.dialog.TipDialog
import com.jalnetra.app.ui.dialog.UpdateDialog
import com.jalnetra.app.ui.language.CountryActivity
import com.jalnetra.app.ui.language.LanguageActivity
import com.jalnetra.app.ui.setting.vm.SettingVM
import com.jalnetra.app.util.DataCleanManager
import com.jalnetra.app.util.UserUtils
import com.jalnetra.app.widget.ToolbarView
import org.schabi.newpipe.databinding.ActivitySettingBinding
import org.schabi.newpipe.ui.NavigationHelper

/**
 * <pre>
 *     desc   : 设置、更多
 * </pre>
 */
class SettingActivity : BaseVMActivity<ActivitySettingBinding, SettingVM>() {

    private lateinit var mDefaultPreferences: SharedPreferences

    /**
     * Created in initData and read by initListen, so initData must run first or the lateinit
     * access throws.
     */
    private lateinit var mAdapter: SettingAdapter

    /**
     * When true, the loginState observer finishes the screen without restyling the button, unless
     * the state is logged out with no logout in progress.
     */
    private var isClickLogin = false //是否点击了登录

    /**
     * Keeps the loginState observer from closing the screen at once, so the visitor registration
     * chain can finish it instead.
     */
    private var isLogout = false //是否正在退出登录

    override fun initData() {
        mDefaultPreferences = PreferenceManager.getDefaultSharedPreferences(mContext)

        mAdapter = SettingAdapter()
        binding.rySetting.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }

        // Rows are added in display order. The first argument is the code the click handler
        // matches, which is why code 8 sits third. The cache size is measured once, here, and not
        // refreshed later.
        val list = ArrayList<SettingEntity>()
        list.add(SettingEntity(0, getString(R.string.op_language), ""))
        // The cache row must stay at adapter position 1, which its handler redraws.
        list.add(SettingEntity(1, getString(R.string.op_clear_cache), DataCleanManager().getCacheSize(cacheDir)))
        list.add(SettingEntity(8, getString(R.string.op_country), ""))
        list.add(SettingEntity(2, getString(R.string.op_user_agreement), ""))
        list.add(SettingEntity(3, getString(R.string.op_privacy_policy), ""))
        list.add(SettingEntity(4, getString(R.string.op_about_us), ""))
        list.add(SettingEntity(5, getString(R.string.op_rate_us), ""))
        list.add(SettingEntity(6, getString(R.string.op_fill_invite_code), ""))
        list.add(
            SettingEntity(
                7,
                String.format("${getString(R.string.op_version)}", "1.0.2"),
                getString(R.string.op_version_update)
            )
        )
        mAdapter.setList(list)
    }

    override fun initListen() {
        binding.settingToolBar.setOnClickListener(ToolbarView.OnClickListener { finish() })
        // Dispatch uses entity.pos, so reordering rows keeps each action except the cache row's
        // redraw.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as SettingEntity
            when (entity.pos) {
                0 -> mContext.startActivity(Intent(mContext, LanguageActivity::class.java))
                1 -> {
                    // Clears the database through the view model, whose outcome arrives as a toast
                    // via cleanCache. The internal cache is then cleared here, and the row shows
                    // "0KB" without measuring again.
                    viewModel.cleanDB()
                    DataCleanManager().cleanInternalCache(mContext)
                    entity.info = "0KB"
                    mAdapter.notifyItemChanged(1)
                }
                2 -> {
                    // The base address comes from a system property with a built-in fallback, and
                    // the page path is appended to it.
                    NavigationHelper.openWeb(mContext, mContext.resources.getString(R.string.op_user_agreement), System.getProperty("api.base.url", "https://api.sample.example/") + "agreement/user.html")
                }
                3 -> {
                    NavigationHelper.openWeb(mContext, mContext.resources.getString(R.string.op_privacy_policy), System.getProperty("api.base.url", "https://api.sample.example/") + "agreement/privacy.html")
                }
                4 -> mContext.startActivity(Intent(mContext, AboutUsActivity::class.java))
                5 -> {//五星好评
                    val dialog = CommentDialog()
                    dialog.arguments = Bundle()
                    dialog.show(supportFragmentManager, "comment")
                }
                6 -> { //邀请码
                    // When isAuthorizer() is true, the login screen opens instead of the
                    // invite-code screen. This is the same test the button uses to show "log in".
                    if(UserUtils().isAuthorizer()) {
                        NavigationHelper.openLogin(mContext)
                    } else {
                        NavigationHelper.openInviteCode(mContext)
                    }
                }
                7 -> {
                    // The spinner stays up until the mVersion observer hides it.
                    showLoading()
                    viewModel.getUpgradeInfo()
                }
                8 -> mContext.startActivity(Intent(mContext, CountryActivity::class.java))
            }
        }

        binding.tvLogout.setOnClickListener {
            if (UserUtils().isAuthorizer()) {
                isClickLogin = true
                NavigationHelper.openLogin(mContext)
            } else {
                val dialog = TipDialog()
                dialog.setOnDialogClickListener(object : TipDialog.OnDialogClickListener {
                    override fun onSure() {
                        dialog.dismiss()
                        // This spinner is hidden either by a failed mRegister result or by any
                        // mUserInfoLiveData result.
                        showLoading()
                        isLogout = true
                        viewModel.logout()
                    }
                })
                dialog.show(supportFragmentManager, "logout")
            }
        }
    }


    override fun createObserve() {
        viewModel.loginState.observe(this) {
            // A logged-out state broadcasts LoginEvent(true) and finishes, but still runs the
            // button restyling below. During this screen's own logout it waits for the visitor
            // account instead (mRegister, then mUserInfoLiveData).
            if (!it.isLogin && !isLogout) {
                EventUtil().sendLoginEvent(LoginEvent(true))
                finish()
            } else {
                if(isClickLogin) {
                    finish()
                    return@observe
                }
            }
            // When isAuthorizer() is true, the button shows the log-in label, the bg_007_20
            // background and white text. Otherwise it shows log-out, bg_f5_20 and grey text.
            binding.tvLogout.text = mContext.resources.getString(
                if ((UserUtils().isAuthorizer())) R.string.op_log_in
                else R.string.op_log_out
            )
            binding.tvLogout.setBackgroundResource(
                if (UserUtils().isAuthorizer()) R.drawable.bg_007_20
                else R.drawable.bg_f5_20
            )
            binding.tvLogout.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    if (UserUtils().isAuthorizer()) R.color.color_fff else R.color.color_999
                )
            )

        }

        // On success the token is saved and user info is requested, so the spinner stays visible.
        // data!! throws if a success carries no data.
        viewModel.mRegister.observe(this) {
            if (it.isSuccess) {  //查询用户信息还是要显示加载中
                UserUtils().saveUserToken(it.data!!.token)
                viewModel.getUserInfo()
            } else {
                showToast(it.errorMsg)
                hideLoading()
            }
        }

        // Any result ends the spinner. Success broadcasts LoginEvent(true) and closes the screen,
        // while failure only shows a toast.
        viewModel.mUserInfoLiveData.observe(this) {
            hideLoading()
            if (it.isSuccess) {
                EventUtil().sendLoginEvent(LoginEvent(true))
                finish()
            } else {
                showToast(it.errorMsg)
            }
        }

        // A failed result, or one with null data, only hides the spinner and shows no message.
        viewModel.mVersion.observe(this) {
            hideLoading()
            if (it.isSuccess) {
                val server: VersionEntity? = it.data
                if (server != null) {
                    // Versions are compared as integers after removing the dots. For example,
                    // local "1.0.2" becomes 102 and server "1.1.0" becomes 110, so the update
                    // dialog opens unless update_level is 0. An empty new_version counts as equal
                    // to the local version, which gives the "latest" toast.
                    val local: Int = "1.0.2".replace(".", "")
                        .toInt()
                    val server_version =
                        if (TextUtils.isEmpty(server.new_version)) local
                        else server.new_version.replace(".", "").toInt()
                    if (server.update_level == 0 || local >= server_version) {
                        showToast(R.string.op_version_latest);
                    } else {
                        UpdateDialog.newInstance(server.update_level, server.update_desc)
                            .show(supportFragmentManager, "update")
                    }
                }
            }
        }

        // This reports the result of cleanDB. The file cache cleared in the click handler has no
        // result here.
        viewModel.cleanCache.observe(this) {
            if (it) showToast(R.string.op_clear_success)
            else showToast(R.string.op_clear_failed)
        }
    }

}
