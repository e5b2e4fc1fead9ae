/*
 * Holds the backend's base addresses, a timeout value and its endpoint paths as public static
 * strings, grouped by feature under comments. Paths sit mostly under /novel/public, /novel/app and
 * /auth/app/v2, with single paths under /novel/pc, /system and /file. No field is final, so any
 * code can reassign one at runtime, and a field built from another at class initialization keeps
 * the value it had then.
 */
package com.dorratec.novel.http;

public class HttpApi {
  /**
   * Has no trailing slash while each relative path below begins with one, so BASE_URL + LOG_OUT
   * ends in /rest/auth/app/v2/logout with a single slash at the joint.
   */
  public static String BASE_URL = "https://api.novelapp.example/rest";

  /**
   * Already a complete page address rather than a path, so prefixing it with BASE_URL would repeat
   * the scheme and host.
   */
  public static String BASE_WEB_LOGIN_URL = "https://api.novelapp.example/nllogin.html";

  /**
   * 30 * 1000 evaluates to 30000; an API reading it as milliseconds gets 30 seconds, one reading
   * it as seconds gets 30000 seconds.
   */
  public static int TIME_OUT_SECONDS = 30 * 1000;
  
  public static String CHECK_VERSION = "/novel/public/app/version";
  
  /**
   * Unlike the login paths that follow, which share /auth/app/v2, this one sits under /novel/app.
   */
  public static String GET_PHONE_CODE = "/novel/app/sms";
  public static String WX_LOGIN = "/auth/app/v2/login/wx";
  // 一键登录
  public static String NATIVE_TOKEN_LOGIN = "/auth/app/v2/login/phone";
  // 短信登录
  public static String VERIFICATION_CODE_LOGIN = "/auth/app/v2/login/sms";
  /**
   * Built once from BASE_URL when the class initializes, so it is already absolute and ignores any
   * later change to BASE_URL. It ends with type=, so appending 2 yields
   * ...protocol?platform=app&type=2.
   */
  public static String DRAW_PUBLIC_PROTOCOL = BASE_URL + "/novel/public/protocol?platform=app&type=";
  // 查询用户信息
  public static String QUERY_USER_INFO = "/novel/app/user/info";
  // 查询赠送字符数量
  public static String QUERY_FREE_CHARACTERS = "/novel/public/tokens/give/v2";
  /**
   * LOG_OFF and LOG_OUT differ only in the last segment, logoff versus logout, so they reach
   * different endpoints.
   */
  public static String LOG_OFF = "/auth/app/v2/logoff";
  public static String LOG_OUT = "/auth/app/v2/logout";
  // 更新签到状态
  public static String UPDATE_USER_REGISTER_STATUS = "/novel/app/user/signIn";
  // 更新用户推送
  public static String PUSH_SETTING = "/novel/app/user/push/switch";

  public static String NOVEL_INVITE_CODE = "/novel/app/user/invite/code";

  // 上报一次
  public static String SYSTEM_ACTIVE = "/novel/public/active/v2";
  public static String LOAD_WRITE_SPEED = "/novel/public/generate/speed";

  //AI创业大赛
  public static String LOAD_NEWS_BANNER_LIST = "/novel/public/slide";
  public static String LOAD_AI_CHUANG_YE_RECORD_ADD = "/novel/public/official/view";
  /**
   * Ends with a slash, unlike the other official paths, so a segment is appended: with 42 it
   * becomes /novel/public/official/42.
   */
  public static String AI_TRENDS_DETAIL = "/novel/public/official/";
  /**
   * Already ends in ?id=, so the value is appended directly, giving text?id=42 for 42; any further
   * parameter needs & rather than a second ?.
   */
  public static String AI_TRENDS_TEXT_OUTLINE_DETAIL = "/novel/public/official/text?id=";
  /**
   * AI_TRENDS_List (select) and AI_TRENDS_LIST_PAGE (list) are separate endpoints; only the letter
   * case of the names tells them apart.
   */
  public static String AI_TRENDS_List = "/novel/public/official/select";
  public static String AI_TRENDS_LIST_PAGE = "/novel/public/official/list";
  public static String AI_TRENDS_LIST_TYPE = "/novel/public/official/categorys";

