/*
 * Wraps the BaseResponse fields with a single SignupinfoResponseData payload read from the key
 * data.
 */
package cn.zenronex.entity;

public class SignupinfoResponse extends BaseResponse{

    private SignupinfoResponseData data;

    public SignupinfoResponseData getData() {
        return data;
    }

    public void setData(SignupinfoResponseData data) {
        this.data = data;
    }
}
