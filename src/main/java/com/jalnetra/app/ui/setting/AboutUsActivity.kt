/*
 * Shows a static about page: initData sets a fixed version label and a rounding value of 20 on the
 * image, and a tap on the toolbar finishes the activity.
 */
package com.jalnetra.app.ui.setting

import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.base.BaseViewModel
import com.jalnetra.app.widget.ToolbarView

import org.schabi.newpipe.databinding.ActivityAboutUsBinding

class AboutUsActivity :
    BaseVMActivity<ActivityAboutUsBinding, BaseViewModel>() {
    override fun initData() {
        super.initData()
        binding.tvVersion.text = "v1.0.2"
        binding.ivRound.setRadio(20)
    }

    override fun initListen() {
        super.initListen()
        binding.usToolBar.setOnClickListener(ToolbarView.OnClickListener { finish() })
    }
}
