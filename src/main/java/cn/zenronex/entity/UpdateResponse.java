/*
 * Response for an app update check: Gson reads the data object into the inner UpdateResponseData,
 * which carries a version code, a compulsory-install flag, a name, details, an id and two download
 * addresses. The compulsion flag is an int whose values are not interpreted in this file.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * APP升级版本检查
 * 
 *
 */
public class UpdateResponse extends BaseResponse{
	
	@SerializedName("data")
	private UpdateResponseData  data;

	public UpdateResponseData getData() {
		return data;
	}

	public void setData(UpdateResponseData data) {
		this.data = data;
	}
	
	/**
	 * Inner class, not static, so creating one outside deserialization needs an enclosing
	 * instance, e.g. response.new UpdateResponseData().
	 */
	public class UpdateResponseData implements Serializable{
		
		/**
		 * Version code kept as an int so it compares numerically: 12 > 9, whereas as strings "12"
		 * sorts before "9".
		 */
		@SerializedName("code")
		private int  code;	//升级版本号
		
		@SerializedName("compulsion")
		private int  compulsion;	//是否强制安装
		
		@SerializedName("detail")
		private String detail;	//升级功能详情
		
		@SerializedName("download")
		private String download;	//升级APP下载地址
		
		@SerializedName("id")
		private int id;
		
		@SerializedName("name")
		private String name;	//升级名称
		
		/**
		 * A second download address next to download; nothing here chooses between the two.
		 */
		@SerializedName("new_download")
		private String  new_download;	//升级APP下载地址

		public int getCode() {
			return code;
		}

		public int getCompulsion() {
			return compulsion;
		}

		public String getDetail() {
			return detail;
		}

		public String getDownload() {
			return download;
		}

		public int getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getNew_download() {
			return new_download;
		}

		public void setCode(int code) {
			this.code = code;
		}

		public void setCompulsion(int compulsion) {
			this.compulsion = compulsion;
		}

		public void setDetail(String detail) {
			this.detail = detail;
		}

		public void setDownload(String download) {
			this.download = download;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setNew_download(String new_download) {
			this.new_download = new_download;
		}
		
	}

}
