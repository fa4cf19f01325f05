/*
 * Holds the server paths that request code passes to RequestManager.url, grouped by feature as
 * string constants. Paths containing %d need an integer argument and those with %s take any value,
 * filled in with StringUtils.format; for example, anonReportUrl with 42 gives user/report/42.
 */
package j4;

/**
 * Paths of the MVP models' requests, relative to MyApplication.getBaseUrl(). The %d / %s ones are
 * templates for StringUtils.format.
 */
public final class ApiUrls {
    /**
     * The private constructor keeps the class a holder of constants only.
     */
    private ApiUrls() {
    }

    // Login
    public static final String loginUrl = "login/phone";
    public static final String registerUrl = "login/register";
    public static final String verifyAccountUrl = "login/verifyAccount";
    public static final String thirdPartyLoginUrl = "login/thirdParty";
    public static final String changePasswordUrl = "login/changePassword";
    public static final String sendVerifyCodeUrl = "login/sendCode";
    public static final String checkUpdateUrl = "config/version";

    // User
    public static final String selfInfoUrl = "user";
    public static final String accountSafeInfo = "user/accountSafe";
    public static final String bindToken = "user/bindToken";
    /**
     * %d needs an integral argument; a String here makes String.format throw an
     * IllegalFormatConversionException.
     */
    public static final String anonReportUrl = "user/report/%d";
    public static final String editInfoUrl = "user/editInfo";
    /**
     * This is the same path as selfInfoUrl, so the two requests can differ only by method or body.
     */
    public static final String updateInfoUrl = "user";
    public static final String tagOptionsUrl = "user/tagOptions";
    /**
     * The id goes in as a query parameter, so the result is a path with a query string, such as
     * user/detail?id=7.
     */
    public static final String userInfoUrl = "user/detail?id=%d";
    public static final String fateListUrl = "user/fate/list";
    public static final String fateRefreshUrl = "user/fate/refresh";
    /**
     * Api.loadRecommend sends a GET here with offset as a parameter.
     */
    public static final String recommendUrl = "user/recommendList";
    /**
     * Api.dislikeRecommend posts toUserId here.
     */
    public static final String dislikeRecommendUrl = "user/recommend/dislike";
    public static final String notifSettingUrl = "setting/notif";
    /**
     * Api.uploadImage posts the local file path here as the "path" form field.
     */
    public static final String uploadUrl = "file/upload";

    // Main screen and matching
    public static final String mainDataUrl = "config/main";
    public static final String matchInfoUrl = "match/info";
    public static final String matchStartUrl = "match/start";

    // Calls
    public static final String callDetailUrl = "call";
    public static final String callStatusUrl = "call/status";
    public static final String callDeleteUrl = "call/record/delete";
    public static final String fakeVideoInfoUrl = "call/fake/info";
    public static final String fakeVideoEndUrl = "call/fake/end/%d";

    // IM; primaryKey and secondaryKey are also the keys of IMModel.queryUserProfile's map
    public static final String sendTextUrl = "im/sendText";
    public static final String checkChatUrl = "im/checkChat";
    /**
     * Api.fetchImDetails fills %s with a long uid, which %s prints as its decimal text.
     */
    public static final String imDetailUrl = "im/detail/%s";
    public static final String imConfigUrl = "im/config";
    public static final String imSessionUrl = "im/session";
    public static final String contactsUrl = "im/contacts";
    public static final String messagesUrl = "im/messages";
    public static final String primaryKey = "im/friends/%s";
    public static final String secondaryKey = "im/random/%s";

    // Payment and gifts
    public static final String verifyPurchaseUrl = "pay/google/buy";
    /**
     * Api.payGift posts a ready form body here.
     */
    public static final String giftSendUrl = "gift/send";
}
