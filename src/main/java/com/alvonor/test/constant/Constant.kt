package com.alvonor.test.constant

/**
 * App-wide settings. The licence and subject ids start as the motorcycle bank's (the only one
 * offered) and MainActivity and QuestionBankActivity set them again from the stored "license".
 */
object Constant {
    // 驾照类型: 1 小车, 2 摩托车, 3 客车, 4 货车
    var TYPE_OF_DRIVER_LICENSE = 2
    var carType = "2"
    // 科目一、四的题库类别: licence followed by the subject
    var SUBJECT_ONE_ID = "21"
    var SUBJECT_FOUR_ID = "24"
    // Setting keys: the question bank has been downloaded; the user is logged in
    var IS_DOWNLOAD_QUESTION = "isDownloadQuestion"
    var ISLOGIN = "isLogin"
    // Base address of the server; the setting api.url points it elsewhere
    var apiUrl: String = System.getProperty("api.url", "http://127.0.0.1:8086/")
    var h5Url: String = apiUrl
    var umengKey = ""
    // Resource groups of the subject two and three teaching videos
    var k2ID = 61
    var k3ID = 62
}
