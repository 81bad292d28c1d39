/*
 * Three photo strings sent when applying; AppSeekConsultantVO carries the same fields back.
 */
package com.britevan.busseek.apicontrooler.model_fun;

/**
 * 申请成为顾问结构体
 */
public class SeekController_addSeekConsultant {
    public String    backView;          //身份证反面
    public String    frontView;         //身份证正面
    public String    handsetView;       //手持身份证
}
