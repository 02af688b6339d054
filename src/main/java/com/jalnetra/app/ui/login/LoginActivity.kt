/*
 * Runs a Google and Facebook sign-in screen that trades a provider token for an app session. A
 * button click clears any earlier provider session, records the provider code in mLoginType and
 * starts that provider's flow. onActivityResult hands the result to the matching provider model,
 * which calls back onGoogleSuccess or onFacebookSuccess with a token. authorizedLogin passes the
 * type and token to the view model; the mRegister observer saves the returned token and asks for
 * user info, and the mUserInfoLiveData observer announces the login and closes the screen. The
 * provider listeners are set in initData and cleared in onDestroy.
 */
package com.jalnetra.app.ui.login

import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.facebook.AccessToken
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.bean.AuthorizedEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.bean.UserInfoEntity
import com.jalnetra.app.event.EventUtil
import com.jalnetra.app.event.LoginEvent
import com.jalnetra.app.event.NewcomerRewardEvent
import com.jalnetra.app.ui.login.model.LoginFacebookModel
import com.jalnetra.app.ui.login.model.LoginGoogleModel
import com.jalnetra.app.util.CommonUtils
import com.jalnetra.app.util.UserUtils
import com.jalnetra.app.widget.ToolbarView
import java.util.Objects
import org.schabi.newpipe.databinding.ActivityLoginBinding

/**
 * Describe: 登录页面
 */
