/*
 * Shows a full-screen reward popup built from string arguments, where coins, diamonds or fragments
 * fill one of two reward slots with spinning backgrounds, and a "no reward" image appears when
 * none applies. The close button stays disabled through a three-second countdown. An optional
 * double button plays a rewarded ad, and when the reward is earned it dismisses the dialog and
 * hands the coin string to the registered listener. A native ad loads only when a function flag
 * allows it. Every animator started by initView is kept in a list so onDestroy can cancel it along
 * with the ad cleanup.
 */
package com.jalnetra.app.ui.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torlanex.mylib.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jalnetra.app.R
import com.jalnetra.app.util.AdCtrlUtil
import com.jalnetra.app.util.admob.AdListenerAdapter
import com.jalnetra.app.util.admob.RewardedAdManager
import org.schabi.newpipe.databinding.PopRewardBinding

class RewardDialog : BaseDialog<PopRewardBinding>() {
    /**
     * Holds only the most recently created animator, while mRoteAnimators keeps every one of them
     * so onDestroy can cancel each.
     */
    private var mRoteAnimator: ObjectAnimator? = null
    private val mRoteAnimators = mutableListOf<ObjectAnimator>()
    /**
     * Builds the rewarded-ad id and the native-ad placement, and when it is null or empty each of
     * those falls back to a fixed default.
     */
    private var mType: String? = null
    /**
     * Kept as a field because the double-reward callback later passes this same string on to the
     * listener.
     */
    private var mCoins: String? = null
    private var mOnDialogClickListener: OnDialogClickListener? = null

