/*
 * Wraps one StudySignupinfoResponseData under the key data, which stays null if the JSON lacks it.
 */
package cn.zenronex.entity;

public class StudySignupinfoResponse extends BaseResponse{

    private StudySignupinfoResponseData data;

    public StudySignupinfoResponseData getData() {
        return data;
    }

    public void setData(StudySignupinfoResponseData data) {
        this.data = data;
    }
}
