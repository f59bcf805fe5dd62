/*
 * Converts between letter answer options and an integer code in which A, B, C and D are 16, 32, 64
 * and 128 and a multi-letter answer is the sum of its letters. OptionToInt and IntTooption undo
 * each other over the fifteen letter combinations. The true/false words reuse 16 and 32, so
 * TFIntToOption is the way back for those. Unknown input gives 0 or an empty string, never an
 * exception.
 */
package com.alvonor.test.util

class OptionUtil {
    companion object{
        /**
         * 将选项转为标准int型答案
         */
        fun OptionToInt(option: String): Int {
            // Letters must be uppercase and in A-to-D order, so "BA" or "a" falls through to 0.
            // Example: "AC" is 16 + 64 = 80.
            when (option) {
                "A" -> return 16
                "B" -> return 32
                "C" -> return 64
                "D" -> return 128
                "AB" -> return 48
                "AC" -> return 80
                "AD" -> return 144
                "BC" -> return 96
                "BD" -> return 160
                "CD" -> return 192
                "ABC" -> return 112
                "ABD" -> return 176
                "ACD" -> return 208
                "BCD" -> return 224
                "ABCD" -> return 240
                "正确" -> return 16
                "错误" -> return 32
            }
            // 0 marks an unrecognised option; no option combination sums to it.
            return 0
        }

        /**
         * 获取选项位置
         */
        fun getPosition(option: String): Int {
            when (option) {
                "A" -> return 0
                "B" -> return 1
                "C" -> return 2
                "D" -> return 3
            }
            // Anything other than a single A to D letter also returns 0, the same value as "A".
            return 0
        }
        /**
         * 将int型答案转为选项
         */
        fun IntTooption(answer: Int): String {
            // Only exact sums of distinct option values match. For example, 176 = 16 + 32 + 128
            // gives "ABD".
            when (answer) {
                16-> return "A"
                32 -> return "B"
                48-> return "AB"
                64-> return "C"
                80-> return "AC"
                96-> return "BC"
                112-> return "ABC"
                128-> return "D"
                144-> return "AD"
                160-> return "BD"
                176-> return "ABD"
                192-> return "CD"
                208-> return "ACD"
                224-> return "BCD"
                240-> return "ABCD"
            }
            // Any other value, including 0, returns an empty string.
            return ""
        }
        /**
         * 将int型答案转为判断题选项
         */
        fun TFIntToOption(answer: Int):String{
            // Reads the same 16 and 32 that OptionToInt assigns to the true and false words; any
            // other value gives an empty string.
            when(answer){
                16->return "正确"
                32->return "错误"
            }
            return ""
        }

    }
}
