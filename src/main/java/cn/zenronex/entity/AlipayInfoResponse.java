/*
 * Gson model for a response whose "data" object holds an account string and a name. Either value
 * is null when its key is absent from the JSON.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class AlipayInfoResponse extends BaseResponse {

    @SerializedName("data")
    private AlipayInfoResponseData data;

    /**
     * Returns null when "data" is missing from the response.
     */
    public AlipayInfoResponseData getData() {
        return data;
    }

    public static class AlipayInfoResponseData {

        @SerializedName("alipay")
        private String alipay;
        @SerializedName("alipay_name")
        private String alipay_name;

        public String getAlipay() {
            return alipay;
        }

        public String getAlipay_name() {
            return alipay_name;
        }
    }
}
