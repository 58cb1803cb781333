package cn.zenronex.entity;

public class ImageBean {
}
