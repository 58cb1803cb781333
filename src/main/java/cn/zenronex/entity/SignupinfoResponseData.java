package cn.zenronex.entity;

public class SignupinfoResponseData {
}
