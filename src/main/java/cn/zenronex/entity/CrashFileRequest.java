package cn.zenronex.entity;

public class CrashFileRequest extends BaseRequest {
}