  //AI写小说
  public static String AI_NOVEL_FIND_INSERT = "/novel/app/novel/insert";
  public static String LOAD_DICTION_LIST = "/novel/public/writer/template/param";
  public static String LOAD_DICTION_LABEL_LIST = "/novel/public/writer/select/tag";

  public static String AI_NOVEL_FIND_NOVEL_LIST = "/novel/app/novel/find/novel";
  public static String AI_NOVEL_FIND_NOVEL_DETAIL = "/novel/app/novel/details";
  public static String AI_NOVEL_FIND_NOVEL_LABEL = "/novel/app/novel/find/label";
  public static String AI_NOVEL_FIND_NOVEL_PERSON = "/novel/app/novel/find/protagonist";
  public static String AI_NOVEL_FIND_NOVEL_PERSON_SEX = "/novel/app/novel/find/sex";
  /**
   * Holds the same path as AI_NOVEL_FIND_NOVEL_PERSON, so both fields reach one endpoint, yet each
   * can be reassigned separately.
   */
  public static String AI_NOVEL_FIND_NOVEL_PERSON_INFO = "/novel/app/novel/find/protagonist";
  public static String AI_NOVEL_INSERT_IMG = "/novel/app/novel/insert/img";
  public static String AI_NOVEL_DELETE = "/novel/app/novel/delete";
  public static String AI_NOVEL_TO_TOP = "/novel/app/novel/top";
  public static String AI_NOVEL_NOVEL_UPDATE = "/novel/app/novel/update";
  /**
   * Collect and uncollect differ only in the un prefix of the last segment; AI_RECOMMEND_COLLECT
   * and its cancel path follow the same pattern under subject.
   */
  public static String AI_NOVEL_COLLECT = "/novel/app/novel/collect";
  public static String AI_NOVEL_COLLECT_CANCEL = "/novel/app/novel/uncollect";

  // 封面
  public static String COVER_AI_NOVEL_RECORD = "/novel/app/img/log";
  /**
   * Matches COVER_AI_DELETE except for the trailing slash, so this form takes an appended segment
   * while COVER_AI_DELETE ends at delete.
   */
  public static String COVER_AI_NOVEL_RECORD_DELETE = "/novel/app/img/log/delete/";
  public static String COVER_AI_CREATE = "/novel/app/writer/text_to_img";
  public static String COVER_AI_DELETE = "/novel/app/img/log/delete";
  public static String AI_NOVEL_DEFAULT_COVER_LIST = "/novel/public/default/img";
  
  // 大纲 
  public static String AI_NOVEL_OUTLINE_LIST = "/novel/app/novel/chapters/list";
  public static String AI_NOVEL_OUTLINE_FIND = "/novel/app/novel/outline/find";
  /**
   * Single and batch deletion are separate endpoints, told apart by the last segment.
   */
  public static String AI_NOVEL_OUTLINE_DELETE = "/novel/app/novel/chapters/delete/single";
  public static String AI_NOVEL_OUTLINE_BATCH_DELETE = "/novel/app/novel/chapters/delete/batch";
  public static String AI_NOVEL_CLOSE_MEMORY = "/novel/app/novel/recall/close";
  public static String AI_NOVEL_CHAPTERS_SEARCH = "/novel/app/novel/search";
  
  // 命题创作
  public static String AI_NOVEL_QUESTION = "/novel/app/writer/stream/";
  /**
   * Like AI_NOVEL_QUESTION above, this path ends with a slash, as do AI_NOVEL_QUESTION_READ,
   * AI_NOVEL_WRITE and AI_NOVEL_WRITE_ID, so each takes an appended segment; for 7, this one
   * becomes /novel/app/writer/stream4/7.
   */
  public static String AI_NOVEL_QUESTION_NEW = "/novel/app/writer/stream4/";
  public static String AI_NOVEL_QUESTION_READ = "/novel/app/writer/app/question/async/";
  public static String IS_AI_QUESTION_CREATE = "/novel/app/writer/flag";
  /**
   * AI_NOVEL_QUESTION_STOP_OTHER maps to stop and AI_NOVEL_QUESTION_STOP maps to close, so the
   * names do not follow the last segment.
   */
  public static String AI_NOVEL_QUESTION_STOP_OTHER = "/novel/app/writer/stop";
  public static String AI_NOVEL_QUESTION_STOP = "/novel/app/writer/close";
  /**
   * Holds the same path as AI_SCRIPT_WRITE below.
   */
  public static String AI_NOVEL_WRITE = "/novel/app/writer/async/";
  public static String AI_NOVEL_WRITE_ID = "/novel/app/writer/novel/async/";

