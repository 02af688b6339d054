/*
 * Acts as a final blocking screen: on start it shows the error state and pops every other
 * activity. Back does not return anywhere; instead it tears down the stack and ends the process.
 */
package com.jalnetra.app.ui.setting

import android.app.Activity
import android.os.Process

import com.torlanex.mylib.utils.StackActivityUtil
import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.base.BaseViewModel

import org.schabi.newpipe.databinding.ActivityLimitAppBinding

class LimitAppActivity :
    BaseVMActivity<ActivityLimitAppBinding, BaseViewModel>() {

    override fun initData() {
        super.initData()
        binding.stateView.showError()
        StackActivityUtil.getInstance().popAllExceptCurrent(LimitAppActivity::class.java)
    }

    override fun onBackPressed() {
        val instance = StackActivityUtil.getInstance()
        try {
            // Close every activity on the stack, then end the process
            if (StackActivityUtil.mActivityStack != null) {
                while (StackActivityUtil.mActivityStack.size > 0) {
                    // A null current ends the loop even if the stack still reports a size.
                    val current: Activity = instance.current ?: break
                    instance.pop(current)
                }
            }
            System.exit(0)
            Process.killProcess(Process.myPid())
        } catch (e: Exception) {
            // If the teardown throws, the process still exits, with status -1.
            System.exit(-1)
        }
    }

    override fun initListen() {
        super.initListen()
    }
}
