/*
 * Wraps a single DriverDetailsResponseData under the field data, alongside whatever BaseResponse
 * declares.
 */
package cn.zenronex.entity;

public class DriverDetailsResponse extends BaseResponse {
    private DriverDetailsResponseData data;

    public DriverDetailsResponseData getData() {
        return data;
    }

    public void setData(DriverDetailsResponseData data) {
        this.data = data;
    }
}
