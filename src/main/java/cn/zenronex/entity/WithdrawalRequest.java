/*
 * Withdrawal request carrying an amount, a withdrawal type, the pay password and the user's token,
 * each written under its annotated key.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 提现请求
 */
public class WithdrawalRequest extends BaseRequest{

	/**
	 * The amount is a float, written as a JSON number such as 100.5 rather than as text.
	 */
	@SerializedName("money")
	private float money;	//提现金额
	
	/**
	 * The pay password goes into the JSON as a plain string field.
	 */
	@SerializedName("pay_password")
	private String pay_password;	//支付密码
	
	@SerializedName("token")
	private String token;	//用户认证
	
	@SerializedName("type")
	private String type;	//提现类型

	public float getMoney() {
		return money;
	}

	public String getPay_password() {
		return pay_password;
	}

	public String getToken() {
		return token;
	}

	public String getType() {
		return type;
	}

	public void setMoney(float money) {
		this.money = money;
	}

	public void setPay_password(String pay_password) {
		this.pay_password = pay_password;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setType(String type) {
		this.type = type;
	}
	
}
