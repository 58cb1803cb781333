/*
 * Reply that wraps one StudyDetailsResponseData under the key data, which is null when absent.
 */
package cn.zenronex.entity;

public class StudyDetailsResponse extends BaseResponse {

    private StudyDetailsResponseData data;

    public StudyDetailsResponseData getData() {
        return data;
    }

    public void setData(StudyDetailsResponseData data) {
        this.data = data;
    }
}
