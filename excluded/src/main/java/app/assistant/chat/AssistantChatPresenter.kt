/*
 * Connects an assistant chat page to four presenters: chat, question, like and record. It creates
 * and attaches them on construction and forwards user actions to them, using session values read
 * from AssistantParams. It turns their result callbacks into PageModel updates and
 * AssistantChatCallback calls. Start-up runs in order: session init, optional history, then either
 * conversation creation or, when a session id already exists, the frequency question, which chains
 * into the message list and probe questions. A streamed answer moves from start through content to
 * completion, failure or abort, and currentMessage marks the answer in flight until then.
 */
package app.assistant.chat

import role.RoleHelper
import util.NumberUtil
import ui.ToastUtil
import page.PageModel
import assistant.AssistantParamsGetter
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.lorlanex.android.ai.chat.bean.MsgTextMp3PlayItem
import com.lorlanex.android.ai.data.response.AccessTokenLocal
import com.lorlanex.android.ai.data.response.AssistUserRightRes
import com.lorlanex.android.ai.data.response.message.chat.ChatSystemMessage
import com.lorlanex.android.ai.data.response.message.item.ChatMessageResponseBean
import com.lorlanex.android.ai.data.response.message.item.MessageContentBean
import com.lorlanex.android.platform.Messages
import com.lorlanex.android.service.assistant.AssistantParams
import com.lorlanex.android.cytalia.assistant.data.response.AssistantManualSubmit
import com.lorlanex.android.cytalia.assistant.data.response.ConversationRes
import com.lorlanex.android.cytalia.assistant.data.response.InspirationRes
import com.lorlanex.android.cytalia.assistant.data.response.MessageContentListRes
import com.lorlanex.android.cytalia.assistant.data.response.message.config.AssistantConfigRes
import com.lorlanex.android.cytalia.assistant.data.response.message.probe.ProbeQuestionRes
import account.UserManager
import history.HistoryItem
import io.noties.markwon.Markwon
import io.reactivex.Observable
import net.ApiException
import api.ApiClient
import log.Logger
import org.greenrobot.eventbus.EventBus

/**
 * Implements every View interface it lists, so each presenter created in init calls back into this
 * one object; the optional Markwon is handed only to ChatPresenter.
 */
