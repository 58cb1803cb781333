package cn.zenronex.entity;

public class PushThroughBean {
}