class LoginActivity : BaseVMActivity<ActivityLoginBinding, LoginVM>(), LoginGoogleModel.GoogleListener,
    LoginFacebookModel.FacebookListener {
    /**
     * Kept in a field so onDestroy can cancel it; it stays null unless checkLastLogin shows the
     * last-login panel.
     */
    private var mBottomInAnimation: Animation? = null
    /**
     * Provider code, "1" for Google and "3" for Facebook, matching the stored authorizer values.
     * It is set before each provider flow starts and picks the branch in onActivityResult;
     * authorizedLogin dereferences it with !!, so a token arriving while it is null throws.
     */
    private var mLoginType: String? = null

    override fun initData() {
        super.initData()

        initBar(binding.vTop, true, false)

        // The provider models are shared singletons, so this activity stays their callback target
        // until onDestroy clears it.
        LoginGoogleModel.getInstance()!!.googleListener = this
        LoginFacebookModel.getInstance()!!.facebookListener = this

        checkLastLogin()

        CommonUtils.createLink(
            this,
            binding.tvPrivate,
            mContext.resources.getString(R.string.login_tips),
            mContext.resources.getString(R.string.login_tips_1),
            mContext.resources.getString(R.string.login_tips_2), ""
        )
        CommonUtils.createLink(
            this,
            binding.tvLoginRule,
            mContext.resources.getString(R.string.op_login_rule),
            mContext.resources.getString(R.string.op_qa), ""
        )
    }

    override fun initListen() {
        super.initListen()
        binding.loginToolBar.setOnClickListener(object : ToolbarView.OnClickListener {
            override fun itemBackClick() {
                onBackPressed()
            }
        })

        binding.clFb.setOnClickListener { loginByFaceBook() }

        binding.clGg.setOnClickListener { loginByGoogle() }

        // Repeats the provider stored from the last login; any authorizer other than "1" or "3"
        // makes this click do nothing.
        binding.clLastLogin.setOnClickListener {
            val authorizer = UserUtils().authorizer
            if (authorizer == "1") //Google登录
                loginByGoogle()
            else if (authorizer == "3") //Facebook登录
                loginByFaceBook()
        }

        binding.ivLoginClose.setOnClickListener { finish() }
        // Tapping outside the panel closes the screen as well.
        binding.vLoginWindow.setOnClickListener { finish() }
    }

    override fun createObserve() {
        super.createObserve()

        //第三方登录回调
        viewModel.mRegister.observe(this) { data: LoadData<AuthorizedEntity> ->
            hideLoading()
            if (data.isSuccess) {
                val entity: AuthorizedEntity? = data.data as AuthorizedEntity?
                EventUtil().sendNewcomerRewardEvent(
                    NewcomerRewardEvent(entity != null && entity.is_receive_newcomer_reward == 0)
                )
                // Unlike the null check above, this !! throws if a successful result carries no
                // data.
                UserUtils().saveUserToken((data.data!! as AuthorizedEntity).token)

                UserUtils().logout(false) //更新登录

                // The answer arrives in the mUserInfoLiveData observer below, which finishes the
                // login.
                viewModel.getUserInfo()
            } else {
                showToast(data.errorMsg)
            }
        }

        //获取个人信息回调
        viewModel.mUserInfoLiveData.observe(this) { data: LoadData<UserInfoEntity> ->
            if (data.isSuccess) {
                // The login event is sent only after both the register call and the user info call
                // succeed.
                EventUtil().sendLoginEvent(LoginEvent(true))
                finish()
            } else {
                showToast(data.errorMsg)
            }
        }
    }


    private fun checkLastLogin() {
        // The panel appears only when a provider was stored (not "0") and the user is marked
        // logged out. Every stored value other than "1" is shown with the Facebook text and icon.
        if (UserUtils().authorizer != "0" && UserUtils().isLogout) {
            mBottomInAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_bottom_in)
            binding.clLogin.visibility = View.GONE
            binding.clLoginWindow.visibility = View.VISIBLE
            binding.tvLoginTips.text =
                String.format(
                    mContext.resources.getString(R.string.op_last_login_tips),
                    if (UserUtils().authorizer == "1") "Google" else "Facebook"
                )
            binding.llLogin.startAnimation(mBottomInAnimation)
            binding.ivLastLoginIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    if (UserUtils().authorizer == "1") R.mipmap.ic_login_window_gg else R.mipmap.ic_login_window_fb
                )
            )
            binding.tvLastLogin.text =
                mContext.resources.getString(if (UserUtils().authorizer == "1") R.string.login_gg else R.string.login_fb)
        }
    }

    /**
     * 是否沉浸状态栏
     *
     * @return 是否沉浸状态栏
     */
    override fun isInitBar(): Boolean {
        return false
    }

    override fun onBackPressed() {
        finish()
    }

    private fun authorizedLogin(token: String) {
        showLoading()
        // mLoginType must already hold the provider code set by loginByGoogle or loginByFaceBook.
        viewModel.authorizedRegister(mLoginType!!, token)
    }

    //Google登录回调
    override fun onGoogleFailed(errorCode: Int) {
        showToast(R.string.op_failed)
    }

    override fun onGoogleSuccess(token: String) {
        authorizedLogin(token)
    }

    //Facebook登录回调
    override fun onFacebookFailed(errorMsg: String) {
        showToast(R.string.op_failed)
    }

    override fun onFacebookSuccess(token: String) {
        authorizedLogin(token)
    }

    private fun loginByGoogle() {
        // Signs out through the existing client, or initialises one and signs out, and then signs
        // out of Firebase, so every attempt starts with no Google session.
        if (LoginGoogleModel.getInstance()!!.mGoogleSignInClient != null)
            LoginGoogleModel.getInstance()!!.mGoogleSignInClient!!.signOut()
        else {
            LoginGoogleModel.getInstance()!!.init().signOut()
        }

        FirebaseAuth.getInstance().signOut()
        mLoginType = "1"
        // mGoogleSignInClient is read with !! below, so init must leave it set or the click
        // throws.
        LoginGoogleModel.getInstance()!!.init()
        // Request code 9001 is passed on to LoginGoogleModel.onActivityResult through the
        // mLoginType routing.
        startActivityForResult(
            LoginGoogleModel.getInstance()!!.mGoogleSignInClient!!.signInIntent,
            9001
        )
    }

    private fun loginByFaceBook() {
        // Throws NullPointerException right away if the Facebook model singleton is missing.
        Objects.requireNonNull(LoginFacebookModel.getInstance())
        // Clears the cached Facebook token, the profile and the LoginManager session before a
        // fresh login.
        AccessToken.setCurrentAccessToken(null)
        Profile.setCurrentProfile(null)
        LoginManager.getInstance().logOut()
        mLoginType = "3"
        LoginFacebookModel.getInstance()!!.login(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, results: Intent?) {
        super.onActivityResult(requestCode, resultCode, results)

        try {
            // Results are routed by the provider last chosen; while mLoginType is null, every
            // result is ignored.
            if (mLoginType != null) {
                if (mLoginType == "1")
                    LoginGoogleModel.getInstance()!!.onActivityResult(requestCode, results)
                else if (mLoginType == "3") {
                    // With no callback manager, the Facebook listener gets a failure whose message
                    // is the request code as text.
                    if (LoginFacebookModel.getInstance()!!.callbackManager != null) {
                        LoginFacebookModel.getInstance()!!.callbackManager!!
                            .onActivityResult(requestCode, resultCode, results)
                    } else {
                        if (LoginFacebookModel.getInstance()!!.facebookListener != null)
                            LoginFacebookModel.getInstance()!!.facebookListener!!.onFacebookFailed(requestCode.toString())
                    }
                }
            }
        } catch (e: Exception) {
            // Provider errors are only printed: no toast appears and the loading state stays as it
            // was.
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Detaches this activity from the shared models so they cannot call back into a destroyed
        // screen.
        if (LoginGoogleModel.getInstance()!!.googleListener != null) {
            LoginGoogleModel.getInstance()!!.googleListener = null
        }

        if (LoginFacebookModel.getInstance()!!.facebookListener != null) {
            LoginFacebookModel.getInstance()!!.facebookListener = null
        }

        if (mBottomInAnimation != null)
            mBottomInAnimation!!.cancel()
    }

    override fun onStart() {
        super.onStart()

        // Makes the window fill the screen in both directions and sets the dim amount behind it to
        // 0.6.
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.dimAmount = 0.6f

        window.attributes = params
    }

}
