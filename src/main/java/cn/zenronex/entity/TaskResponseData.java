package cn.zenronex.entity;

public class TaskResponseData {
}
