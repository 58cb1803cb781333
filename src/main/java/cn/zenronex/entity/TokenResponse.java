/*
 * Response that Gson fills with a token and a game status string from keys of the same names; a
 * missing key leaves the field null.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class TokenResponse  extends BaseResponse{
	
	@SerializedName("game_status")
	private String   game_status;	//游戏的状态
	
	@SerializedName("token")
	private String token;

	public String getGame_status() {
		return game_status;
	}

	public String getToken() {
		return token;
	}

	public void setGame_status(String game_status) {
		this.game_status = game_status;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
