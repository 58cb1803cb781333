/*
 * Gson target for a WeChat Pay response; the nested WechatPayData holds the strings needed to
 * start the payment.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class WechatPayResponse extends BaseResponse {

    private WechatPayData data;

    public WechatPayData getData() {
        return data;
    }

    // 调起微信支付所需的参数
    public static class WechatPayData {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * "package" is a Java keyword, so the field is named packageValue and mapped back to the
         * JSON key here.
         */
        @SerializedName("package")
        private String packageValue;
        private String noncestr;
        /**
         * Kept as a String, so the value is passed on unchanged.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