  public static String AI_NOVEL_OUTLINE_SUBMIT = "/novel/app/novel/outline/insert";
  /**
   * The only path under /novel/pc; its neighbours use /novel/app.
   */
  public static String AI_NOVEL_OUTLINE_WRITE_SUBMIT = "/novel/pc/reading/outline/text";
  // 大纲 
  public static String AI_NOVEL_OUTLINE_WRITE_SUBMIT_NEW = "/novel/app/reading/outline/novel";
  public static String AI_NOVEL_OVERVIEW_QUERY = "/novel/app/novel/outline/overview/find";
  public static String AI_NOVEL_OVERVIEW_SUBMIT = "/novel/app/novel/outline/overview";
  public static String AI_NOVEL_CONTENT_SUBMIT = "/novel/app/novel/chapters/insert";
  public static String AI_NOVEL_CONTENT_UPDATE_SUBMIT = "/novel/app/novel/chapters/update";
  
  
  public static String NOVEL_CHAPTER_LIST = "/novel/app/novel/chapters/find";
  public static String NOVEL_OUTLINE_CONTENT = "/novel/app/novel/outline";
  /**
   * Same path as SCRIPT_CHAPTER_DELETE in the script group, so both fields reach one
   * /novel/app/novel endpoint.
   */
  public static String NOVEL_CHAPTER_DELETE = "/novel/app/novel/chapters/delete";
  
  // 查询划词记忆
  public static String AI_NOVEL_CONTENT_MEMORY_SUBMIT = "/novel/app/writer/recall";
  
  // 导入剧本
  public static String AI_SCRIPT_SAVE = "/novel/app/script/save";
  
  // 剧本生成
  public static String AI_SCRIPT_WRITE = "/novel/app/writer/async/";
  /**
   * Ends with a slash like AI_NOVEL_WRITE_ID; the two differ only in the novel versus script
   * segment.
   */
  public static String AI_SCRIPT_WRITE_ID = "/novel/app/writer/script/async/";

  /**
   * Counterpart of AI_NOVEL_OUTLINE_WRITE_SUBMIT_NEW, ending in script instead of novel under
   * /novel/app/reading/outline.
   */
  public static String AI_SCRIPT_OUTLINE_WRITE = "/novel/app/reading/outline/script";
  public static String AI_SCRIPT_DETAIL = "/novel/app/script/details";
  public static String AI_SCRIPT_LIST = "/novel/app/script/find/script";
  public static String AI_SCRIPT_DELETE = "/novel/app/script/delete/script";
  public static String AI_SCRIPT_INSERT_IMG = "/novel/app/script/insert/img";
  // 剧本大纲
  public static String AI_SCRIPT_OUTLINE_SUBMIT = "/novel/app/script/outline/insert";
  
  // 剧情概括
  public static String AI_SCRIPT_OVERVIEW_SUBMIT = "/novel/app/script/outline/insert/overview";
  public static String AI_SCRIPT_OVERVIEW_QUERY = "/novel/app/script/outline/overview/find";
  public static String AI_SCRIPT_OUTLINE_FIND = "/novel/app/script/outline/find";
  public static String SCRIPT_CHAPTER_DELETE = "/novel/app/novel/chapters/delete";

  public static String AI_SCRIPT_CONTENT_SUBMIT = "/novel/app/script/episodes/insert";

  public static String AI_SCRIPT_CONTENT_UPDATE_SUBMIT = "/novel/app/script/episodes/update";
  public static String SCRIPT_CHAPTER_DETAIL = "/novel/app/script/episodes/find";

