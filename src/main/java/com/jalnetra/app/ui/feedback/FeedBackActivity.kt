/*
 * Collects a feedback message, an email and up to three pictures, and sends them through
 * FeedBackVM.submitFeedback. Pictures come from the system picker and are copied into the cache as
 * files. They appear in a four-column grid, where an add tile is shown or removed as photos come
 * and go. Submitting shows loading until isFeedback answers: success shows a toast and closes the
 * screen, and failure shows the error message.
 */
package com.jalnetra.app.ui.feedback

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.bean.PhotoBean
import com.jalnetra.app.ui.adapter.PhotoAdapter
import com.jalnetra.app.widget.ToolbarView
import java.io.File
import org.schabi.newpipe.databinding.ActivityFeedbackBinding

/**
 * 意见反馈：内容、邮箱和最多 MAX_PHOTO 张截图（系统图片选择器）
 */
class FeedBackActivity : BaseVMActivity<ActivityFeedbackBinding, FeedBackVM>() {

    /**
     * Holds both the picked photos and the add tile; an item whose isPhoto is false acts as the
     * add tile.
     */
    private lateinit var mAdapter: PhotoAdapter

    override fun initData() {
        super.initData()
        // Pre-config's is_feedback_read ("0": a reply is unread) marks the history icon.
        binding.ivFeedbackRed.visibility = if (MMKVUtil.decodeString("feedback_read", "1") == "0") View.VISIBLE else View.GONE
        // Input stops at MAX_LENGTH (500), the same limit the counter shows, as in "120/500".
        binding.etFeedbackMessageInput.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        mAdapter = PhotoAdapter()
        binding.ryFeedbackPhotos.layoutManager = GridLayoutManager(mContext, 4)
        binding.ryFeedbackPhotos.adapter = mAdapter
        mAdapter.showAdd()
        // Run once here so the submit button starts disabled while the message is empty.
        changeSendStatus()
    }

    override fun initListen() {
        super.initListen()
        binding.feedbackToolBar.setOnClickListener(ToolbarView.OnClickListener { finish() })
        binding.ivFeedbackHistory.setOnClickListener {
            mContext.startActivity(Intent(mContext, FeedBackHistoryActivity::class.java))
        }
        binding.etFeedbackMessageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.tvFeedbackMessageInputNum.text = "${s?.length ?: 0}/$MAX_LENGTH"
                changeSendStatus()
            }
        })
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                // Only the add tile opens the picker; tapping a picked photo does nothing.
                R.id.photo_iv -> if (!item.isPhoto) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    startActivityForResult(intent, REQUEST_PHOTO)
                }
                R.id.photo_delete -> {
                    // If no add tile is left after a removal, one comes back, so deleting one of
                    // three photos offers adding again.
                    mAdapter.removeAt(position)
                    if (mAdapter.data.none { !it.isPhoto }) mAdapter.showAdd()
                }
            }
        }
        binding.tvFeedbackSubmit.setOnClickListener {
            // The add tile has no photo path and is dropped by mapNotNull, so only the cached
            // copies are uploaded. The email is trimmed but not checked and may be empty.
            val images = mAdapter.data.mapNotNull { it.photo?.path }.map { File(it) }
            showLoading()
            viewModel.submitFeedback(
                binding.etFeedbackMessageInput.text.toString().trim(),
                binding.etFeedbackEmailInput.text.toString().trim(),
                images
            )
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Every answer clears the loading state first, whether it succeeded or failed.
        viewModel.isFeedback.observe(this) {
            hideLoading()
            if (it.isSuccess) {
                showToast(R.string.op_submit_success)
                finish()
            } else {
                showToast(it.errorMsg)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Ignores other request codes, a cancelled pick and a result without a uri.
        if (requestCode != REQUEST_PHOTO || resultCode != RESULT_OK || uri == null) return
        // The picked image is copied to the cache, as the upload needs a file.
        val file = File(cacheDir, "feedback_${System.currentTimeMillis()}.jpg")
        try {
            // A null stream from the resolver returns quietly with no toast. The file gets a .jpg
            // name whatever the picked image's real type.
            contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return
        } catch (e: Exception) {
            showToast(R.string.op_failed)
            return
        }
        // The add tile is dropped and the new photo appended; a tile comes back only while there
        // are fewer than MAX_PHOTO items, so picking the third photo (size 3) leaves none.
        mAdapter.deleteAdd()
        mAdapter.addData(PhotoBean(Photo(uri, file.path)))
        if (mAdapter.data.size < MAX_PHOTO) mAdapter.showAdd()
    }

    /**
     * Only the message counts: text of just spaces keeps the button disabled and on the grey
     * background.
     */
    private fun changeSendStatus() {
        val canSend = binding.etFeedbackMessageInput.text.toString().trim().isNotEmpty()
        binding.tvFeedbackSubmit.isEnabled = canSend
        binding.tvFeedbackSubmit.setBackgroundResource(if (canSend) R.drawable.bg_007_20 else R.drawable.bg_999_20)
    }

    companion object {
        private const val REQUEST_PHOTO = 1001
        private const val MAX_PHOTO = 3
        private const val MAX_LENGTH = 500
    }
}
