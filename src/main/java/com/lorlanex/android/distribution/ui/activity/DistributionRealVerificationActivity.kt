/*
 * Runs a two-step real-name verification form for distributors, plus a status panel for
 * applications that are pending or were rejected. onCreate reads an optional status from the
 * intent, wires the views, attaches both presenters and asks the upload presenter for the current
 * status, whose callbacks may swap the form for the status panel. Step one copies name, ID, bank
 * card, phone, address and sex into uploadBean as they change, and submit there validates and
 * moves to step two. Step two fills the front and back card images from camera or album, steered
 * by captureType, and submit then passes the local paths and uploadBean to the verify presenter.
 */
package com.lorlanex.android.distribution.ui.activity

import utils.StringUtils
import utils.ToastUtil
import utils.UriUtils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.lorlanex.android.distribution.data.bean.DistributionApplySaveUploadBean
import com.lorlanex.android.distribution.data.response.DistributionRealApplyStatusRes.RealApplyStatusInfo
import com.lorlanex.android.distribution.widget.SimpleTextWatcher
import com.lorlanex.android.platform.AppBasePermissionActivity
import com.lorlanex.android.platform.widgets.PhotoBottomListDialog
import account.UserManager
import res.R
import di.ComponentProvider
import databinding.ActivityRealVerificationBinding
import network.ApiException
import presenter.RealVerifyContract
import presenter.RealVerifyPresenter
import presenter.UploadContract
import presenter.UploadPresenter
import log.Logger

/**
 * 分销商 - 实名认证
 *
 * 使用指南：
 *   DistributionRealVerificationActivity.start(context, statusInfo)
 */