  public static String AI_SCRIPT_FIND_NOVEL_LABEL = "/novel/app/script/find/label";
  public static String AI_SCRIPT_FIND_NOVEL_PERSON = "/novel/app/script/find/protagonist";
  public static String AI_SCRIPT_FIND_NOVEL_PERSON_SEX = "/novel/app/script/find/sex";
  /**
   * Same path as AI_SCRIPT_FIND_NOVEL_PERSON, mirroring the novel pair above.
   */
  public static String AI_SCRIPT_FIND_NOVEL_PERSON_INFO = "/novel/app/script/find/protagonist";
  public static String AI_SCRIPT_CHAPTERS_SEARCH = "/novel/app/script/outline/search";
  /**
   * The segment outline appears twice here, /script/outline/outline, unlike NOVEL_OUTLINE_CONTENT.
   */
  public static String SCRIPT_OUTLINE_CONTENT = "/novel/app/script/outline/outline";

  /**
   * file and download are separate endpoints under /novel/app/novel; LOAD_NOVEL_LONG_FILE_DOWNLOAD
   * is the lnovel counterpart of download.
   */
  public static String LOAD_FILE_DOWNLOAD = "/novel/app/novel/file";
  public static String LOAD_NOVEL_FILE_DOWNLOAD = "/novel/app/novel/download";
  /**
   * Script batch deletion sits under /script/outline while the novel one uses
   * /novel/chapters/delete/batch.
   */
  public static String AI_SCRIPT_OUTLINE_BATCH_DELETE = "/novel/app/script/outline/delete/batch";

  //AI答疑
  public static String AI_ANSWER_STREAM = "/novel/app/dialogue/async/v4";
  public static String AI_ANSWER_STREAM_RECORD = "/novel/app/dialogue/content";
  public static String ANSWER_CREATE = "/novel/app/dialogue/create";
  public static String ANSWER_DELETE = "/novel/app/dialogue/delete";
  public static String QUERY_ANSWER_LOG = "/novel/app/dialogue/list";
  public static String AI_ANSWER_PROMPT = "/novel/public/dialogue/example";
  public static String ANSWER_FILE_UPLOAD = "/novel/app/dialogue/upload";

  //AI写作
  public static String LOAD_AI_WRITE_FUNCTION = "/novel/public/question/template";
  public static String LOAD_AI_WRITE_FUNCTION_HOT = "/novel/public/question/hots";
  public static String LOAD_AI_WRITE_FUNCTION_TYPE = "/novel/public/question/categorys";
  public static String LOAD_AI_WRITE_FUNCTION_TYPE_LIST = "/novel/public/question/list";
  public static String LOAD_AI_WRITE_FUNCTION_ALL = "/novel/public/question/index";
  public static String LOAD_AI_WRITE_PARAMS = "/novel/public/question/template/param";
  /**
   * AI_WRITE_CREATE and AI_WRITE_CREATE_NEW end with a slash and take an appended segment, while
   * the other question paths do not.
   */
  public static String AI_WRITE_CREATE = "/novel/app/question/async/v2/";
  public static String AI_WRITE_CREATE_NEW = "/novel/app/question/stream2/";

  public static String AI_WRITE_RECORD_LIST = "/novel/app/question/log";
  public static String AI_WRITE_RECORD_DELETE = "/novel/app/question/delete/log";
  public static String LOAD_AI_WRITE_DETAIL = "/novel/app/question/log/details";

  // 拆文写
  public static String LOAD_CHAI_SHU_LIST = "/novel/app/apart/list";
  public static String LOAD_CHAI_SHU_DELETE = "/novel/app/apart/delete";
  public static String LOAD_CHAI_SHU_INIT = "/novel/app/apart/init";
  public static String LOAD_CHAI_SHU_UPLOAD = "/novel/app/apart/chapters";
  /**
   * Sits among the apart paths yet lives under /novel/app/novel/chapters, next to the lnovel
   * import path AI_NOVEL_LONG_OUTLINE_WRITE_SUBMIT_NEW.
   */
  public static String NOVEL_CONTENT_UPLOAD = "/novel/app/novel/chapters/import";
  public static String LOAD_CHAI_SHU_CHAPTER_LIST = "/novel/app/apart/chapter/list";
  public static String LOAD_CHAI_SHU_CHAPTER_DETAIL = "/novel/app/apart/chapter/details";
  public static String LOAD_CHAI_SHU_CHAPTER_DELETE = "/novel/app/apart/chapter/delete";
  public static String LOAD_CHAI_SHU_PARAMS = "/novel/app/apart/params";
  public static String LOAD_CHAI_SHU_SUBMIT = "/novel/app/apart/async";
  public static String LOAD_CHAI_SHU_M_PARAMS = "/novel/app/apart/mparams";
  public static String LOAD_CHAI_SHU_FANG_XIE_SUBMIT = "/novel/app/apart/mimic";
  public static String LOAD_CHAI_SHU_FANG_XIE_LIST = "/novel/app/apart/mimic/log";
  public static String LOAD_CHAI_SHU_FANG_XIE_RECORD_LIST = "/novel/app/apart/mimic/list";
  public static String LOAD_CHAI_SHU_FANG_XIE_RECORD_DETAIL = "/novel/app/apart/mimic/details";
  public static String LOAD_CHAI_SHU_FANG_XIE_RECORD_DELETE = "/novel/app/apart/mimic/delete";
  /**
   * The params, mparams and nparams paths are three distinct endpoints under /novel/app/apart.
   */
  public static String LOAD_XS_TO_JU_BEN_PARAMS = "/novel/app/apart/nparams";
  public static String LOAD_XS_TO_JU_BEN_SUBMIT = "/novel/app/apart/novel_to_script";
  
