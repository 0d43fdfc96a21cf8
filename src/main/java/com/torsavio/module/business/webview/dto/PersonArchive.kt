/*
 * Carries one record as eleven mutable String fields. As a data class it gets generated equals,
 * hashCode, copy and component functions, while toString is written by hand.
 */
package com.torsavio.module.business.webview.dto

/**
 * No field is nullable or has a default, so every value must be given. Because the fields are var,
 * changing one changes hashCode, which matters if an instance is a hash key.
 */
data class PersonArchive(
        // 地址
        var address: String,
        // 详情编号
        var archiveno: String,
        // 生日
        var birth: String,
        // 国家
        var country: String,
        // 截至时间
        var enddate: String,
        // 发证时间
        var initialdate: String,
        // 证件号码
        var number: String,
        // 姓名
        var owner: String,
        // 性别
        var sex: String,
        // 开始时间
        var startdate: String,
        // 证件类型
        var type: String) {

    /**
     * Replaces the generated text form: it starts with "Data(" and lists all fields in constructor
     * order.
     */
    override fun toString(): String {
        return "Data(address=" + address + ", archiveno=" + archiveno + ", birth=" + birth +
                ", country=" + country + ", enddate=" + enddate + ", initialdate=" + initialdate +
                ", number=" + number + ", owner=" + owner + ", sex=" + sex +
                ", startdate=" + startdate + ", type=" + type + ")"
    }
}
