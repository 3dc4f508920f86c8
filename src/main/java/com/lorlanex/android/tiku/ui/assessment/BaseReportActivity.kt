/*
 * Provides the shared screen for assessment reports. It inflates a common layout, puts a subclass
 * header in the content frame, and switches the title bar between a transparent and a light look
 * as the page scrolls. onCreate runs the steps in a set order: intent, views, stored category ids,
 * listeners, presenters, the first transparent theme, then the subclass's loadData. The top-right
 * button sends a bitmap from a subclass view to a picture-share window. Poster details fetched
 * through a presenter feed a poster window that can also build notes from templates, and WeChat
 * choices become mini-program shares.
 */
package com.lorlanex.android.tiku.ui.assessment

import advice.PaperAdviceContract
import advice.PaperAdvicePresenter
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import category.CategoryManager
import com.edu24.data.server.wechatsale.entity.ISaleBean
import com.lorlanex.android.platform.model.ShareTypeModel
import com.lorlanex.android.platform.mvp.BasePresenter
import com.lorlanex.android.platform.mvp.MvpView
import com.lorlanex.android.platform.poster.model.ScenePoster
import com.lorlanex.android.platform.poster.widgets.SharePosterPopWindow
import com.lorlanex.android.platform.share.xhs.model.XhsNoteModel
import com.lorlanex.android.platform.widgets.CommonSharePopWindow
import com.lorlanex.android.platform.widgets.TitleBar
import com.lorlanex.android.tiku.R
import com.lorlanex.android.tiku.common.base.BaseThemeActivity
import com.lorlanex.android.tiku.data.ApiFactory
import com.lorlanex.android.tiku.data.homework.PaperAdviceInfo
import com.lorlanex.android.tiku.data.poster.PosterDetailsData
import com.lorlanex.android.tiku.storage.bean.Categories
import com.lorlanex.android.tiku.storage.sp.PrefStore
import com.lorlanex.android.tiku.ui.report.poster.presenter.PosterShareDetailsContract
import com.lorlanex.android.tiku.ui.report.poster.presenter.PosterShareDetailsPresenter
import com.lorlanex.android.tiku.utils.WechatTerminalPageHelper
import com.lorlanex.android.tiku.widgets.CustomScrollView
import com.lorlanex.android.tiku.widgets.ShareImageContentView
import com.lorlanex.android.tiku.widgets.ShareLayout
import com.lorlanex.android.tiku.widgets.TikuSharePopWindow
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import databinding.ActivityBaseReportBinding
import java.util.ArrayList
import java.util.UUID
import logging.Logger
import platformutil.CollectionUtil
import platformutil.DisplayUtil
import platformutil.ShareUtil
import platformutil.ToastUtil
import postershare.PosterShareItem
import postertext.PosterTextFormatter
import postertext.PosterTextParams
import postertext.XhsShareReporter
import shareentry.ShareEntryChecker
import statusbar.StatusBarUtil
import terminal.TerminalPageObserver
import terminalpage.TerminalPageHost
import track.ShareTrackHelper
import user.UserManager
import wechatsale.WechatSaleView
import xhs.XhsShareHelper
import xhserror.XhsShareError
import xhsshare.XhsShareCallback

/**
 * Subclasses fill the abstract hooks. P is the main presenter type, built by
 * createPresenterInstance and detached in onDestroy. The class also receives paper advice, wechat
 * sale and poster callbacks, and the advice and wechat failure callbacks do nothing here.
 */
