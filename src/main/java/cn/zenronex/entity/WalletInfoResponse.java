/*
 * Response whose "data" object is parsed into the nested WalletResponseData. That class holds the
 * wallet amount as a float and two int flags for whether alipay and a pay password are set. It
 * also keeps the alipay account and name as strings.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletInfoResponse extends BaseResponse {

    /**
     * Null when the JSON has no "data" object.
     */
    @SerializedName("data")
    private WalletResponseData data;

    public WalletResponseData getData() {
        return data;
    }

    /**
     * Serializable so the parsed wallet can be passed on as an extra.
     */
    public static class WalletResponseData implements Serializable {

        /**
         * wallet and is_paypassword have no setters, so they keep the values Gson read.
         */
        @SerializedName("wallet")
        private float wallet;
        @SerializedName("is_alipay")
        private int is_alipay;
        @SerializedName("is_paypassword")
        private int is_paypassword;
        @SerializedName("alipay")
        private String alipay;
        @SerializedName("alipay_name")
        private String alipay_name;

        public float getWallet() {
            return wallet;
        }

        public int getIs_alipay() {
            return is_alipay;
        }

        public int getIs_paypassword() {
            return is_paypassword;
        }

        public String getAlipay() {
            return alipay;
        }

        public String getAlipay_name() {
            return alipay_name;
        }

        /**
         * Only the three alipay fields can be changed after parsing, which lets one instance be
         * updated in place.
         */
        public void setIs_alipay(int is_alipay) {
            this.is_alipay = is_alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public void setAlipay_name(String alipay_name) {
            this.alipay_name = alipay_name;
        }
    }
}
