/*
 * Response listing wallet transactions: Gson reads the data array into WalletDetailResponseData
 * entries, each holding an amount, a service fee, an order number, a time and a trade type, all as
 * strings.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 用户货币详情
 * 
 *
 */
public class WalletDetailResponse extends BaseResponse{
	
	@SerializedName("data")
	private ArrayList<WalletDetailResponseData> data;

	public ArrayList<WalletDetailResponseData> getData() {
		return data;
	}

	public void setData(ArrayList<WalletDetailResponseData> data) {
		this.data = data;
	}
	
	/**
	 * Non-static inner class, tied to an enclosing WalletDetailResponse; a standalone instance
	 * needs outer.new WalletDetailResponseData().
	 */
	public class WalletDetailResponseData implements Serializable{
		
		/**
		 * Amounts arrive and stay as text, so no rounding or parsing happens here; callers that do
		 * arithmetic must parse them first, e.g. new BigDecimal("12.50").
		 */
		@SerializedName("fee")
		private String fee;	//金额
		
		@SerializedName("out_trade_no")
		private String out_trade_no;	//钱包订单号
		
		@SerializedName("service_fee")
		private String service_fee;	//手续费
		
		/**
		 * The time is likewise a plain string, with its format set by the sender.
		 */
		@SerializedName("time")
		private String time;	//时间
		
		@SerializedName("trade_type")
		private String  trade_type;	//交易类型

		public String getFee() {
			return fee;
		}

		public String getOut_trade_no() {
			return out_trade_no;
		}

		public String getService_fee() {
			return service_fee;
		}

		public String getTime() {
			return time;
		}

		public String getTrade_type() {
			return trade_type;
		}

		public void setFee(String fee) {
			this.fee = fee;
		}

		public void setOut_trade_no(String out_trade_no) {
			this.out_trade_no = out_trade_no;
		}

		public void setService_fee(String service_fee) {
			this.service_fee = service_fee;
		}

		public void setTime(String time) {
			this.time = time;
		}

		public void setTrade_type(String trade_type) {
			this.trade_type = trade_type;
		}
		
	}

}