abstract class BaseReportActivity<P : BasePresenter<out MvpView>> : BaseThemeActivity(),
    WechatSaleView, PaperAdviceContract.IView, TerminalPageHost, PosterShareDetailsContract.IView {

    lateinit var mTitleBar: TitleBar
    lateinit var mShareLayout: ShareLayout
    lateinit var mTopBar: View
    lateinit var mContainer: FrameLayout
    lateinit var baseReportBinding: ActivityBaseReportBinding

    /**
     * Built by shareImage on the first click and reused after that. It stays null while
     * createShareImageContentView returns null, so each click tries again.
     */
    private var shareImageContentView: ShareImageContentView? = null
    /**
     * Set only by onGetWechatSaleSuccess, possibly to null. A failure callback leaves the last
     * value.
     */
    var saleBean: ISaleBean? = null

    /**
     * The last bitmap read from the share content view, which is also handed to the picture-share
     * window.
     */
    @JvmField
    protected var shareBitmap: Bitmap? = null
    var sharePopWindow: CommonSharePopWindow? = null
    /**
     * Despite its name, true means the light theme (white bar, black title) is showing. It starts
     * true so that the first updateTitleTheme(false) in onCreate actually paints the transparent
     * theme.
     */
    var isTransparentTitle = true
    /**
     * Set by onRecordScrollY and passed into the note template filler.
     */
    private var scrollY = 0
    var pageTitle = ""

    /**
     * Chooses which icon getTitleIconRes returns and whether the share button is enabled.
     */
    var isNormalMode = true
    /**
     * Read from the intent. A value of 0 or below means it was not given, and initData replaces it
     * with the stored current category.
     */
    var categoryId = 0
    /**
     * Parsed from the stored second category id, or -1 when that string is empty. Used by tracking
     * and getCategoryIdLong.
     */
    var currentSecondCategoryId = 0
    var sharePosterPopWindow: SharePosterPopWindow? = null
    /**
     * Filled by onGetPostersSuccess. The note share indexes it with the clicked position.
     */
    var posterDetailsList: List<PosterDetailsData>? = null
    var posterSharePresenter: PosterShareDetailsPresenter<PosterShareDetailsContract.IView>? = null
    lateinit var advicePresenter: PaperAdviceContract.IPresenter<PaperAdviceContract.IView>

    var reportId = 0
    var pageType = 0

    var scrollOffset: Int = 0

    var examType = 0;

    var paperName = "";
    var accuracyRate = "";
    var reportTitle = "";
    var shareSubtitle: String? = "";
    var scoreDesc: String? = "";
    /**
     * Declared lateinit, so reading it before createPresenter runs throws. This is why loadData is
     * called after createPresenter.
     */
    lateinit var mPresenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        // parseIntent runs before the layout so that categoryId is known when initData checks it.
        super.onCreate(savedInstanceState)
        intent?.let {
            parseIntent(it)
        }
        baseReportBinding = ActivityBaseReportBinding.inflate(LayoutInflater.from(this))
        setContentView(baseReportBinding.root)
        // initView must run before initListener, which attaches listeners to mShareLayout and to
        // the status view set up here.
        initView()
        initData()
        initListener()
        createPresenter()
        // initView left isTransparentTitle true, so this call passes the guard in
        // applyTransparentTheme and paints the transparent look.
        updateTitleTheme(false)
        loadData()
    }

    open fun parseIntent(intent: Intent) {
        // A missing extra gives 0, which initData treats as not given.
        categoryId = intent.getIntExtra("extra_category_id", 0)
    }

    open fun initView() {
        mContainer = baseReportBinding.flContainer
        mLoadingDataStatusView = baseReportBinding.loadingStatusView
        mTitleBar = baseReportBinding.titleBar
        mTopBar = baseReportBinding.titleBarLayout
        // Whatever header the subclass returns is placed in the frame before any data loads.
        mContainer.addView(createHeaderView())
        mShareLayout = createShareLayout()
        mTitleBar.setRightCustomView(mShareLayout)
        (mShareLayout.parent as? ViewGroup)?.apply {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = 0
        }
        // Stays hidden until showDataView reveals it. The empty and error states hide it again.
        mShareLayout.visibility = View.GONE
        isTransparentTitle = true
    }

    abstract fun createHeaderView(): View?

    fun showContentIfNeeded() {
        // Shows the share button unless the checker hides share entries for this context.
        if (!ShareEntryChecker.isShareHidden(this)) {
            mShareLayout.visibility = View.VISIBLE
        }
    }

    open fun initData() {
        if (categoryId <= 0) {
            // For example, with no extra, categoryId is 0 and the stored current category id is
            // used instead.
            categoryId = PrefStore.getInstance().getCurrentCategoryId(this).toInt()
        }
        // The stored value is asserted non-null. An empty string maps to -1 and "42" maps to 42.
        currentSecondCategoryId = PrefStore.getInstance().getSecondCategoryId(this)!!.let {
            if (it.isNotEmpty()) it.toInt() else -1
        }
    }

    open fun initListener() {
        // Only the y position is used. Past the threshold the title turns light, and back above it
        // turns transparent; the theme guards stop repeated repaints while scrolling. A null
        // scroll view means no scroll-driven theme.
        getScrollView()?.setScrollViewListener { _, _, y, _, _ ->
            updateTitleTheme(y > DisplayUtil.dp2px(33f))
        }
        mShareLayout.setOnClickListener {
            shareImage()
        }
        // Tapping the status view, for example after an error, calls loadData again.
        mLoadingDataStatusView.setOnClickListener {
            loadData()
        }
    }

    open fun createPresenter() {
        // The advice presenter is attached before the subclass presenter is created. Both are
        // detached in onDestroy.
        advicePresenter = PaperAdvicePresenter(ApiFactory.getInstance().jApi)
        advicePresenter.onAttach(this)
        mPresenter = createPresenterInstance()
    }

    open fun createShareLayout(): ShareLayout {
        return ShareLayout(this)
    }

    override fun showLoading() {
        showLoadingView()
    }

    override fun hideLoading() {
        hideLoadingView()
    }

    /**
     * Logs the throwable and lets the status view pick its error display.
     */
    override fun onError(throwable: Throwable) {
        mLoadingDataStatusView?.showErrorViewByThrowable(throwable)
        Logger.e(this, " keepon onError ", throwable)
    }

    override fun onGetPaperAdviceSuccess(paperAdviceInfo: PaperAdviceInfo) {
    }

    override fun onGetPaperAdviceFailure(throwable: Throwable) {
    }

    override fun onGetWechatSaleSuccess(
        isOrderPaid: Boolean,
        bean: ISaleBean?
    ) {
        // Kept for getWechatSaleBean. The payment state is not stored.
        saleBean = bean
    }

    override fun onGetWechatSaleFailed(
        isOrderPaid: Boolean,
        e: Throwable?
    ) {
    }

    /**
     * On failure the poster window still opens, using whatever list an earlier success left, or
     * null if there was none.
     */
    override fun onGetPostersFailure(e: Throwable) {
        Logger.e(this, "onGetPostersFailure", e)
        showSharePosterPopWindow()
    }

    override fun onGetPostersSuccess(posterDataList: List<PosterDetailsData>) {
        // Kept so that onXhsShareClick can pick a template by poster position.
        posterDetailsList = posterDataList
        showSharePosterPopWindow()
    }

    override fun onRecordScrollY(lastRecordScrollY: Int) {
        scrollY = lastRecordScrollY
    }

    /**
     * Starting point for poster sharing. It creates and attaches the poster presenter on first
     * use, hands it the subclass share items when there are any, then asks for poster details. The
     * answer comes back through onGetPostersSuccess or onGetPostersFailure, and both open the
     * poster window.
     */
    fun loadPosterDetails() {
        if (posterSharePresenter == null) {
            initPosterPresenter()
        }
        getShareItems()?.let {
            posterSharePresenter?.setShareItems(it)
        }
        val secondCategoryId = PrefStore.getInstance().getSecondCategoryId(this);
        // A null or empty stored id requests category 0.
        posterSharePresenter?.getPosterDetails(if (!secondCategoryId.isNullOrEmpty()) Integer.parseInt(secondCategoryId) else 0)
    }

    fun showSharePosterPopWindow() {
        // The window is created once. Later calls reuse it but install the listener and views
        // again.
        if (sharePosterPopWindow == null) {
            sharePosterPopWindow = SharePosterPopWindow(this)
        }
        sharePosterPopWindow?.apply {
            setCommonSharePopListener(object : SharePosterPopWindow.CommonSharePopListener {
                override fun onShareClick(shareTypeModel: ShareTypeModel) {
                    // WeChat friend sharing goes through the mini program. Every other channel
                    // sends the poster bitmap held by the window as an image.
                    if (shareTypeModel == ShareTypeModel.SHARE_WECHAT) {
                        shareToMiniProgram()
                    } else {
                        // A new id for each share ties the share to its tracking event.
                        val appShareId = UUID.randomUUID().toString()
                        sharePosterPopWindow?.shareWeChatImg(
                            this@BaseReportActivity,
                            sharePosterPopWindow?.shareBitmap,
                            shareTypeModel.getShareMedia()
                        )
                        // This path tracks getShareText, while the button's share window tracks
                        // getShareUrl.
                        ShareTrackHelper.onAppShare(
                            this@BaseReportActivity,
                            getShareText(),
                            shareTypeModel.getShareChannel(),
                            getCategoryIdLong(),
                            getReportCategoryName(),
                            "图片", appShareId, "右上角分享"
                        )
                    }
                }


                override fun onXhsShareClick(shareUrlList: List<String>?, position: Int) {
                    // Nothing is shared or tracked when the window passes no image URLs.
                    if (!CollectionUtil.isEmpty(shareUrlList)) {
                        val categoryManager = CategoryManager.getInstance()
                        val categoryCode = PrefStore.getInstance().getSecondCategoryId(applicationContext)
                        // A null or empty stored id, like an unknown one, finds no category: the
                        // note then fills its names as "".
                        val rootParentCategory: Categories? = categoryManager
                            .getCategory(if (categoryCode.isNullOrEmpty()) -1 else categoryCode.toLong())
                        val subjectName = rootParentCategory?.name
                        val reportCategoryName = rootParentCategory?.alias
                        // Accuracy gets a percent sign appended, so "85" becomes "85%". The two
                        // empty strings leave their slots blank.
                        val articleConfig = PosterTextParams(
                            subjectName,
                            reportCategoryName,
                            reportId,
                            "${accuracyRate}%",
                            paperName,
                            getShareExtra(),
                            "",
                            "",
                            scoreDesc, examType
                        )
                        // position picks the poster whose title and body templates are filled.
                        // With no list held, bean is null and no note is sent, but the tracking
                        // below still runs.
                        val bean = posterDetailsList?.get(position)
                        bean?.apply {
                            val noteTitle = PosterTextFormatter.fillTemplate(this.textTitle, articleConfig, scrollY)
                            // The title only collapses doubled backslashes. The line-break
                            // conversion below applies to the body alone, so a literal backslash-n
                            // stays in the title.
                            val title = PosterTextFormatter.formatText(noteTitle?.replace("\\\\", "\\"))
                            // the templates carry escaped backslashes and line breaks
                            val noteBody = PosterTextFormatter.fillTemplate(this.textBody, articleConfig, scrollY)
                                ?.replace("\\\\", "\\")?.replace("\\n", "\n") ?: ""
                            // For example, a body "a\nb", where \n is two characters, becomes "a",
                            // a newline, then "b". A null template result becomes "".
                            val content = PosterTextFormatter.formatText(noteBody)
                            val xhsNoteModel = XhsNoteModel()
                            xhsNoteModel.setTitle(title)
                            xhsNoteModel.setContent(content)
                            xhsNoteModel.setImageList(shareUrlList)

                            // The outcome, success or failure, is reported with the share text and
                            // is not otherwise shown to the user.
                            XhsShareHelper.share(this@BaseReportActivity, xhsNoteModel, object : XhsShareCallback {
                                override fun onError(error: XhsShareError) {
                                    XhsShareReporter.report(this@BaseReportActivity, getShareText() ?: "", false)
                                }

                                override fun onSuccess(result: String?) {
                                    XhsShareReporter.report(this@BaseReportActivity, getShareText() ?: "", true)
                                }
                            })
                        }
                        // Tracking is recorded as soon as the note share starts, whatever the
                        // callback later reports.
                        val appShareId = UUID.randomUUID().toString()
                        ShareTrackHelper.onAppShare(
                            this@BaseReportActivity.applicationContext,
                            getShareText(),
                            "小红书",
                            getCategoryIdLong(),
                            this@BaseReportActivity.getReportCategoryName(),
                            "图片", appShareId, "右上角分享"
                        )
                    }
                }

                override fun onPublishToCommunityClick(shareTypeModel: String?) {
                    // ignore
                }

                override fun onShareSuccess(shareMedia: SHARE_MEDIA?) {
                    // ignore
                }

            })
        }
        // Views come from createScenePoster on every show, so subclasses can supply the poster
        // content.
        sharePosterPopWindow?.apply {
            setViews(createScenePoster())
        }
        // Anchored to the bottom of the window's decor view.
        sharePosterPopWindow?.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
    }

    open fun createScenePoster(): ScenePoster {
        return ScenePoster()
    }

    fun initPosterPresenter() {
        posterSharePresenter = PosterShareDetailsPresenter(
            this
        )
        posterSharePresenter?.onAttach(this)
    }


    /**
     * These default hooks return empty text. Subclasses override them for tracking and note text.
     */
    open fun getShareText(): String? {
        return ""
    }

    open fun getShareExtra(): String {
        return ""
    }

    open fun getShareUrl(): String {
        return ""
    }

    /**
     * Default category label, used by every tracking event in this class unless a subclass
     * overrides it.
     */
    open fun getReportCategoryName(): String {
        return "每日一练"
    }

    /**
     * Returns -1 when the stored second category id was empty.
     */
    open fun getCategoryIdLong(): Long {
        return currentSecondCategoryId.toLong()
    }


    /**
     * The observer gets currentSecondCategoryId as it is at call time, so this must run after
     * initData. Each call adds another observer to the lifecycle.
     */
    private fun initTracking() {
        val tikuTerminalType = WechatTerminalPageHelper.getTikuTerminalType(this)
        val reportTerminalPage = WechatTerminalPageHelper.getReportTerminalPage(this)
        lifecycle.addObserver(
            TerminalPageObserver(
                currentSecondCategoryId,
                tikuTerminalType,
                reportTerminalPage,
                this
            )
        )
    }

    /**
     * Never called from this class. Subclasses call it when they want tracking to start.
     */
    open fun startTracking() {
        initTracking()
    }

    /**
     * Returning null means the poster presenter gets no share items.
     */
    open fun getShareItems(): List<PosterShareItem>? {
        return null
    }


    /**
     * After the first call, isTransparentTitle is true while the light theme is showing: the apply
     * methods set it, also when the empty, error and data views call them directly. The guards
     * below therefore repaint only when the state flips.
     */
    open fun updateTitleTheme(scrolled: Boolean) {
        // For example, when the page scrolls past the threshold, scrolled is true and
        // applyLightTheme repaints only if the transparent look was showing.
        if (scrolled) {
            applyLightTheme()
        } else {
            applyTransparentTheme()
        }
        isTransparentTitle = scrolled
    }

    open fun applyLightTheme() {
        if (isTransparentTitle) return
        mTitleBar.setLeftTextBackground(R.drawable.business_assessment_icon_report_back)
        mShareLayout.changeToTransparentTheme(true)
        mTitleBar.setTitleTextColor(resources.getColor(android.R.color.black))
        mTopBar.setBackgroundColor(resources.getColor(android.R.color.white))
        StatusBarUtil.setLightMode(this, true)
        // Sets the title again from pageTitle, so a changed pageTitle appears after a theme flip.
        updateTitleText(pageTitle, true)
        isTransparentTitle = true
    }

    open fun applyTransparentTheme() {
        if (!isTransparentTitle) return
        mTitleBar.setLeftTextBackground(R.drawable.selector_title_bar_left_btn_bg)
        mShareLayout.changeToTransparentTheme(false)
        mTitleBar.setTitleTextColor(resources.getColor(android.R.color.white))
        mTopBar.setBackgroundColor(resources.getColor(android.R.color.transparent))
        StatusBarUtil.setLightMode(this, false)
        // Makes the status bar transparent so the header shows beneath it.
        StatusBarUtil.setColor(this, Color.TRANSPARENT)
        updateTitleText(pageTitle, false)
        isTransparentTitle = false
    }

    fun updateTitleText(title: String?, isLightTheme: Boolean) {
        // isLightTheme does not change the result. Null and empty titles both set "".
        if (TextUtils.isEmpty(title)) {
            mTitleBar.setTitle("")
        } else {
            mTitleBar.setTitle(title)
        }
    }

    /**
     * Forces the light bar, since there is no header content behind it, and hides both the share
     * button and the content frame.
     */
    fun showEmptyView() {
        applyLightTheme()
        mShareLayout.visibility = View.GONE
        mContainer.visibility = View.GONE
        mLoadingDataStatusView.showEmptyView("暂无内容~")
    }

    /**
     * Same layout as the empty view, but the status view picks the error from the throwable, which
     * may be null.
     */
    fun showErrorState(e: Throwable?) {
        applyLightTheme()
        mShareLayout.visibility = View.GONE
        mContainer.visibility = View.GONE
        mLoadingDataStatusView.showErrorViewByThrowable(e)
    }

    /**
     * The reverse of the empty and error views: a transparent bar over the shown content, the
     * status view hidden, and the share button revealed if allowed.
     */
    fun showDataView() {
        applyTransparentTheme()
        mContainer.visibility = View.VISIBLE
        mLoadingDataStatusView.hide()
        showContentIfNeeded()
    }

    fun getTitleIconRes(): Int {
        // Calling this has a side effect: it enables mShareLayout in normal mode and disables it
        // otherwise, to match the returned icon.
        return if (!isNormalMode) {
            mShareLayout.isEnabled = false
            getDefaultTitleIconRes()
        } else {
            mShareLayout.isEnabled = true
            R.drawable.gk_report_icon_report_title_share
        }
    }

    /**
     * Follows the same rule as getTitleIconRes, including the enabled side effect, but returns a
     * different share icon in normal mode.
     */
    fun getTitleIconResAlt(): Int {
        return if (!isNormalMode) {
            mShareLayout.isEnabled = false
            getDefaultTitleIconRes()
        } else {
            mShareLayout.isEnabled = true
            R.drawable.gk_report_black_icon_title_white_share
        }
    }

    fun getDefaultTitleIconRes(): Int {
        return R.drawable.gk_report_icon_share_disabled
    }

    /**
     * Opens the picture-share window with a bitmap from the subclass content view. Nothing happens
     * while that view cannot be built.
     */
    open fun shareImage() {
        if (shareImageContentView == null) {
            // false asks for the non-light variant of the content view.
            shareImageContentView = createShareImageContentView(false)
        }
        if (shareImageContentView == null) {
            return
        }
        // Read from the view on every click rather than cached here.
        shareBitmap = shareImageContentView?.shareBitmap
        showSharePopWindow(shareBitmap)
    }

    private fun showSharePopWindow(bitmap: Bitmap?) {
        // The listener and full-screen setting are bound only when the window is first created.
        // Each call hands the reused window its current bitmap, which image shares send.
        if (sharePopWindow == null) {
            // An anonymous subclass that fixes the channel list to the picture types.
            sharePopWindow = object : TikuSharePopWindow(this) {
                override fun getDefaultDatas(): ArrayList<ShareTypeModel> {
                    return tikuPictureTypeDatas
                }
            }
            sharePopWindow?.setCommonSharePopListener(object : CommonSharePopWindow.CommonSharePopListener {
                override fun onShareClick(shareTypeModel: ShareTypeModel) {
                    if (shareTypeModel == ShareTypeModel.SHARE_WECHAT) {
                        shareToMiniProgram()
                    } else {
                        val appShareId = UUID.randomUUID().toString()
                        // Sends the bitmap the window holds, which setShareBitmap below updated
                        // for this call.
                        sharePopWindow!!.shareWeChatImg(this@BaseReportActivity, sharePopWindow!!.shareBitmap, shareTypeModel.getShareMedia())
                        ShareTrackHelper.onAppShare(this@BaseReportActivity, getShareUrl(), shareTypeModel.getShareChannel(), getCategoryIdLong(), getReportCategoryName(), "图片", appShareId, "右上角分享")
                    }
                }

                override fun onShareSuccess(shareMedia: SHARE_MEDIA?) {
                    // ignore
                }


                override fun onPublishToCommunityClick(shareTypeModel: String?) {
                    // ignore
                }

            })
            sharePopWindow?.setFullScreen()
        }
        // A null bitmap leaves the window with the bitmap from an earlier call.
        bitmap?.let {
            sharePopWindow?.setShareBitmap(it)
        }
        sharePopWindow?.showAtLocation(window.decorView, Gravity.NO_GRAVITY, 0, 0)
    }

    /**
     * Returning null keeps the share button from opening any window.
     */
    abstract fun createShareImageContentView(isLightTheme: Boolean): ShareImageContentView?

    open fun getShareBitmap(): Bitmap {
        // Decodes the drawable again on every call. It serves as the mini-program thumbnail.
        return BitmapFactory.decodeResource(resources, R.drawable.report_share_icon_miniprogram)
    }


    open fun getShareTitle(): String {
        return ""
    }

    /**
     * The title shown on the mini-program card.
     */
    open fun getWechatShareTitle(): String {
        return getString(R.string.report_wechat_share_title)
    }

    abstract fun createPresenterInstance(): P

    /**
     * Called at the end of onCreate and again whenever the status view is tapped, so it must
     * handle repeated calls.
     */
    abstract fun loadData()

    /**
     * May return null, in which case no scroll listener is installed.
     */
    abstract fun getScrollView(): CustomScrollView?

    fun shareToMiniProgram() {
        val appShareId = UUID.randomUUID().toString()
        // The stored second category id and name are joined as they are, followed by the share id
        // made above. The page path and the tracking event therefore carry the same id.
        val miniProgramUrl = "pages/index/index?gid=" +
                PrefStore.getInstance().getSecondCategoryId(this) + "&gname=" +
                PrefStore.getInstance().getSecondCategoryName(
                    this
                ) + "&web_id=7825&appShareId=" + appShareId
        // Only a successful result shows a toast. Start, error and cancel are ignored.
        ShareUtil.shareMiniProgram(
            this, UserManager.getInstance().getUid(),
            getWechatShareTitle(),
            miniProgramUrl, "gh_xxxxxxxxxxxx",
            getShareBitmap(), false, object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA) {
                    // ignore
                }

                override fun onResult(share_media: SHARE_MEDIA) {
                    ToastUtil.show(this@BaseReportActivity, "分享成功")
                }

                override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                    // ignore
                }

                override fun onCancel(share_media: SHARE_MEDIA) {
                    // ignore
                }
            })
        // Tracked as a mini-program share to WeChat friends right after the share starts, whatever
        // its outcome.
        ShareTrackHelper.onAppShare(
            applicationContext,
            getShareUrl(),
            "微信好友",
            getCategoryIdLong(),
            getReportCategoryName(),
            "小程序",
            appShareId, "右上角分享"
        )
    }

    override fun onDestroy() {
        // The presenters detach before the activity is torn down. The poster presenter exists only
        // if poster sharing was used.
        mPresenter.onDetach()
        advicePresenter.onDetach()
        posterSharePresenter?.onDetach()
        super.onDestroy()
    }

    /**
     * Returns -1 when no second category id was stored.
     */
    fun getSecondCategoryId(): Int {
        return currentSecondCategoryId
    }

    fun getWechatSaleBean(): ISaleBean? {
        return saleBean
    }

    /**
     * Turns off light status bar mode without changing isTransparentTitle, so a later theme flip
     * still repaints.
     */
    fun applyDarkStatusBar() {
        StatusBarUtil.setLightMode(this, false)
    }

}
