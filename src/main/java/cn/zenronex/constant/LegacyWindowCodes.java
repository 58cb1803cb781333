package cn.zenronex.constant;

/**
 * Has its own counter, so these ids collide numerically with WindowCodes. For example,
 * imagesResultId equals taskReportWindowId (40). Posting one to WindowLauncher opens whichever
 * window shares the number.
 */
public class LegacyWindowCodes
{

    /**
     * Must stay above the fields. Static initializers run in textual order, so if it were declared
     * after them wxShareSuccessId would read the default 0. Ids 1 to 37 belong to no field here, so
     * counting starts at 38.
     */
    private static int legacyNextId = 38;
    public static int wxShareSuccessId = allocateId();
    public static int homeWindowMessageId = allocateId();
    public static int imagesResultId = allocateId();
    public static int emptyResultId = allocateId();
    public static int contentResultId = allocateId();
    public static int picDeleteId = allocateId();
    public static int loginSuccess = allocateId();
    public static int registerSuccessId = allocateId();
    public static int modifyUserInfo = allocateId();
    public static int certificationChanged = allocateId();
    public static int walletInfoChanged = allocateId();
    public static int wxPayResult = allocateId();
    public static int goStore = allocateId();
    public static int goTaskHome = allocateId();
    public static int taskRefreshId = allocateId();
    public static int taskOwnerRefreshId = allocateId();
    public static int taskCourierRefreshId = allocateId();
    public static int topicRefresh = allocateId();
    public static int topicDeleted = allocateId();
    public static int topicNews = allocateId();
    public static int lostCreated = allocateId();
    public static int refreshMyAssnId = allocateId();
    public static int assnInfoChanged = allocateId();
    public static int assnExamineChanged = allocateId();

    // Ids are handed out in declaration order, starting at 38.
    private static int allocateId()
    {
        return legacyNextId++;
    }
}
