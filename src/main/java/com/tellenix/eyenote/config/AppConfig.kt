package com.tellenix.eyenote.config

/** 应用全局配置 */
object AppConfig {
    /** 应用名称 */
    const val APP_NAME = "远眺护眼打卡册"

    /** 应用包名 */
    const val PACKAGE_NAME = "com.yuantiao.eyecheck"

    /** 发行方 */
    const val PUBLISHER = "示例工作室"

    /** 联系邮箱 */
    const val CONTACT_EMAIL = "contact@eyenote.example"

    /** 备案号，为空表示未填写 */
    const val ICP_NUMBER = ""

    /** 启动页倒计时秒数 */
    const val SPLASH_COUNTDOWN_SECONDS = 3
}
