/*
 * Adds no fields, so only what BaseResponse declares is read back.
 */
package cn.zenronex.entity;

public class TopicDeleteResponse extends BaseResponse{

	public TopicDeleteResponse() {
		super();
	}
	
}