  // 长文小说
  public static String LOAD_NOVEL_LONG_LIST = "/novel/app/lnovel/list";
  /**
   * Restoring uses /novel/app/novel/restore while clearing and deleting use
   * /novel/app/novel/recycle, so the three do not share one prefix.
   */
  public static String LOAD_NOVEL_RECYCLER = "/novel/app/novel/restore";
  public static String LOAD_NOVEL_RECYCLER_CLEAR = "/novel/app/novel/recycle/clear";
  public static String LOAD_NOVEL_RECYCLER_DELETE = "/novel/app/novel/recycle/delete";
  public static String LOAD_NOVEL_ALL_LIST = "/novel/app/novel/list/all";
  public static String NOVEL_LONG_CREATE_PARAMS = "/novel/public/lnovel/setting";
  public static String AI_NOVEL_LONG_FIND_INSERT = "/novel/app/lnovel/create";
  /**
   * Same path as NOVEL_LONG_FIND_NOVEL_DETAIL below, so both fields reach one endpoint.
   */
  public static String AI_NOVEL_LONG_FIND_NOVEL_DETAIL = "/novel/app/lnovel/details";
  /**
   * Ends with a slash like the other writer async paths, taking an appended segment.
   */
  public static String AI_NOVEL_LONG_WRITE_ID = "/novel/app/writer/lnovel/async/";
  public static String UPDATE_NOVEL_LONG_VOLUME = "/novel/app/lnovel/series/update";
  public static String INSERT_NOVEL_LONG_VOLUME = "/novel/app/lnovel/series/insert";
  public static String LOAD_NOVEL_LONG_VOLUME_LIST = "/novel/app/lnovel/series/list";
  public static String LOAD_NOVEL_LONG_VOLUME_DETAIL = "/novel/app/lnovel/series/details";
  public static String APPEND_NOVEL_LONG_VOLUME = "/novel/app/lnovel/series/append";
  public static String DELETE_NOVEL_LONG_VOLUME = "/novel/app/lnovel/series/delete";
  public static String NOVEL_LONG_FIND_NOVEL_DETAIL = "/novel/app/lnovel/details";
  /**
   * chapters (plural) appears in insert, save (UPDATE_NOVEL_LONG_OUTLINES) and import; the other
   * lnovel chapter paths use chapter, and chapters/save and chapter/save are separate endpoints.
   */
  public static String AI_NOVEL_LONG_OUTLINE_SUBMIT = "/novel/app/lnovel/chapters/insert";
  public static String AI_NOVEL_LONG_OUTLINE_LIST = "/novel/app/lnovel/chapter/list";
  public static String UPDATE_NOVEL_LONG_OUTLINES = "/novel/app/lnovel/chapters/save";
  public static String UPDATE_NOVEL_LONG_OUTLINE = "/novel/app/lnovel/chapter/outline";
  public static String AI_NOVEL_LONG_OVERVIEW_QUERY = "/novel/app/lnovel/chapter/curr";
  public static String AI_NOVEL_LONG_OVERVIEW_SUBMIT = "/novel/app/lnovel/chapter/overview";
  public static String AI_NOVEL_LONG_CONTENT_SUBMIT = "/novel/app/lnovel/chapter/save";
  public static String NOVEL_LONG_CHAPTER_DETAIL = "/novel/app/lnovel/chapter/details";
  public static String NOVEL_LONG_UPDATE_IMG = "/novel/app/lnovel/cover";
  public static String AI_NOVEL_LONG_NOVEL_UPDATE = "/novel/app/lnovel/update";
  /**
   * Sits under /novel/public/novel rather than the lnovel prefix of its group.
   */
  public static String NOVEL_LONG_CREATE_DIALOG_INFO = "/novel/public/novel/copywriting";
  public static String CLEAR_NOVEL_LONG_VOLUME_OUTLINE = "/novel/app/lnovel/chapter/clear";
  public static String WRITE_NOVEL_VOLUME_IMPORT = "/novel/app/lnovel/series/import";
  public static String AI_NOVEL_LONG_OUTLINE_WRITE_SUBMIT_NEW = "/novel/app/lnovel/chapters/import";
  public static String AI_NOVEL_LONG_DELETE = "/novel/app/lnovel/delete";
  public static String AI_NOVEL_LONG_TO_TOP = "/novel/app/lnovel/top";
  public static String LOAD_NOVEL_LONG_FILE_DOWNLOAD = "/novel/app/lnovel/download";
  public static String NOVEL_LONG_CHAPTER_CONTENT = "/novel/app/lnovel/chapter/find";

