/*
 * Empty BaseResponse subclass that gives the cancel reply its own type.
 */
package cn.zenronex.entity;

public class StudycancelResponse extends BaseResponse{
}
