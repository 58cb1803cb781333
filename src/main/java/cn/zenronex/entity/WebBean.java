package cn.zenronex.entity;

public class WebBean {
}