class AssistantChatPresenter(
    val context: Context,
    private val callBack: AssistantChatCallback,
    private val paramsGetter: AssistantParamsGetter,
    private val pageModel: PageModel,
    markwon: Markwon? = null
) : QuestionContract.View, ChatContract.View, AssistantChatView,
    LikeContract.View, RecordContract.View {
    /**
     * Read once at construction, unlike the getters below, so later changes to the params do not
     * change whether history loads at start or the flag sent with fetchHistoryMessages.
     */
    private val courseFlag: Boolean = params.isCourseEntry

    /**
     * The answer being streamed: set in onChatMessageStart and cleared on completion, failure or
     * abort; stopAnswer acts on it and hasCurrentMessage reports it.
     */
    var currentMessage: ChatMessageResponseBean? = null
    /**
     * Created in init and always used through safe calls, so a call reaching a presenter that is
     * still null does nothing.
     */
    private var chatPresenter: ChatContract.Presenter<ChatContract.View>? = null
    private var questionPresenter: QuestionContract.Presenter<QuestionContract.View>? = null
    private var likePresenter: LikeContract.Presenter<LikeContract.View>? = null
    private var recordPresenter: RecordContract.Presenter<RecordContract.View>? = null

    /**
     * Each value below is fetched through paramsGetter on every access rather than stored, so
     * requests use whatever the params hold at call time, such as the sessionId set after a
     * conversation is created.
     */
    private val params get() = paramsGetter.assistantParams
    val isForCourse get() = params.isForCourse
    private val courseId get() = params.courseId
    private val recordId get() = params.recordId
    private val pageId get() = params.pageId
    private val unitId get() = params.unitId
    private val messageType get() = params.messageType
    private val levelId get() = params.levelId
    val bookLevel get() = params.bookLevel
    private val subjectCode get() = params.subjectCode
    private val sessionId get() = params.sessionId
    val questionId get() = params.questionId

    /**
     * Read from UserManager on each access, so the next request picks up a changed login token.
     */
    private val accessToken get() = UserManager.getInstance().token
    private val isAutoStop get() = params.isAutoStop
    /**
     * Evaluated when a stream is sent, so the chat presenter gets whether the callback was
     * attached at that moment.
     */
    private val isCallBackActive get() = callBack.isAttached()

    val isHistoryEnabled get() = params.isHistoryEnabled

    /**
     * Order matters: chatPresenter is attached before initSession and the conversation or
     * frequency requests, and questionPresenter before loadHistory, since those calls go through
     * nullable fields and would be skipped otherwise.
     */
    init {
        chatPresenter = ChatPresenter(
            context,
            ApiClient.getInstance().apiService,
            ApiClient.getInstance().secondApi,
            markwon,
            object : PageInfoContract.PageInfoProvider {
                override fun getLevelId(): Int = levelId
                override fun getBookLevel(): Int = bookLevel
                override fun getCategoryId(): Int = messageType
            },
        ).apply {
            onAttach(this@AssistantChatPresenter)
            bindParams(params)
        }
        questionPresenter = QuestionPresenter(ApiClient.getInstance().apiService).apply {
            onAttach(this@AssistantChatPresenter)
        }
        initSession()
        if (!courseFlag) {
            loadHistory()
        }
        likePresenter = LikePresenter(ApiClient.getInstance().apiService).apply {
            onAttach(this@AssistantChatPresenter)
        }
        recordPresenter = RecordPresenter(ApiClient.getInstance().apiService).apply {
            onAttach(this@AssistantChatPresenter)
        }
        // With no session id yet (null or empty), a conversation is created first and the
        // frequency question waits for its id; otherwise the existing session is used at once.
        if (TextUtils.isEmpty(sessionId)) {
            params.updateUid(UserManager.getInstance().uid)
            // This inline callback handles success itself, so callBack.onConversationGenerated is
            // not called on this start-up path.
            generateConversation(false, params, object : ChatContract.ConversationCallback {
                override fun onConversationGenerated(isNewSession: Boolean, sessionId: String?) {
                    // Stored before loading so the frequency question request below carries the
                    // new id.
                    params.sessionId = sessionId
                    Logger.info(
                        this,
                        "keepon onGenerationConversationSuccess 初始化获取的 sessionId=$sessionId"
                    )
                    loadFirstFrequencyQuestion()
                }

                // On failure the first frequency question is never loaded, so the page stays
                // without its opening content; the failure is logged as the presenter's own are.
                override fun onConversationFailed(t: Throwable) {
                    this@AssistantChatPresenter.onConversationFailed(t)
                }
            })
        } else {
            loadFirstFrequencyQuestion()
        }
    }

    /**
     * chatItemMsgId must be non-null, since the !! throws a NullPointerException otherwise; called
     * only from the delayed task in onTextToAudioComplete.
     */
    private fun requestAudioForMessage(chatMessage: ChatMessageResponseBean) {
        chatPresenter?.requestTextToAudio(
            UserManager.getInstance().token,
            courseId.toInt(),
            recordId,
            chatMessage.chatItemMsgId!!
        )
    }

    override fun onTextToAudioSuccess(
        chatMessage: ChatMessageResponseBean,
        msgTextMp3PlayItem: MsgTextMp3PlayItem
    ) {
        callBack.onTextToAudioSuccess(chatMessage, msgTextMp3PlayItem)
        Logger.info(
            this,
            "keepon onCovertTextToAudioSuccess msgTextMp3PlayItem=$msgTextMp3PlayItem"
        )
    }

    /**
     * Each streamed chunk goes to the page model as it arrives; currentMessage keeps the message
     * until a terminal callback.
     */
    override fun onChatStreamContent(chatMessageContent: ChatMessageResponseBean) {
        pageModel.addChatMessage(chatMessageContent)
        Logger.info(
            this,
            "keepon onGetChatByStreamContentSuccess chatMessageContent=$chatMessageContent"
        )
    }

    override fun onLikeSuccess(msgId: String?, isToLike: Boolean) {
        Logger.info(this, "keepon onHandleLikeSuccess msgId=$msgId")
        pageModel.updateLikeState(msgId, isToLike)
    }

    /**
     * A null or empty page marks history as exhausted; a non-empty page is added to the model
     * before the no-more flag is set.
     */
    override fun onHistoryMessageListSuccess(list: List<HistoryItem>?, total: Int) {
        if (list != null && list.isNotEmpty()) {
            pageModel.addHistory(list)
            if (list.size < total) {
                callBack.setNoMoreHistory(true)
            } else {
                callBack.setNoMoreHistory(false)
            }
        } else {
            callBack.setNoMoreHistory(true)
        }
        Logger.info(this, "keepon onGetHistoryMessageListSuccess ")
    }

    override fun loadHistoryPage(curPage: Int) {
        chatPresenter?.fetchHistoryPage(accessToken, curPage, courseId.toInt())
    }

    /**
     * currentMessage is set before the callback, so hasCurrentMessage is already true while the
     * callback and page model handle the start.
     */
    override fun onChatMessageStart(chatMessageContent: ChatMessageResponseBean) {
        currentMessage = chatMessageContent
        callBack.onChatMessageStart(chatMessageContent)
        pageModel.addChatMessage(chatMessageContent)
        Logger.info(this, "keepon onChatMessageStart ")
    }

    override fun onAudioFailure(msg: String?, e: Throwable) {
        Logger.warn(this, "keepon onGetAudioSuccess ", e)
    }

    override fun onConversationGenerated(isNewSession: Boolean, sessionId: String?) {
        callBack.onConversationGenerated(isNewSession, sessionId)
        Logger.info(
            this,
            "keepon onGenerationConversationSuccess sessionId=$sessionId "
        )
    }

    /**
     * Besides forwarding, saves the figure id for the current user through RoleHelper and posts an
     * assistant_change_role message on the default EventBus for any subscribers.
     */
    override fun onUserConfigSuccess(config: AssistantConfigRes.AssistantConfig) {
        Logger.info(this, "keepon onGetUserConfigSuccess ")
        callBack.onUserConfigSuccess(config)
        RoleHelper.saveFigure(context, UserManager.getInstance().uid, config.assistantFigureId)
        EventBus.getDefault().post(Messages.build("assistant_change_role", null))
    }

    /**
     * Returns early for an answer stopped from the app, leaving model and callback as
     * abortChatStream set them. Otherwise the message is finished with the flag false, where
     * onStreamFailure passes true. The user config is then requested for its message id, which is
     * skipped when the id is null.
     */
    override fun onStreamCompleted(chatMessage: ChatMessageResponseBean) {
        val isStopAnswerFromApp = chatMessage.isStopAnswerFromApp
        Logger.info(
            this, "keepon onGetChatByStreamCompleted  " + chatMessage.getChatMessageListString() +
                    "      isStopAnswerFromApp=" + isStopAnswerFromApp
        )
        if (isStopAnswerFromApp) return
        currentMessage = null
        pageModel.finishStreamMessage(chatMessage, false)
        callBack.onStreamCompleted(chatMessage)
        val msgId = chatMessage.chatItemMsgId
        if (msgId != null) {
            loadUserConfig(msgId)
        }
    }

    override fun onConversationFailed(t: Throwable) {
        Logger.error(this, "keepon onGenerationConversationFailed ", t)
    }

    override fun loadMessageList() {
        questionPresenter?.fetchProbeQuestion(accessToken)
    }

    override fun handleTread(isToTread: Boolean, msgId: String?) {
        likePresenter?.treadMessage(accessToken, sessionId, isToTread, msgId)
        Logger.info(
            this,
            "keepon handleTreadMsg msgId=$msgId isToTread=$isToTread"
        )
    }

    /**
     * Uses the params passed in rather than the stored ones; init passes its own callback, while
     * regenerateConversation passes null.
     */
    fun generateConversation(
        isNewSession: Boolean, params: AssistantParams,
        callback: ChatContract.ConversationCallback?
    ) {
        chatPresenter?.createConversationRequest(accessToken, params, isNewSession, callback)
        Logger.info(this, "keepon generateConversation ")
    }

    override fun requestAudioToken(callback: AudioTokenContract.Callback) {
        chatPresenter?.fetchAudioToken(
            accessToken, courseId, recordId, sessionId, questionId, callback
        )
    }

    override fun onLikeFailed(msgId: String?, isToLike: Boolean, throwable: Throwable) {
        Logger.error(this, "keepon onHandleLikeFailed msgId=$msgId ", throwable)
    }

    /**
     * The mp3 path that onAudioConverted receives is stored on the page model under the same
     * msgId.
     */
    override fun convertAudio(msgId: String?) {
        chatPresenter?.convertAudioFile(
            accessToken,
            courseId,
            recordId,
            questionId,
            sessionId,
            msgId,
            15,
            unitId
        )
    }

    override fun onAudioConverted(msgId: String?, mp3FilePath: String?) {
        Logger.info(
            this,
            "keepon onConvertAudioSuccess  msgId=$msgId mp3FilePath=$mp3FilePath"
        )
        pageModel.updateAudioPath(msgId, mp3FilePath)
    }

    override fun onParamsChanged(assistantParams: AssistantParams) {

    }

    override fun onOnlyAudioConverted(audioTag: String, mp3FilePath: String?) {
        pageModel.updateOnlyAudio(audioTag, mp3FilePath)
        Logger.info(this, "keepon onOnlyConvertAudioSuccess audioTag=$audioTag")
    }

    override fun onUserConfigFailed(e: Throwable) {
        Logger.error(this, "keepon onGetUserConfigFailed ", e)
    }

    override fun sendUserConfig(msg: String?, config: AssistantConfigRes.AssistantConfig) {
        questionPresenter?.saveUserConfig(msg, config)
    }

    override fun onOnlyAudioFailed(throwable: Throwable) {
        Logger.error(this, "keepon onOnlyConvertAudioFailed ", throwable)
    }

    override fun uploadAudio(audioType: Int, audioPath: String?, msgId: String, str: String?) {
        chatPresenter?.uploadAudioFile(
            accessToken,
            courseId.toInt(),
            recordId,
            audioType,
            audioPath,
            msgId,
            str
        )
        Logger.info(
            this,
            "keepon uploadAudio audioType=$audioType msgId=$msgId"
        )
    }

    /**
     * Uses the current params and no callback, unlike the start-up call in init.
     */
    override fun regenerateConversation(isNewSession: Boolean) {
        generateConversation(isNewSession, params, null)
        Logger.info(this, "keepon generateConversation ")
    }

    override fun onLikeStatusChanged(msgId: String?, isToLike: Boolean) {
        pageModel.updateLike(msgId, isToLike)
        callBack.onLikeStatusChanged(msgId, isToLike)
    }

    override fun onInspirationLoaded(list: List<InspirationRes.Inspiration>?) {
    }

    override fun onQuestionToManualSuccess() {
        pageModel.clearFrequencyQuestion()
        Logger.info(this, "keepon onQuestionToManualSuccess ")
    }

    /**
     * isNoNeedToCallBackAbort guards against repeats: the first call sets it, so later calls for
     * the same message return at once and callBack.onStreamCompleted runs once per aborted
     * message.
     */
    override fun abortChatStream(chatMessage: ChatMessageResponseBean) {
        if (chatMessage.isNoNeedToCallBackAbort) return
        chatMessage.isNoNeedToCallBackAbort = true
        Logger.info(this, "keepon onAbortChatByStreamCompleted ")
        currentMessage = null
        pageModel.abortStreamMessage(chatMessage)
        callBack.onStreamCompleted(chatMessage)
    }

    /**
     * Storing a message list always triggers the probe question request, so probe questions follow
     * every list load, including cached lists applied by loadMessagesAfterFrequency.
     */
    override fun onMessageListLoaded(list: List<MessageContentBean>?) {
        pageModel.setMessageList(list)
        Logger.info(this, "keepon onGetMessageListListSuccess ")
        loadMessageList()
    }

    override fun onUserRightSuccess(userRight: AssistUserRightRes.AssistUserRight) {
        Logger.info(this, "keepon onGetUserRightSuccess ")
        callBack.onUserRightSuccess(userRight)
    }

    override fun onAudioSuccess(msgId: String?, mp3FilePath: String?) {
        Logger.info(this, "keepon onGetAudioSuccess msgId=$msgId")
    }

    override fun sendChatByStream(chatByStreamParams: ChatByStreamParams, msg: String?) {
        chatPresenter?.sendStreamChat(
            accessToken, courseId, recordId,
            pageId, sessionId, msg, subjectCode, chatByStreamParams,
            messageType, levelId, isAutoStop, isCallBackActive
        )
    }

    /**
     * The local copy keeps the logged and sent session id the same; the Long form, with 0 as the
     * given default, appears only in the log.
     */
    override fun loadUserConfig(chatItemMsgId: String?) {
        val sessionId = sessionId
        val sessionIdNumber: Long = NumberUtil.toLong(sessionId, 0L)
        chatPresenter?.fetchUserConfig(accessToken, sessionId, chatItemMsgId)
        Logger.info(
            this,
            "keepon getUserConfig sessionId=$sessionId sessionIdLong=$sessionIdNumber"
        )
    }

    override fun onHandleMsgFailed(message: String?, isManualInterruption: Boolean, e: Throwable) {
    }

    override fun onProbeQuestionFailed(throwable: Throwable) {
        Logger.error(this, "keepon onGetProbeQuestionFailed ", throwable)
    }

    override fun loadFirstMessages() {
        chatPresenter?.fetchFirstMessages(accessToken, params)
    }

    /**
     * Both branches continue to loadMessagesAfterFrequency. An ApiException with code -1 is logged
     * at info level as the absence of a frequency question, and any other failure is logged as an
     * error.
     */
    override fun onFrequencyQuestionFailed(t: Throwable) {
        this.loadMessagesAfterFrequency()
        if (t is ApiException && t.code == -1) {
            Logger.info(this, "keepon onGetFrequencyQuestionFailed no frequency question")
        } else {
            Logger.error(this, "keepon onGetFrequencyQuestionFailed ", t)
        }
    }

    override fun onReasoningStreamRefreshed(text: String?, isAutoGenerated: Boolean) {
        pageModel.refreshText(text, "refresh_reasoning_stream_text")
        if (isAutoGenerated) {
            Logger.info(
                this,
                "keepon onRefreshReasoningStreamSuccess chatMessage $text "
            )
        }
    }

    /**
     * Clears the page model before requesting, so the frequency question and the messages after it
     * start from an empty page.
     */
    fun loadFirstFrequencyQuestion() {
        pageModel.resetPage()
        loadMessageContent()
        Logger.info(this, "keepon getFirstFrequencyQuestion ")
    }

    /**
     * Feedback is the only request sent through the record presenter.
     */
    override fun submitFeedback(isThumbsUp: Boolean, reason: String?) {
        recordPresenter?.submitFeedbackRequest(
            accessToken, sessionId, isThumbsUp,
            reason, courseId, recordId, questionId
        )
    }

    override fun onInspirationFailed(t: Throwable) {
        Logger.error(this, "keepon onGetInspirationListFailed ", t)
    }

    override fun hasCurrentMessage(): Boolean {
        return currentMessage != null
    }

    override fun onTreadFailed(msgId: String?, isToTread: Boolean, throwable: Throwable) {
        Logger.error(this, "keepon onHandleTreadFailed msgId=$msgId ", throwable)
    }

    override fun playAudio(filePath: String?, audioTag: String) {
        chatPresenter?.playAudioFile(filePath, audioTag)
    }

    /**
     * Both outcomes, onFrequencyQuestionSuccess and onFrequencyQuestionFailed, continue into
     * loadMessagesAfterFrequency.
     */
    override fun loadMessageContent() {
        chatPresenter?.fetchFrequencyQuestion(
            accessToken, courseId, recordId, sessionId, questionId, messageType,
            levelId, isAutoStop
        )
    }

    /**
     * Detaches the four presenters in a fixed order.
     */
    override fun handleDestroy() {
        likePresenter?.onDetach()
        questionPresenter?.onDetach()
        chatPresenter?.onDetach()
        recordPresenter?.onDetach()
        Logger.info(this, "keepon handleDestroy ")
    }

    override fun hideLoading() {
        callBack.hideLoading()
    }

    override fun hideLoadingView() {
        callBack.hideLoadingView()
    }

    override fun initSession() {
        chatPresenter?.initChatSession(UserManager.getInstance().token, context)
    }

    override fun onAudioTokenFailed(throwable: Throwable) {
        Logger.error(this, "keepon onGetAudioTokenFailed ", throwable)
    }

    override fun isActive(): Boolean = callBack.isActive()

    override fun handleLike(isToLike: Boolean, msgId: String?) {
        likePresenter?.likeMessage(accessToken, sessionId, isToLike, msgId)
        Logger.info(
            this,
            "keepon handleLikeMsg msgId=$msgId isToLike=$isToLike"
        )
    }

    override fun onTextToAudioComplete(chatMessage: ChatMessageResponseBean) {
        Logger.info(
            this, "keepon onCovertTextToAudioCompleteSuccess " +
                    "chatMessage=" + chatMessage.chatItemMsgId
        )
        // If the context is not an Activity, or it has no window, rootView is null and no audio is
        // requested.
        val activity = context as? Activity
        val rootView = activity?.window?.decorView
        // request the audio of the finished message after a fixed delay
        rootView?.postDelayed({
            requestAudioForMessage(chatMessage)
        }, 5000L)
    }

    /**
     * Reuses onUserRightSuccess so rights carried in a system message reach the callback the same
     * way as a rights request.
     */
    override fun onSystemMessageSuccess(chatSystemMessage: ChatSystemMessage) {
        callBack.onUserRightSuccess(chatSystemMessage.userAssistantRightDto)
        Logger.info(
            this,
            "keepon onGetChatByStreamSystemSuccess chatSystemMessage=$chatSystemMessage "
        )
    }

    /**
     * Marks the message through handleToStopAnswerFromApp, then aborts it; nothing happens when no
     * answer is in flight.
     */
    override fun stopAnswer() {
        currentMessage?.let {
            it.handleToStopAnswerFromApp()
            abortChatStream(it)
        }
    }

    /**
     * Shows a toast and sets the no-more-history flag to false, the opposite of the empty-page
     * case in onHistoryMessageListSuccess.
     */
    override fun onHistoryFailed(throwable: Throwable) {
        ToastUtil.show(context, "获取历史会话失败!")
        callBack.setNoMoreHistory(false)
        Logger.error(this, "keepon onGetHistoryMessageListFailed ", throwable)
    }

    override fun onTextToAudioFailed(
        chatMessage: ChatMessageResponseBean,
        msgTextMp3PlayItem: MsgTextMp3PlayItem, e: Throwable
    ) {
    }

    override fun onTreadSuccess(msgId: String?, isToTread: Boolean) {
        Logger.info(
            this,
            "keepon onHandleTreadSuccess msgId=$msgId isToTread=$isToTread"
        )
        pageModel.updateTread(msgId, isToTread)
    }

    override fun onAudioTokenSuccess(token: AccessTokenLocal) {
        callBack.onAudioTokenSuccess(token)
        Logger.info(this, "keepon onGetAudioTokenSuccess ")
    }

    /**
     * Same figure saving and role-change message as onUserConfigSuccess, preceded by a
     * confirmation toast.
     */
    override fun onConfigSaved(config: AssistantConfigRes.AssistantConfig) {
        Logger.info(this, "keepon onSaveConfigSuccess ")
        ToastUtil.show(context, "性别已保存，快来跟我提问吧")
        callBack.onConfigSaved(config)
        RoleHelper.saveFigure(context, UserManager.getInstance().uid, config.assistantFigureId)
        EventBus.getDefault().post(Messages.build("assistant_change_role", null))
    }

    override fun onMessageListFailed(throwable: Throwable) {
        Logger.error(this, "keepon onGetMessageListFailed ", throwable)
    }

    override fun onUploadAudioFailed(msg: String?, e: Throwable) {
        Logger.error(this, "keepon onUploadAudioFailed msg=$msg", e)
    }

    override fun loadHistory() {
        questionPresenter?.fetchHistoryMessages(accessToken, courseId, recordId, courseFlag)
    }

    override fun onTextToAudioCompleteFailed(chatMessage: ChatMessageResponseBean, e: Throwable) {
        Logger.info(this, "keepon onCovertTextToAudioCompleteFailed ")
    }

    /**
     * Built from the current session values, with courseId converted by toInt. Success clears the
     * frequency question from the page. On failure, an ApiException shows its displayMessage and
     * any other error a fixed text.
     */
    override fun sendQuestionToManual(msgId: String, feedback: String) {
        val assistantManualSubmit = AssistantManualSubmit(
            msgId, sessionId, messageType, courseId.toInt(), recordId, feedback
        )
        Logger.info(
            this,
            "keepon questionToManual assistantManualSubmit=$assistantManualSubmit"
        )
        chatPresenter?.submitManualQuestion(assistantManualSubmit)
    }

    /**
     * reloadPage runs first, then loadFirstFrequencyQuestion resets the page and restarts the
     * frequency, message list and probe chain.
     */
    override fun refreshData() {
        pageModel.reloadPage()
        loadFirstFrequencyQuestion()
    }

    override fun showLoading() {
        callBack.showLoading()
    }

    override fun showLoadingView() {
        callBack.showLoadingView()
    }

    /**
     * An empty list leaves the page model unchanged.
     */
    override fun onProbeQuestionSuccess(
        messageList: List<ProbeQuestionRes.ProbeQuestion>, chatMessage: String?
    ) {
        Logger.info(
            this,
            "keepon onGetProbeQuestionSuccess messageList=$messageList"
        )
        if (messageList.isNotEmpty()) {
            pageModel.setProbeQuestions(chatMessage, messageList)
        }
    }

    /**
     * A rights failure is reported as onUserRightSuccess(null), so the callback receives null
     * rather than a separate failure call.
     */
    override fun onUserRightFailed(throwable: Throwable) {
        callBack.onUserRightSuccess(null)
        Logger.error(this, "keepon onGetUserRightFailed ", throwable)
    }

    /**
     * Clears currentMessage and finishes the message with the flag true, then reports the error
     * through onStreamError instead of onStreamCompleted.
     */
    override fun onStreamFailure(e: Throwable, chatMessage: ChatMessageResponseBean) {
        currentMessage = null
        pageModel.finishStreamMessage(chatMessage, true)
        callBack.onStreamError(e)
        Logger.error(this, "keepon onGetChatByStreamFailure ", e)
    }

    /**
     * Forwards with the current questionId as the msg argument of sendChatByStream.
     */
    override fun chatByStream(chatByStreamParams: ChatByStreamParams) {
        Logger.info(
            this,
            "keepon chatByStream chatByStreamParams=$chatByStreamParams"
        )
        sendChatByStream(chatByStreamParams, questionId)
    }

    override fun onUploadAudioSuccess(msgId: String?, filePath: String?) {
        Logger.info(this, "keepon onUploadAudioSuccess msgId=$msgId")
        pageModel.updateUploadAudio(msgId, filePath)
    }

    override fun onSaveConfigFailed(throwable: Throwable) {
        Logger.error(this, "keepon onSaveConfigFailed ", throwable)
    }

    /**
     * A null bean adds nothing to the page, but the chain still goes on to the message list.
     */
    override fun onFrequencyQuestionSuccess(bean: MessageContentBean?) {
        Logger.info(this, "keepon onGetFrequencyQuestionSuccess ")
        bean?.let {
            pageModel.addFrequencyQuestion(it)
        }
        loadMessagesAfterFrequency()
    }

    override fun refreshStreamText(text: String?, msgId: String?) {
        pageModel.refreshText(text, "refresh_stream_text")
    }

    override fun updateLoadingState(isLoading: Boolean) {
        callBack.updateLoadingState(isLoading)
    }

    /**
     * Picks one next step. A pending question on the callback wins. Otherwise, only when history
     * is enabled, messages the callback already holds are applied and then cleared so they are
     * used once; without them the first messages are fetched. With history disabled and no pending
     * question, nothing more loads.
     */
    fun loadMessagesAfterFrequency() {
        Logger.info(
            this,
            "keepon handleLoadMessageListAfterFrequencyQuestion "
        )
        if (callBack.getPendingQuestion() != null) {
            callBack.showPendingQuestion()
        } else if (isHistoryEnabled) {
            val messages: List<MessageContentBean>? = callBack.getLoadedMessages()
            if (!messages.isNullOrEmpty()) {
                onMessageListLoaded(messages)
                callBack.clearLoadedMessages()
            } else {
                loadFirstMessages()
            }
        }
    }

    override fun onQuestionToManualFailed(throwable: Throwable) {
        if (throwable is ApiException) {
            ToastUtil.show(context, throwable.displayMessage)
        } else {
            ToastUtil.show(context, "转人工答疑提交失败")
        }
        Logger.error(this, "keepon onQuestionToManualFailed ", throwable)
    }

    companion object {
        /**
         * Works without a presenter instance. It calls updateUid with the current user id and
         * sends the returned uid. The course endpoint is chosen when isForCourse is true and also
         * gets levelId and messageType; the plain endpoint gets only course id, record id and uid.
         */
        fun createConversation(
            userAccessToken: String?,
            assistantParams: AssistantParams,
        ): Observable<ConversationRes> {
            val courseId = assistantParams.courseId
            val recordId = assistantParams.recordId
            val uid: String = assistantParams.updateUid(UserManager.getInstance().uid)
            return if (assistantParams.isForCourse) ApiClient.getInstance().apiService
                .generateConversationForCourse(
                    userAccessToken, courseId, recordId, uid, assistantParams.levelId,
                    assistantParams.messageType, 1
                )
            else ApiClient.getInstance().apiService.generateConversation(
                userAccessToken, courseId, recordId, uid
            )
        }

        /**
         * Same course or plain split as createConversation; both send course, record, page,
         * session and question ids, and the course variant adds messageType and levelId. No uid is
         * sent here.
         */
        fun fetchMessageList(
            assistantParams: AssistantParams,
            accessToken: String?
        ): Observable<MessageContentListRes> {
            val courseId = assistantParams.courseId
            val recordId = assistantParams.recordId
            val questionId = assistantParams.questionId
            val sessionId = assistantParams.sessionId
            val pageId = assistantParams.pageId
            val apiService = ApiClient.getInstance().apiService
            return if (assistantParams.isForCourse) apiService.getMessageListForCourse(
                accessToken,
                courseId,
                recordId,
                pageId,
                sessionId,
                questionId,
                assistantParams.messageType,
                assistantParams.levelId,
                1
            ) else apiService.getMessageList(
                accessToken,
                courseId,
                recordId,
                pageId,
                sessionId,
                questionId
            )
        }
    }

}