  /**
   * Counterpart of AI_NOVEL_TO_TOP, differing only in untop versus top.
   */
  public static String AI_NOVEL_CANCEL_TO_TOP = "/novel/app/novel/untop";
  public static String AI_NOVEL_LOAD_COUNT = "/novel/app/novel/count";
  // AI课堂
  public static String AI_CLASS_ROOM_TYPE_LIST = "/novel/public/course/levels";
  public static String AI_CLASS_ROOM_LIST = "/novel/public/course/list";
  public static String AI_CLASS_ROOM_DETAIL = "/novel/public/course/details";
  /**
   * Prefix shared by AI_CLASS_ROOM_LIST and AI_CLASS_ROOM_DETAIL but with no trailing slash, so
   * anything appended needs its own leading one.
   */
  public static String AI_CLASS_ROOM_DETAIL_URL = "/novel/public/course";
  /**
   * Purchase paths share /novel/app/pay: this one, LOAD_AIXH_TAOCAN_BUY and the three member and
   * character purchase paths, plus LOAD_USER_INTEGRAL_LIST under pay/user.
   */
  public static String AI_CLASS_ROOM_BUY = "/novel/app/pay/course";
  public static String AI_CLASS_ROOM_BUY_RECORD = "/novel/app/course/payed";
  public static String LOAD_QUESTION_DS_QR_CODE = "/novel/public/qrcode";
  /**
   * Served from a config path rather than the qrcode endpoint LOAD_QUESTION_DS_QR_CODE uses.
   */
  public static String LOAD_QUESTION_QR_CODE = "/system/public/config/kf_qrcode_novel";

  // AI新灵感
  public static String AI_RECOMMEND_TYPE = "/novel/app/subject/category";
  public static String AI_RECOMMEND_CONTEND_LIST = "/novel/app/subject/list";
  public static String AI_RECOMMEND_COLLECT_LIST = "/novel/app/subject/collects";
  public static String AI_RECOMMEND_CONTEND_DETAIL = "/novel/app/subject/details";
  public static String AI_RECOMMEND_INSPIRATION_SUBMIT = "/novel/app/subject/inspiration/v2";
  public static String AI_RECOMMEND_INSPIRATION_LIST = "/novel/app/subject/inspiration/log";
  public static String AI_RECOMMEND_INSPIRATION_DELETE = "/novel/app/subject/inspiration/delete";
  public static String AI_RECOMMEND_INSPIRATION_DETAIL = "/novel/app/subject/inspiration/details";
  public static String LOAD_RECOMMEND_IS_OPEN = "/novel/app/subject/flag";
  /**
   * Points at the official prefix used by the AI_TRENDS paths, though grouped here.
   */
  public static String LOAD_LIVE_STATUS = "/novel/public/official/live";
  public static String AI_RECOMMEND_COLLECT = "/novel/app/subject/collect";
  public static String AI_RECOMMEND_COLLECT_CANCEL = "/novel/app/subject/uncollect";

