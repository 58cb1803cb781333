package cn.zenronex.entity;

public class BucketBean {
}
