package cn.zenronex.entity;

public class StudySignupinfoResponseData {
}
