/*
 * Empty base type that the request bodies here extend. It adds no keys to the serialized JSON.
 */
package cn.zenronex.entity;

public class BaseRequest {
}
