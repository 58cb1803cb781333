/*
 * Window ids consumed by WindowLauncher, which compares an incoming Message.what against these
 * fields to decide which window to build. mainWindowId is 1 and the sequence runs to
 * topicMapWindowId at 77; the four reserved fields take up slots 17, 24, 41 and 58 with no window
 * behind them. Because each value comes from its position, adding a field anywhere but the end
 * shifts every later id, which matters wherever an id travels as a plain int, such as the
 * "openwindow" bundle entry the main window reads.
 */
package cn.zenronex.constant;

// Window ids, handed out in declaration order starting at 1.
public class WindowCodes
{
    /**
     * Declared before the id fields so it is already 1 when the first allocateCode runs; it ends
     * at 78.
     */
    private static int nextCode = 1;

    /**
     * Value 1; also the default WindowLauncher uses when a main-window bundle has no "openwindow"
     * entry.
     */
    public static int mainWindowId = allocateCode();

    public static int splashWindowId = allocateCode();

    public static int guideWindowId = allocateCode();

    public static int webWindowId = allocateCode();

    public static int loginWindowId = allocateCode();

    public static int settingWindowId = allocateCode();

    public static int storeCollectionWindowId = allocateCode();

    public static int storeSingleWindowId = allocateCode();

    public static int messageWindowId = allocateCode();

    public static int shareWindowId = allocateCode();

    public static int aboutWindowId = allocateCode();

    public static int feedbackWindowId = allocateCode();

    public static int assnWindowId = allocateCode();

    public static int couponWindowId = allocateCode();

    public static int myAssnWindowId = allocateCode();

    public static int myInfoWindowId = allocateCode();

    /**
     * Takes 17 so myTaskWindowId stays 18; the launcher has no branch for it, so posting it shows
     * nothing.
     */
    public static int reservedAfterMyInfoId = allocateCode();

    public static int myTaskWindowId = allocateCode();

    public static int myTopicWindowId = allocateCode();

    public static int topicPublishWindowId = allocateCode();

    public static int topicNewListWindowId = allocateCode();

    public static int picBrowserWindowId = allocateCode();

    public static int myAssnDetailWindowId = allocateCode();

    /**
     * Takes 24 with no launcher branch, keeping assnMemberWindowId at 25.
     */
    public static int reservedAfterMyAssnDetailId = allocateCode();

    public static int assnMemberWindowId = allocateCode();

    public static int assnActiPublishWindowId = allocateCode();

    public static int assnExamineListWindowId = allocateCode();

    public static int assnExamineDetailWindowId = allocateCode();

    public static int assnActiDetailWindowId = allocateCode();

    public static int assnDetailWindowId = allocateCode();

    public static int assnJoinWindowId = allocateCode();

    public static int assnNoticePublishWindowId = allocateCode();

    public static int resetPwdWindowId = allocateCode();

    public static int resetPwdVercodeWindowId = allocateCode();

    public static int registerWindowId = allocateCode();

    public static int registerVercodeWindowId = allocateCode();

    public static int taskPublishWindowId = allocateCode();

    public static int taskDetailWindowId = allocateCode();

    public static int myTaskDetailWindowId = allocateCode();

    public static int taskReportWindowId = allocateCode();

    /**
     * Takes 41, keeping certificationWindowId at 42.
     */
    public static int reservedAfterTaskReportId = allocateCode();

    public static int certificationWindowId = allocateCode();

    public static int walletWindowId = allocateCode();

    public static int setPayPwdWindowId = allocateCode();

    public static int resetPayPwdWindowId = allocateCode();

    public static int changePayPwdWindowId = allocateCode();

    public static int aliPayInfoWindowId = allocateCode();

    public static int withdrawalWindowId = allocateCode();

    public static int walletDetailWindowId = allocateCode();

    public static int walletManageWindowId = allocateCode();

    public static int bindPayAccountWindowId = allocateCode();

    public static int changePwdWindowId = allocateCode();

    public static int editNameWindowId = allocateCode();

    public static int editSignWindowId = allocateCode();

    public static int othersWindowId = allocateCode();

    /**
     * Value 56; the launcher routes it through a permission prompt instead of opening a window
     * directly.
     */
    public static int galleryOpenId = allocateCode();

    public static int topicDetailWindowId = allocateCode();

    /**
     * Takes 58, keeping certificationedWindowId at 59.
     */
    public static int reservedAfterTopicDetailId = allocateCode();

    public static int certificationedWindowId = allocateCode();

    public static int lostWindowId = allocateCode();

    /**
     * This and the next id (61 and 62) open the same window class, differing only in the boolean
     * passed to its constructor.
     */
    public static int lostCreateEnabledWindowId = allocateCode();

    public static int lostCreateDisabledWindowId = allocateCode();

    public static int splashscreenWindowId = allocateCode();

    public static int zhimawebWindowId = allocateCode();

    public static int driverWindowId = allocateCode();

    public static int recordWindowId = allocateCode();

    public static int signupinfoWindowId = allocateCode();

    public static int signupWindowId = allocateCode();

    public static int detailsWindowId = allocateCode();
    
    public static int studyWindowId = allocateCode();
    
    public static int studyRecordWindowId = allocateCode();

    public static int studySignupinfoWindowId = allocateCode();

    public static int studySignupWindowId = allocateCode();
    
    public static int studyDetailsWindowId = allocateCode();
    
    public static int topicWindowId = allocateCode();

    public static int myCommentWindowId = allocateCode();

    /**
     * Last id, 77.
     */
    public static int topicMapWindowId = allocateCode();

    private static int allocateCode()
    {
        // Post-increment hands out the current value, then advances the counter.
        return nextCode++;
    }
}