  // 我的金手指
  public static String LOAD_GOLD_LIST = "/novel/app/goldfinger/acquired";

  // AI消化
  public static String LOAD_AIXH_CONTENT = "/novel/public/reduce/notice";
  /**
   * Only the count path sits under /novel/app/user; most of this group uses /novel/app/reduce or
   * /novel/public/reduce.
   */
  public static String LOAD_AIXH_COUNT = "/novel/app/user/reduce";
  public static String LOAD_AIXH_SUBMIT = "/novel/app/reduce";
  public static String LOAD_AIXH_LIST = "/novel/app/reduce/list";
  public static String LOAD_AIXH_DETAIL = "/novel/app/reduce/details";
  public static String LOAD_AIXH_DETAIL_BY_STREAM_ID = "/novel/app/reduce/get";
  public static String LOAD_AIXH_DELETE = "/novel/app/reduce/delete";
  public static String LOAD_AIXH_TAOCAN_LIST = "/novel/public/reduce/thail";
  public static String LOAD_AIXH_TAOCAN_BUY = "/novel/app/pay/reduce";
  /**
   * Despite its VIP prefix it lives under /novel/public/reduce, beside LOAD_AIXH_CONTENT.
   */
  public static String QUERY_VIP_GMXZ_CONTENT = "/novel/public/reduce/notice/buy";

  // 会员中心——会员种类
  public static String QUERY_VIP_TYPE_LIST = "/novel/public/members";
  // 会员中心——特权列表
  public static String QUERY_VIP_TEQUAN_LIST = "/novel/public/rights";
  // 会员中心——特权图标列表
  public static String QUERY_VIP_TEQUAN_ICON_LIST = "/novel/public/rights/icon";
  // 会员中心——具体特权列表
  public static String QUERY_VIP_TEQUAN_RIGHT_LIST = "/novel/public/right";
  // 会员中心——会员须知
  public static String QUERY_VIP_HYXZ_CONTENT = "/novel/public/member/notice";
  // 普通会员套餐
  public static String QUERY_VIP_TAOCAN_LIST = "/novel/public/meal";
  // 基础会员套餐
  public static String QUERY_VIP_JC_TAOCAN_LIST = "/novel/public/cmember/price";
  // 字符套餐
  public static String QUERY_VIP_JC_ZIFU_LIST = "/novel/public/tokens/thail";
  // 购买普通会员
  public static String QUERY_VIP_ZYHY_BUY = "/novel/app/pay/recharge";
  // 购买基础会员
  public static String QUERY_VIP_JCHY_BUY = "/novel/app/pay/cmember";
  // 购买字符
  public static String QUERY_VIP_ZIFU_BUY = "/novel/app/pay/tokens";
  // PC端地址
  public static String QUERY_PC_URL = "/novel/public/select/pc/address";

  /**
   * Lists records under /novel/app/pay/user, beside the purchase paths rather than under
   * /novel/app/user.
   */
  public static String LOAD_USER_INTEGRAL_LIST = "/novel/app/pay/user/records";

  /**
   * Carries neither the /novel nor the /auth prefix, so BASE_URL + FILE_UPLOAD ends in
   * /rest/file/upload.
   */
  public static String FILE_UPLOAD = "/file/upload";
  public static String ADD_REPORT = "/novel/app/feedback";
  public static String LOAD_QUESTION_LIST = "/novel/public/problem";
  public static String LOAD_CUSTOM_URL = "/novel/public/kefu";
  // AI分销
  public static String LOAD_INVITE_DETAIL = "/novel/app/invite/info";
  public static String LOAD_INVITE_RECORD = "/novel/app/invite/event";
  /**
   * Withdrawal paths extend /novel/app/invite/withdraw: the bare path, then log and details below
   * it.
   */
  public static String LOAD_INVITE_TI_XIAN = "/novel/app/invite/withdraw";
  public static String LOAD_INVITE_TI_XIAN_RECORD = "/novel/app/invite/withdraw/log";
  public static String LOAD_INVITE_TI_XIAN_DETAIL = "/novel/app/invite/withdraw/details";
}