class DistributionRealVerificationActivity : AppBasePermissionActivity(),
    RealVerifyContract.View, UploadContract.View {

    /**
     * Attached in onCreate and detached in onDestroy; the nullable type turns every call into a
     * no-op while it is unset.
     */
    var realVerifyPresenter: RealVerifyContract.Presenter<RealVerifyContract.View>? = null
    var uploadPresenter: UploadContract.Presenter<UploadContract.View>? = null
    /**
     * Form state shared by the text watchers, the sex toggles, prefill, validation and submit;
     * cardFront and cardBack here hold images from a previous application, unlike the local paths
     * below.
     */
    var uploadBean = DistributionApplySaveUploadBean()
    /**
     * Assigned in onCreate before any listener is installed, so every handler below can rely on
     * it.
     */
    lateinit var binding: ActivityRealVerificationBinding

    // 启动时传入的认证状态
    var applyStatusInfo: RealApplyStatusInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key must match the one used in start(); a missing extra yields null through the
        // nullable cast.
        applyStatusInfo = intent?.getSerializableExtra("extra_status_bean") as RealApplyStatusInfo?

        binding = ActivityRealVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Starting layout is step one of the form, with the status panel hidden until a status
        // calls for it.
        binding.layoutStatus.visibility = View.GONE
        binding.layoutVerification.visibility = View.VISIBLE
        binding.layoutInfoForm.visibility = View.VISIBLE
        binding.layoutCardUpload.visibility = View.GONE

        binding.btnSubmit.setOnClickListener { onSubmitClick(it) }
        // A status passed in shows its panel at once, before the network answer; a status that is
        // neither verifying nor failed leaves the form showing.
        applyStatusInfo?.let {
            when {
                it.isVerifying -> showAuditing()
                it.isVerifyFailed -> showAuditFailed(it)
            }
        }
        binding.ivCardFront.setOnClickListener { onCardFrontClick(it) }
        binding.ivCardBack.setOnClickListener { onCardBackClick(it) }

        initListener()

        // 初始化 presenters
        realVerifyPresenter = RealVerifyPresenter(ComponentProvider.get())
        // Attach before loadRealApplyStatus so this view is registered when the status request
        // starts.
        realVerifyPresenter?.onAttach(this)

        uploadPresenter = UploadPresenter(ComponentProvider.get())
        uploadPresenter?.onAttach(this)
        loadRealApplyStatus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled camera or album results are ignored.
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                // 拍照
                REQUEST_TAKE_PHOTO -> run {
                    // run is inline, so this return leaves onActivityResult itself; path!! throws
                    // if the capture manager has no current path.
                    if (imageCaptureManager == null) return
                    val path = imageCaptureManager!!.getCurrentPhotoPath()
                    onPhotoSelected(path!!)
                }
                // 相册
                REQUEST_SELECT_ALBUM -> data?.data?.let {
                    // The album result is a content URI, converted to a file path before being
                    // treated like a camera photo.
                    val path = UriUtils.getPath(this, it)
                    onPhotoSelected(path.toString())
                }
            }
        }
    }

    /**
     * Detach first so neither presenter calls back into a view that is being torn down.
     */
    override fun onDestroy() {
        realVerifyPresenter?.onDetach()
        uploadPresenter?.onDetach()
        super.onDestroy()
    }

    /**
     * Shows the "submitted" panel from showVerifying, not the auditing panel that an intent status
     * produces.
     */
    override fun onVerifyingShown() {
        showVerifying()
    }

    /**
     * Only logged; the screen keeps whichever panel it already shows.
     */
    override fun onRealApplyStatusFailed(error: Throwable) {
        Logger.e(this, " onRealApplyStatusFailed ", error)
    }

    /**
     * Can replace the panel chosen from the intent; a status that is neither verifying nor failed
     * leaves the current layout untouched.
     */
    override fun onApplyStatusLoaded(statusInfo: RealApplyStatusInfo) {
        if (statusInfo.isVerifying) {
            showVerifying()
        } else if (statusInfo.isVerifyFailed) {
            showAuditFailed(statusInfo)
        }
    }

    /**
     * A server ApiException shows its own message; any other error shows a generic retry toast.
     */
    override fun onError(error: Throwable) {
        Logger.e(this, " onError ", error)
        if (error is ApiException) {
            ToastUtil.showToast(this, error.message)
        } else {
            ToastUtil.showToast(this, "认证失败，请重试")
        }
    }

    /**
     * Shared by every picker dialog; the camera route goes through the permission check, whose
     * grant callback calls jumpToSystemCamera, while the album route opens directly.
     */
    private val photoListener = object : PhotoBottomListDialog.OnPhotoActionListener {
        override fun onTakePhoto() {
            takePhotoByCheckPermission(CameraPermissionCallback(this@DistributionRealVerificationActivity))
        }

        override fun onSelectAlbum() {
            jumpToSysAlbum()
        }
    }

    /**
     * Set by the card click just before the picker opens and read when the photo result comes
     * back, so it decides which side the photo fills.
     */
    var captureType: Int = CAPTURE_FRONT
    /**
     * Local paths for photos chosen in this session; null until a photo for that side is picked.
     */
    var cardFrontPath: String? = null
    var cardBackPath: String? = null

    private fun initListener() {
        // Each watcher copies the text into uploadBean and rechecks the step-one button; a null
        // editable leaves the field unchanged.
        binding.inputName.addTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let { uploadBean.name = editable.toString() }
                refreshSubmitEnabled()
            }
        })

        binding.inputCardId.addTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let { uploadBean.cardId = editable.toString() }
                refreshSubmitEnabled()
            }
        })

        binding.inputBankCard.addTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let { uploadBean.bankCardId = editable.toString() }
                refreshSubmitEnabled()
            }
        })

        binding.inputPhone.addTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let { uploadBean.phone = editable.toString() }
                refreshSubmitEnabled()
            }
        })

        binding.inputAddress.addTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let { uploadBean.address = editable.toString() }
                refreshSubmitEnabled()
            }
        })

        binding.tvMale.setOnClickListener { onMaleClick(it) }
        binding.tvFemale.setOnClickListener { onFemaleClick(it) }
        binding.tvStepOne.setOnClickListener { onStepOneClick(it) }
        binding.ivStepOneDone.setOnClickListener { onStepOneDoneClick(it) }
        binding.tvStepTwo.setOnClickListener { onStepTwoClick(it) }
        binding.viewStepTwo.setOnClickListener { onStepTwoViewClick(it) }
    }

    /**
     * Clicking the already selected option does nothing; otherwise both label and icon switch
     * together and sex is set to 0 for male or 1 for female.
     */
    private fun onMaleClick(view: View) {
        if (view.isSelected) return
        binding.tvMale.isSelected = true
        binding.ivMale.isSelected = true
        binding.tvFemale.isSelected = false
        binding.ivFemale.isSelected = false
        uploadBean.sex = 0
        refreshSubmitEnabled()
    }

    private fun onFemaleClick(view: View) {
        if (view.isSelected) return
        binding.tvMale.isSelected = false
        binding.ivMale.isSelected = false
        binding.tvFemale.isSelected = true
        binding.ivFemale.isSelected = true
        uploadBean.sex = 1
        refreshSubmitEnabled()
    }

    /**
     * The step headers switch pages only while the step-one rule in uploadBean is met.
     */
    private fun onStepOneClick(view: View) {
        if (isFirstPageEnabled) {
            showInfoForm()
        }
    }

    private fun onStepOneDoneClick(view: View) {
        if (isFirstPageEnabled) {
            showInfoForm()
        }
    }

    private fun onStepTwoClick(view: View) {
        if (isFirstPageEnabled) {
            showCardUpload()
        }
    }

    private fun onStepTwoViewClick(view: View) {
        if (isFirstPageEnabled) {
            showCardUpload()
        }
    }

    /**
     * The status query goes through the upload presenter, using the current user's token.
     */
    private fun loadRealApplyStatus() {
        uploadPresenter?.getRealApplyStatus(UserManager.getInstance().hqToken)
    }

    /**
     * Step-one enabling rule; step two uses refreshSubmitButton instead.
     */
    fun refreshSubmitEnabled() {
        binding.btnSubmit.isEnabled = isFirstPageEnabled
    }

    val isFirstPageEnabled: Boolean
        get() = uploadBean.isEnableButtonForFirstPage

    /**
     * Record the side before opening the picker, since onPhotoSelected reads captureType once the
     * result arrives.
     */
    private fun onCardFrontClick(view: View) {
        captureType = CAPTURE_FRONT
        showPhotoPicker()
    }

    private fun onCardBackClick(view: View) {
        captureType = CAPTURE_BACK
        showPhotoPicker()
    }

    fun showPhotoPicker() {
        val dialog = PhotoBottomListDialog(this)
        dialog.setOnPhotoActionListener(photoListener)
        dialog.showAtBottom()
    }

    /**
     * The same button validates on step one and submits on step two; the paths may be null when
     * both prefilled server images are still in uploadBean.
     */
    private fun onSubmitClick(view: View) {
        if (binding.layoutInfoForm.visibility == View.VISIBLE) {
            validateForm()
        } else {
            realVerifyPresenter?.submitRealApply(UserManager.getInstance().hqToken, cardFrontPath, cardBackPath, uploadBean)
        }
    }

    private fun onBackHomeClick(view: View) {
        DistributionHomeActivity.start(view.getContext())
        finish()
    }

    /**
     * The action button returns to the promotion home and closes this screen.
     */
    fun showVerifying() {
        binding.layoutStatus.visibility = View.VISIBLE
        binding.layoutVerification.visibility = View.GONE
        binding.ivStatus.setImageResource(R.mipmap.icon_verify_submitted)
        binding.tvStatusTitle.text = "认证信息提交成功"
        binding.tvStatusDesc.visibility = View.VISIBLE
        binding.tvStatusDesc.text = "认证信息正在审核请耐心等待"
        binding.btnStatusAction.text = "返回推广首页"
        binding.btnStatusAction.setOnClickListener { onBackHomeClick(it) }
    }

    /**
     * Shows the server's audit reason and binds the reapply button to this status so prefill can
     * use it.
     */
    fun showAuditFailed(info: RealApplyStatusInfo) {
        binding.layoutStatus.visibility = View.VISIBLE
        binding.layoutVerification.visibility = View.GONE
        binding.ivStatus.setImageResource(R.mipmap.icon_verify_failed)
        binding.tvStatusTitle.text = "认证信息审核失败"
        binding.tvStatusDesc.visibility = View.VISIBLE
        binding.tvStatusDesc.text = info.auditResultDesc
        binding.btnStatusAction.text = "重新申请"
        binding.btnStatusAction.setOnClickListener { onReapplyClick(info, it) }
    }

    /**
     * Returning to the verification layout keeps whichever step was last visible inside it.
     */
    private fun onReapplyClick(info: RealApplyStatusInfo, view: View) {
        binding.layoutStatus.visibility = View.GONE
        binding.layoutVerification.visibility = View.VISIBLE
        prefillFromStatusInfo(info)
    }

    private fun prefillFromStatusInfo(info: RealApplyStatusInfo) {
        // Without a previous application the form is left as it is.
        val ra = info.realApply ?: return
        binding.etName.setText(ra.name)
        binding.etPhone.setText(ra.phone)
        binding.etCardId.setText(ra.cardId)
        binding.etAddress.setText(ra.address)
        // The bank card is optional, so it is only filled in when present.
        if (StringUtils.isNotEmpty(ra.bankCardId)) {
            binding.etBankCard.setText(ra.bankCardId)
        }
        // performClick runs the toggle handlers so labels, icons, uploadBean.sex and the button
        // all update; any sex other than 0 selects female.
        if (ra.sex == 0) {
            binding.tvMale.performClick()
        } else {
            binding.tvFemale.performClick()
        }
        Glide.with(this).load(ra.cardFront).into(binding.ivCardFront)
        Glide.with(this).load(ra.cardBack).into(binding.ivCardBack)
        // Copying into uploadBean directly keeps the prior images in cardFront and cardBack, which
        // lets isFormFilled pass without new photos.
        uploadBean.name = ra.name
        uploadBean.phone = ra.phone
        uploadBean.cardId = ra.cardId
        uploadBean.address = ra.address
        uploadBean.bankCardId = ra.bankCardId
        uploadBean.sex = ra.sex
        uploadBean.cardFront = ra.cardFront
        uploadBean.cardBack = ra.cardBack
    }

    /**
     * Checks run in order and stop at the first failure, so later fields keep their earlier error
     * state; for example an 18-character ID passes, an empty bank card is skipped, a 12-digit bank
     * card fails, and the phone must be exactly 11 characters.
     */
    fun validateForm() {
        // 身份证校验（15-18位）
        if (uploadBean.cardId.length < 15 || uploadBean.cardId.length > 18) {
            binding.inputCardId.showError()
            return
        }
        binding.inputCardId.hideError()
        // 银行卡校验（可选，至少13位）
        if (!TextUtils.isEmpty(uploadBean.bankCardId) && uploadBean.bankCardId.length < 13) {
            binding.inputBankCard.showError()
            return
        }
        binding.inputBankCard.hideError()
        // 手机号校验
        if (uploadBean.phone.length != 11) {
            binding.inputPhone.showError()
            return
        }
        binding.inputPhone.hideError()
        // 通过后切换到上传
        showCardUpload()
    }

    /**
     * Clearing the server image for that side means it no longer counts; after a prefill,
     * replacing only the front leaves the button disabled until the back is replaced too.
     */
    fun onPhotoSelected(path: String) {
        if (captureType == CAPTURE_FRONT) {
            cardFrontPath = path
            uploadBean.cardFront = null
            Glide.with(this).load(path).into(binding.ivCardFront)
        } else {
            cardBackPath = path
            uploadBean.cardBack = null
            Glide.with(this).load(path).into(binding.ivCardBack)
        }
        refreshSubmitButton()
    }

    // 第一步：填写认证信息
    fun showInfoForm() {
        // Step one hides the done mark and resets the step-two bar; the button follows the
        // step-one rule.
        binding.layoutInfoForm.visibility = View.VISIBLE
        binding.layoutCardUpload.visibility = View.GONE
        binding.ivStepOneDone.visibility = View.INVISIBLE
        binding.ivStepOneCurrent.visibility = View.VISIBLE
        binding.viewStepTwo.background = resources.getDrawable(R.drawable.bg_step_normal)
        binding.btnSubmit.text = "上传实名认证"
        refreshSubmitEnabled()
    }

    // 第二步：上传身份证照片
    fun showCardUpload() {
        // Step two marks step one done and highlights the step-two bar; the button follows the
        // photo rule.
        binding.layoutInfoForm.visibility = View.GONE
        binding.layoutCardUpload.visibility = View.VISIBLE
        binding.ivStepOneDone.visibility = View.VISIBLE
        binding.ivStepOneCurrent.visibility = View.INVISIBLE
        binding.viewStepTwo.background = resources.getDrawable(R.drawable.bg_step_selected)
        binding.btnSubmit.text = "提交"
        refreshSubmitButton()
    }

    fun refreshSubmitButton() {
        binding.btnSubmit.isEnabled = isFormFilled()
    }

    /**
     * True when both local paths are set or both server images are set; one local photo with one
     * server image gives false.
     */
    fun isFormFilled(): Boolean {
        return (!TextUtils.isEmpty(cardFrontPath) && !TextUtils.isEmpty(
            cardBackPath
        )) ||
                (!TextUtils.isEmpty(uploadBean.cardFront) && !TextUtils.isEmpty(uploadBean.cardBack))
    }

    // 审核中
    fun showAuditing() {
        // Shown only for a verifying status from the intent: it uses the auditing icon and title
        // and hides the description.
        binding.layoutStatus.visibility = View.VISIBLE
        binding.layoutVerification.visibility = View.GONE
        binding.ivStatus.setImageResource(R.mipmap.icon_verify_auditing)
        binding.tvStatusTitle.text = "认证信息审核中…"
        binding.tvStatusDesc.visibility = View.GONE
        binding.btnStatusAction.text = "返回推广首页"
        binding.btnStatusAction.setOnClickListener { onBackHomeFromReviewClick(it) }
    }

    private fun onBackHomeFromReviewClick(view: View) {
        DistributionHomeActivity.start(view.getContext())
        finish()
    }

    companion object {
        /**
         * Values for captureType; any value other than CAPTURE_FRONT is treated as the back side.
         */
        const val CAPTURE_FRONT = 1
        const val CAPTURE_BACK = 2

        @JvmStatic
        fun start(context: Context, statusBean: RealApplyStatusInfo?) {
            val intent = Intent(context, DistributionRealVerificationActivity::class.java)
            statusBean?.let {
                intent.putExtra("extra_status_bean", statusBean)
            }
            context.startActivity(intent)
        }
    }
}
