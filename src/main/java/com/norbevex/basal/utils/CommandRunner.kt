/*
 * Runs an external command through the process runtime and reads its standard output line by line,
 * looking for the first line that contains the filter text.
 */
package com.norbevex.basal.utils

import java.io.BufferedReader
import java.io.InputStreamReader

object CommandRunner {
    /**
     * 发起shell 命令
     *
     * @param cmd shell 命令
     */
    private fun callCmd(cmd: String, filter: String): String? {
        var result = ""
        var line: String? = null
        try {
            val proc = Runtime.getRuntime().exec(cmd)
            val `is` = InputStreamReader(proc.inputStream)
            val br = BufferedReader(`is`)
            // The loop stops at the first line containing filter and returns that line; if the
            // output ends first, the returned line is null.
            while (br.readLine().also { line = it } != null && !line!!.contains(filter)) {
                result += line
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            line = result
        }
        return line
    }
}
