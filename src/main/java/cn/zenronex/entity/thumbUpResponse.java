/*
 * Response holding two ints, isthumb and data, read from keys of the same names; each stays 0 if
 * its key is absent.
 */
package cn.zenronex.entity;

public class thumbUpResponse extends BaseResponse{

	private  int  isthumb;
	private  int  data;
	public thumbUpResponse() {
		super();
	}
	public int getData() {
		return data;
	}
	public int getIsthumb() {
		return isthumb;
	}
	public void setData(int data) {
		this.data = data;
	}
	public void setIsthumb(int isthumb) {
		this.isthumb = isthumb;
	}
	
	
}