    override fun initView() {
        ImmersionBar.with(this).init()
        if (arguments != null) {
            mType = requireArguments().getString("type")
            mCoins = requireArguments().getString("coins")
            val diamonds = requireArguments().getString("diamonds")
            val fragments = requireArguments().getString("fragments")
            val minFragments = requireArguments().getString("minFragments")
            val maxFragments = requireArguments().getString("maxFragments")
            val isDouble = requireArguments().getBoolean("isDouble")
            mViewBinding.tvRewardTitle.text = requireArguments().getString("title")
            mViewBinding.clRewardDouble.visibility = if (isDouble) View.VISIBLE else View.GONE
            // Coins count only when the string is non-empty and not the literal "0", so "0" and
            // null both leave slot 1 untouched here.
            if (!TextUtils.isEmpty(mCoins) && "0" != mCoins) {
                mViewBinding.clReward1.visibility = View.VISIBLE
                if (context != null) {
                    mViewBinding.ivRewardIcon1.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.mipmap.ic_gold
                        )
                    )
                }
                mViewBinding.tvRewardTitle1.text = context?.resources?.getString(R.string.op_gold)
                mViewBinding.tvRewardTitleTop1.text =
                    context?.resources?.getString(R.string.op_gold)
                mViewBinding.tvRewardNum1.text = String.format("+%s", mCoins)
                roteAnimator(mViewBinding.ivRewardBg1)
            }
            if (!TextUtils.isEmpty(diamonds) && "0" != diamonds) {
                mViewBinding.clReward2.visibility = View.VISIBLE
                if (context != null) {
                    mViewBinding.ivRewardIcon2.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.mipmap.ic_diamond
                        )
                    )
                }
                mViewBinding.tvRewardTitle2.text =
                    context?.resources?.getString(R.string.op_diamond)
                mViewBinding.tvRewardTitleTop2.text =
                    context?.resources?.getString(R.string.op_diamond)
                mViewBinding.tvRewardNum2.text = String.format("+%s", diamonds)
                // When coins and diamonds are both present, both titles switch to their top
                // variants and both spinning backgrounds are hidden, and the diamond spin starts
                // only when there are no coins.
                if (!TextUtils.isEmpty(mCoins) && "0" != mCoins) {
                    mViewBinding.tvRewardTitle1.visibility = View.GONE
                    mViewBinding.tvRewardTitleTop1.visibility = View.VISIBLE
                    mViewBinding.tvRewardTitle2.visibility = View.GONE
                    mViewBinding.tvRewardTitleTop2.visibility = View.VISIBLE
                    mViewBinding.ivRewardBg1.visibility = View.INVISIBLE
                    mViewBinding.ivRewardBg2.visibility = View.INVISIBLE
                } else {
                    roteAnimator(mViewBinding.ivRewardBg2)
                }
            }
            // Fragments reuse slot 1 and are checked only for emptiness, so "0" still shows; with
            // coins "5" and fragments "2", slot 1 ends up with the fragment icon and "+2", and a
            // second animator is started on the same background.
            if (!TextUtils.isEmpty(fragments)) {
                mViewBinding.clReward1.visibility = View.VISIBLE
                mViewBinding.tvRewardInfo1.visibility = View.VISIBLE
                if (context != null) {
                    mViewBinding.ivRewardIcon1.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.mipmap.ic_fragments
                        )
                    )
                }
                mViewBinding.tvRewardTitle1.text =
                    context?.resources?.getString(R.string.op_pieces)
                mViewBinding.tvRewardNum1.text = String.format("+%s", fragments)
                // For example, min "3" and max "10" give "(3/10)".
                mViewBinding.tvRewardInfo1.text = String.format("(%s/%s)", minFragments, maxFragments)
                roteAnimator(mViewBinding.ivRewardBg1)
            }
            // Nothing shown above (empty or "0" amounts, no fragments): the no-reward image.
            if ((TextUtils.isEmpty(mCoins) || "0" == mCoins)
                && (TextUtils.isEmpty(diamonds) || "0" == diamonds)
                && TextUtils.isEmpty(fragments)
            ) {
                mViewBinding.ivRewardNo.visibility = View.VISIBLE
            }
        }
        mViewBinding.tvClose.setOnClickListener(View.OnClickListener {
            // Taps are ignored while the loading view is visible, which is while a rewarded-ad
            // request started by the double button is pending.
            if (mViewBinding.loadingView.visibility == View.GONE) {
                dismissAllowingStateLoss()
            }
        })
        mViewBinding.clRewardDouble.setOnClickListener(View.OnClickListener {
            mViewBinding.loadingView.visibility = View.VISIBLE
            // A null or empty type gives "double_reward", and a type "sign" gives "sign_double".
            var id = if (TextUtils.isEmpty(mType)) "double_reward" /*奖励双倍*/ else "${mType}_double"

            RewardedAdManager.instance
                .playRewardAd(
                    requireActivity(),
                    id,
                    object : AdListenerAdapter() {
                        // On failure the dialog stays open with the loading view cleared, so the
                        // user can tap double again or close.
                        override fun onInvalid() {
                            mViewBinding.loadingView.visibility = View.GONE
                            ToastUtils.show(
                                context,
                                context?.resources?.getString(R.string.op_failed) ?: ""
                            )
                        }

                        // Dismisses before notifying, and the listener receives the original
                        // mCoins string rather than a doubled amount.
                        override fun onVideoEarnedReward() {
                            mViewBinding.loadingView.visibility = View.GONE
                            dismissAllowingStateLoss()
                            mOnDialogClickListener?.onRewardDouble(mCoins)
                        }

                        // Only clears the loading view, because dismissal happens solely in
                        // onVideoEarnedReward.
                        override fun onVideoComplete() {
                            mViewBinding.loadingView.visibility = View.GONE
                        }
                    })
        })
        // Started after the listeners are set, so the close button is disabled from the moment the
        // view is initialised.
        openTimer(mViewBinding.tvClose)
        if (context != null) {
            // The native ad loads only when the "primeval_ad" flag is on, using mType or
            // "award_popup" as its placement; otherwise the ad and its background are both hidden.
            if (AdCtrlUtil.getFunctionAble("primeval_ad")) {
                //加载原生广告
                mViewBinding.adNative.loadNativeAd(
                    mType ?: "award_popup",
                    object : AdListenerAdapter() {
                        override fun onInvalid() {
                            // Hides only the ad view and leaves adNativeBg visible.
                            mViewBinding.adNative.visibility = View.GONE
                        }

                        // Once the ad is showing, its placeholder background is removed.
                        override fun onNativeShow() {
                            mViewBinding.adNativeBg.visibility = View.GONE
                        }
                    })
            } else {
                mViewBinding.adNative.visibility = View.GONE
                mViewBinding.adNativeBg.visibility = View.GONE
            }
        }
    }

    /**
     * Disables the button, counts down over 3000 ms in 1000 ms ticks, then swaps in the close
     * icon, clears the text and re-enables the button.
     */
    private fun openTimer(tvClose: TextView?) {
        tvClose?.isEnabled = false
        val countDownTimer: CountDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division plus one rounds up, so 2400 ms remaining shows 3 and 400 ms
                // shows 1.
                val s = millisUntilFinished / 1000 + 1
                tvClose?.text = s.toString()
            }

            override fun onFinish() {
                tvClose?.setBackgroundResource(R.mipmap.ic_reward_close)
                tvClose?.text = ""
                tvClose?.isEnabled = true
            }
        }
        countDownTimer.start()
    }

    /**
     * Spins the view one full turn every 3 s at constant speed, forever, and each call adds a new
     * animator to mRoteAnimators.
     */
    private fun roteAnimator(iv: ImageView) {
        mRoteAnimator = ObjectAnimator.ofFloat(iv, View.ROTATION, 0f, 360f)
        mRoteAnimator?.duration = 3000L
        mRoteAnimator?.interpolator = LinearInterpolator()
        mRoteAnimator?.repeatCount = ValueAnimator.INFINITE
        mRoteAnimator?.start()
        mRoteAnimator?.let { mRoteAnimators.add(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe calls are used because the binding may be null by this point.
        mViewBinding?.adNative?.adDestroy()
        // Tears down the shared rewarded-ad manager instance, not just this dialog's request.
        RewardedAdManager.instance.destroy()
        mRoteAnimators.forEach { it.cancel() }
        mRoteAnimators.clear()
        ImmersionBar.destroy(this)
    }

    override fun initViewBinding(): PopRewardBinding {
        return PopRewardBinding.inflate(layoutInflater)
    }

    /**
     * Ignores the requested values and always passes false for both flags.
     */
    override fun initCancelable(cancelable: Boolean, canceledOnTouchOutside: Boolean) {
        super.initCancelable(false, false)
    }

    override fun initDimAmount(dimAmount: Float) {
        // The dim level is fixed at 0.8 whatever the caller asks for.
        super.initDimAmount(0.8f)
    }

    override fun initWindowParams(width: Int, height: Int) {
        // Both dimensions are forced to MATCH_PARENT so the popup covers the screen.
        super.initWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * This listener is used only when a double reward has been earned.
     */
    fun setOnDialogClickListener(onDialogClickListener: OnDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener
    }

    companion object {
        /**
         * Stores every value under the same keys that initView reads back; only type has a
         * default, and the strings may be null, which initView treats as empty.
         */
        fun newInstance(
            type: String? = null,
            title: String?,
            coins: String?,
            diamonds: String?,
            fragments: String?,
            minFragments: String?,
            maxFragments: String?,
            isDouble: Boolean
        ): RewardDialog {
            val dialog = RewardDialog()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("title", title)
            bundle.putString("coins", coins)
            bundle.putString("diamonds", diamonds)
            bundle.putString("fragments", fragments)
            bundle.putString("minFragments", minFragments)
            bundle.putString("maxFragments", maxFragments)
            bundle.putBoolean("isDouble", isDouble)
            dialog.arguments = bundle
            return dialog
        }
    }

    // 自定义新的回调接口
    interface OnDialogClickListener {
        /**
         * Receives the coin string exactly as it was passed to newInstance.
         */
        fun onRewardDouble(
            coins: String?
        )
    }
}
