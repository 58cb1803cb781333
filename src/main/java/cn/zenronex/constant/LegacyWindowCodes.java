/*
 * Assigns each public field a distinct int at class initialization by calling allocateId in
 * declaration order, so legacyId1 through legacyId37 get 1 to 37 and the named ids after them get
 * 38 to 61. The values depend only on position: inserting, removing or reordering a field
 * renumbers every field below it. Numbering starts at 1 just as in WindowCodes, so the same int
 * appears in both sets and only the receiving code decides which meaning it has.
 */
package cn.zenronex.constant;

public class LegacyWindowCodes
{

    /**
     * Must stay above the id fields, since static initializers run in textual order and the
     * counter has to be 1 before the first allocateId call; once the class is initialized it holds
     * 62.
     */
    private static int legacyNextId = 1;
    public static int legacyId1 = allocateId();
    public static int legacyId2 = allocateId();
    public static int legacyId3 = allocateId();
    public static int legacyId4 = allocateId();
    public static int legacyId5 = allocateId();
    public static int legacyId6 = allocateId();
    public static int legacyId7 = allocateId();
    public static int legacyId8 = allocateId();
    public static int legacyId9 = allocateId();
    public static int legacyId10 = allocateId();
    public static int legacyId11 = allocateId();
    public static int legacyId12 = allocateId();
    public static int legacyId13 = allocateId();
    public static int legacyId14 = allocateId();
    public static int legacyId15 = allocateId();
    public static int legacyId16 = allocateId();
    public static int legacyId17 = allocateId();
    public static int legacyId18 = allocateId();
    public static int legacyId19 = allocateId();
    public static int legacyId20 = allocateId();
    public static int legacyId21 = allocateId();
    public static int legacyId22 = allocateId();
    public static int legacyId23 = allocateId();
    public static int legacyId24 = allocateId();
    public static int legacyId25 = allocateId();
    public static int legacyId26 = allocateId();
    public static int legacyId27 = allocateId();
    public static int legacyId28 = allocateId();
    public static int legacyId29 = allocateId();
    public static int legacyId30 = allocateId();
    public static int legacyId31 = allocateId();
    public static int legacyId32 = allocateId();
    public static int legacyId33 = allocateId();
    public static int legacyId34 = allocateId();
    public static int legacyId35 = allocateId();
    public static int legacyId36 = allocateId();
    public static int legacyId37 = allocateId();
    /**
     * Gets 38, the first value after the thirty-seven numbered ids.
     */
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
    /**
     * Last allocation, value 61.
     */
    public static int assnExamineChanged = allocateId();

    // Ids are handed out in declaration order, starting at 1.
    private static int allocateId()
    {
        // Post-increment returns the current counter and then advances it, which is why the first
        // field receives 1 rather than 2.
        return legacyNextId++;
    }
}
