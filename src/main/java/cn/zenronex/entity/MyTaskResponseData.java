package cn.zenronex.entity;

public class MyTaskResponseData {
}
